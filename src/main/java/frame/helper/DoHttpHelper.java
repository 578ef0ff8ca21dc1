/*
 * Sends an HTTP POST with a string body and returns the response text and status code as a
 * two-element string array. getInstance lazily creates one shared helper. requestPost builds a
 * fresh client through createClient using the given timeout, then sets the body's content type
 * from the type argument. It executes the request and reads the body only on status 200. Its
 * finally block shuts down that client's connection manager.
 */
package frame.helper;

import android.text.TextUtils;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;

public class DoHttpHelper {
	/**
	 * Set on the first getInstance call and returned on every later call.
	 */
	private static DoHttpHelper instance = null;

	private DoHttpHelper() {		
	}

	/**
	 * 返回HttpClient对象,暂不需要ssl的时候可不用管此方法
	 */
	private static HttpClient createClient(int iTimeOut) {
		HttpClient client = null;
		try {
			HttpParams params = new BasicHttpParams();
			// 设置基本参数
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params,"ISO-8859-1");
			HttpProtocolParams.setUseExpectContinue(params, true);
			
			// The same millisecond value bounds waiting for a managed connection, establishing it,
			// and each socket read.
			ConnManagerParams.setTimeout(params, iTimeOut);
			HttpConnectionParams.setConnectionTimeout(params, iTimeOut);
			HttpConnectionParams.setSoTimeout(params, iTimeOut);
			
			// 设置HttpClient支持HTTP模式
			SchemeRegistry schReg = new SchemeRegistry();
			// Only the http scheme is registered, with 80 as its default port.
			schReg.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			
			// 使用线程安全的连接管理来创建HttpClient
			ClientConnectionManager conMgr = new ThreadSafeClientConnManager(
					params, schReg);
			client  = new DefaultHttpClient(conMgr, params);

		} catch (Exception e) {
			e.printStackTrace();
			// If any setup step throws, a default client without these timeout settings is
			// returned instead.
			client = new DefaultHttpClient();
		}
		return client;
	}

	public static DoHttpHelper  getInstance() {
		if (instance == null) {
			instance = new DoHttpHelper();
		}
		return instance;
	}
	public  String[] requestPost(String url, String type, String param, int iTimeOut,String charset) throws HttpException,IOException{
		// A new client and connection manager are built on every call and shut down when it ends;
		// nothing is pooled across requests.
		HttpClient 	 client = createClient(iTimeOut);
		HttpPost 	    reqPost = new HttpPost(url);
		HttpResponse    resByPost = null;

		StringEntity entity = new StringEntity(param, "UTF-8");
		// type is trimmed before matching, so " json " selects the json branch and also adds an
		// Accept header.
		if("json".equals(type.trim())){
			entity.setContentType("application/json");
			reqPost.setHeader("Accept", "application/json");// 指定接受的格式
		}else if("text".equals(type.trim())){
			entity.setContentType("text/xml");
		}else{
			// Any other type value is used verbatim as the content type, e.g.
			// "application/x-www-form-urlencoded".
			entity.setContentType(type);
		}
		reqPost.setEntity(entity);
		try {
			resByPost = client.execute(reqPost);
			int status = resByPost.getStatusLine().getStatusCode();
			// A null or empty charset falls back to utf-8 for decoding the response body.
			if(TextUtils.isEmpty(charset))charset="utf-8";
			String result = "";
			// Non-200 responses leave the body unread, so a 404 returns {"", "404"}.
			if(status == 200)
			{
				 result = EntityUtils.toString (resByPost.getEntity(),charset);
			}
			return new String [] { result,status+"" };
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
