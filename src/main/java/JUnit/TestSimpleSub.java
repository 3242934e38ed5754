/*
 * Sends one subtraction request to a service on local host port 6747 and asserts the reply line,
 * closing the socket in finally.
 */
package JUnit;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSimpleSub extends TestCase {
	
	private String Operand1= "3";
	private String Operand2= "5";
	public TestSimpleSub(String testName) {
		super(testName);
	}

	public void testSimpleSub() throws Exception {
		Socket as = new Socket(InetAddress.getLocalHost(),6747);
		try {
		DataOutputStream out = new DataOutputStream(as.getOutputStream());
		BufferedReader in = new BufferedReader(new InputStreamReader(as.getInputStream()));
		
		    out.writeBytes("- " + Operand1 + " " + Operand2);
		    String reponse = in.readLine();
		    // Operand order matters: 3 minus 5 is -2, so the reply must keep the minus sign.
		    assertEquals("-2", reponse);
		} finally {
		    as.close();
		}
	}
}
