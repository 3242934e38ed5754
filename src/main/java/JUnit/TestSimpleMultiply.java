/*
 * Writes one multiplication request to a service on local host port 6747 and compares the line
 * read back with the product, closing the socket in finally.
 */
package JUnit;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import junit.framework.TestCase;

public class TestSimpleMultiply extends TestCase {
	private String Operand1= "3";
	private String Operand2= "5";
    public TestSimpleMultiply(String testName) {
        super(testName);
    }

    public void testSimpleMultiply() throws Exception {
    	Socket as = new Socket(InetAddress.getLocalHost(),6747);
    	try {
		DataOutputStream out = new DataOutputStream(as.getOutputStream());
		BufferedReader in = new BufferedReader(new InputStreamReader(as.getInputStream()));
		
		    out.writeBytes("* " + Operand1 + " " + Operand2);
		    // readLine blocks until a line arrives; if the service closes first it returns null
		    // and the assert fails.
		    String reponse = in.readLine();
		    assertEquals("15", reponse);
    	} finally {
		    as.close();
    	}
    	
    }
}
