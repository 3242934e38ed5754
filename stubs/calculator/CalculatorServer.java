package calculator;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.MathContext;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * Stand-in for the calculator server that the checks in JUnit talk to: it answers
 * "operator operand operand" on port 6747 with the result as one line.
 */
public class CalculatorServer {

	public static void main(String[] args) throws Exception {
		serve(new ServerSocket(6747));
	}

	public static void serve(ServerSocket server) throws Exception {
		while (true) {
			try (Socket client = server.accept()) {
				// The checks send no newline: the request is over when the client stops sending.
				InputStream in = client.getInputStream();
				StringBuilder request = new StringBuilder();
				try {
					for (int b; (b = in.read()) >= 0 && b != '\n'; client.setSoTimeout(200))
						request.append((char) b);
				} catch (SocketTimeoutException end) {
				}
				client.getOutputStream().write((answer(request.toString().trim()) + "\n").getBytes());
			}
		}
	}

	private static String answer(String request) {
		String[] parts = request.split(" ");
		try {
			if (parts.length != 3)
				return "error: expected \"operator operand operand\"";
			BigDecimal a = new BigDecimal(parts[1]), b = new BigDecimal(parts[2]);
			BigDecimal result = switch (parts[0]) {
				case "+" -> a.add(b);
				case "-" -> a.subtract(b);
				case "*" -> a.multiply(b);
				case "/" -> a.divide(b, MathContext.DECIMAL64);
				default -> null;
			};
			return result == null ? "error: unknown operator " + parts[0]
					: result.stripTrailingZeros().toPlainString();
		} catch (NumberFormatException | ArithmeticException e) {
			return "error: " + e.getMessage();
		}
	}
}
