/*
 * Posts a body to the URL given on the command line, prints the returned status and body, then
 * feeds the body's UTF-8 bytes to HxDecode and prints its count.
 */
import com.ellatia.HxDecode;

import frame.helper.DoHttpHelper;

public class Example {
	// Arguments: URL TYPE BODY, e.g. http://127.0.0.1:8000/ json '{"a":1}'
	public static void main(String[] args) throws Exception {
		// result[0] holds the response body and result[1] the status code.
		String[] result = DoHttpHelper.getInstance().requestPost(args[0], args[1], args[2], 5000, "utf-8");
		System.out.println("status: " + result[1]);
		System.out.println("body: " + result[0]);
		byte[] src = result[0].getBytes("UTF-8");
		System.out.println("decoded: " + new HxDecode().DeCodeCsbyte(src, src.length, new byte[src.length]) + " bytes");
	}
}
