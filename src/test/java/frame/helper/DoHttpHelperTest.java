/*
 * Tests DoHttpHelper.requestPost against a local HttpServer that is started before each test and
 * stopped after it. The handler stores the request's Content-Type and echoes the request body
 * back, so each test can check both the {body, status} array that is returned and the header that
 * was sent.
 */
package frame.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoHttpHelperTest {
	/**
	 * The non-ASCII characters make a wrong response charset show up as a different string.
	 */
	private static final String BODY = "{\"name\":\"Grüße\"}";
	private HttpServer server;
	private String url;
	/**
	 * Volatile because the server thread writes it and the test thread reads it.
	 */
	private volatile String contentType;

	@Before
	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Echoes the body back; /404 answers with that status, /slow answers after a second.
		server.createContext("/", exchange -> {
			contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			byte[] body = exchange.getRequestBody().readAllBytes();
			String path = exchange.getRequestURI().getPath();
			try {
				if (path.equals("/slow")) Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			exchange.sendResponseHeaders(path.equals("/404") ? 404 : 200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private String[] post(String path, String type, String charset, int iTimeOut) throws Exception {
		return DoHttpHelper.getInstance().requestPost(url + path, type, BODY, iTimeOut, charset);
	}

	@Test
	public void jsonPostReturnsBodyAndStatus() throws Exception {
		assertArrayEquals(new String[] { BODY, "200" }, post("/", "json", "utf-8", 5000));
		assertEquals("application/json", contentType);
	}

	@Test
	public void textIsSentAsXmlAndOtherTypesAsGiven() throws Exception {
		// The "text" type is expected to go out as text/xml.
		post("/", "text", null, 5000);
		assertEquals("text/xml", contentType);
		post("/", "application/x-www-form-urlencoded", null, 5000);
		assertEquals("application/x-www-form-urlencoded", contentType);
	}

	@Test
	public void otherStatusGivesEmptyBodyAndCode() throws Exception {
		// On a non-200 status, the expected body is empty while the code is still returned.
		assertArrayEquals(new String[] { "", "404" }, post("/404", "json", null, 5000));
	}

	@Test
	public void charsetDefaultsToUtf8AndNamedOneIsUsed() throws Exception {
		assertEquals(BODY, post("/", "json", null, 5000)[0]);
		assertEquals(BODY, post("/", "json", "", 5000)[0]);
		// Decoding the UTF-8 bytes as ISO-8859-1 yields one character per byte, so each umlaut
		// becomes two characters.
		String latin = new String(BODY.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
		assertEquals(latin, post("/", "json", "ISO-8859-1", 5000)[0]);
	}

	@Test(expected = IOException.class)
	public void slowServerEndsInException() throws Exception {
		// The 200 ms timeout is shorter than the handler's 1000 ms sleep.
		post("/slow", "json", null, 200);
	}
}
