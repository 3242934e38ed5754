/*
 * Sends one addition request to a service on local host port 6747 and asserts the reply line; the
 * socket closes in finally even if the assertion fails.
 */
package JUnit;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSimpleAdd extends TestCase {
	
	private String Operand1= "3";
	private String Operand2= "5";

    public TestSimpleAdd(String testName) {
        super(testName);
    }

    public void testSimpleAdd() throws Exception {
    	Socket as = new Socket(InetAddress.getLocalHost(),6747);
    	try {
		DataOutputStream out = new DataOutputStream(as.getOutputStream());
		BufferedReader in = new BufferedReader(new InputStreamReader(as.getInputStream()));
		
		    // The request is the operator, a space, then the two operands, here "+ 3 5", and the
		    // expected reply is "8".
		    out.writeBytes("+ " + Operand1 + " " + Operand2);
		    String reponse = in.readLine();
		    assertEquals("8", reponse);
    	} finally {
		    as.close();    	
    	}
    }
}
