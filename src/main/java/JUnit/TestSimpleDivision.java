/*
 * Sends one division request to a service on local host port 6747 and asserts its reply line; the
 * socket closes in finally either way.
 */
package JUnit;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSimpleDivision extends TestCase {
	private String Operand1= "3";
	private String Operand2= "5";

    public TestSimpleDivision(String testName) {
        super(testName);
    }

    public void testSimpleDivision() throws Exception {
    	Socket as = new Socket(InetAddress.getLocalHost(),6747);
    	try {
		DataOutputStream out = new DataOutputStream(as.getOutputStream());
		BufferedReader in = new BufferedReader(new InputStreamReader(as.getInputStream()));
		
		    out.writeBytes("/ " + Operand1 + " " + Operand2);
		    String reponse = in.readLine();
		    // 3 divided by 5 gives 0.6, so the reply must be a decimal string, not the "0" of
		    // integer division.
		    assertEquals("0.6", reponse);
    	} finally {
		    as.close();
    	}
    	
    }
}
