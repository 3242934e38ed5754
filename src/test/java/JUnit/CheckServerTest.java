package JUnit;

import java.net.ServerSocket;
import java.net.Socket;

import calculator.CalculatorServer;
import junit.extensions.TestSetup;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

/**
 * Runs the four checks against the calculator server stand-in on port 6747, then
 * against a server that answers wrongly, where each check must fail.
 */
public class CheckServerTest extends TestCase {
	private static ServerSocket server;
	private static Thread serving;

	public CheckServerTest(String testName) {
		super(testName);
	}

	public static Test suite() {
		TestSuite suite = new TestSuite();
		suite.addTest(new TestSetup(checks()) {
			protected void setUp() throws Exception {
				server = new ServerSocket(6747);
				serving = new Thread(() -> {
					try {
						CalculatorServer.serve(server);
					} catch (Exception closed) {
					}
				});
				serving.start();
			}

			protected void tearDown() throws Exception {
				// The port is free again only once the thread has left accept().
				server.close();
				serving.join();
			}
		});
		suite.addTest(new CheckServerTest("testChecksFailAgainstWrongServer"));
		return suite;
	}

	private static TestSuite checks() {
		return new TestSuite(TestSimpleAdd.class, TestSimpleSub.class, TestSimpleMultiply.class,
				TestSimpleDivision.class);
	}

	public void testChecksFailAgainstWrongServer() throws Exception {
		ServerSocket wrong = new ServerSocket(6747);
		new Thread(() -> {
			try {
				while (true) {
					Socket client = wrong.accept();
					client.getOutputStream().write("0\n".getBytes());
				}
			} catch (Exception closed) {
			}
		}).start();
		TestResult result = new TestResult();
		checks().run(result);
		wrong.close();
		assertEquals(4, result.failureCount());
	}
}
