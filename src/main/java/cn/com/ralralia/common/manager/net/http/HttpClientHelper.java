/*
 * Sends POST requests through one client shared by every call and returns the reply body as text.
 * A status other than 200 becomes an HttpResponseException that carries the body. httpPost
 * form-encodes name/value pairs in the request charset and hands the request to execute, which
 * other code can also call with an HttpPost it has built itself.
 */
package cn.com.ralralia.common.manager.net.http;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpClientHelper {

    private static final CloseableHttpClient CLIENT = HttpClients.createDefault();

    public static String httpPost(String url, String reqCharset, List<NameValuePair> pairs, String resCharset) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(pairs, reqCharset));
        return execute(post, resCharset);
    }

    /**
     * 返回应答文本；状态码非 200 时抛出 HttpResponseException
     */
    public static String execute(HttpPost post, String resCharset) throws IOException {
        // try-with-resources closes the response once the body is read, whether execute returns or
        // throws.
        try (CloseableHttpResponse response = CLIENT.execute(post)) {
            // The body is read before the status is checked, so a refusal keeps the server's text.
            // For example, a 401 with body {"code":1} throws with status 401 and that JSON as its
            // message. resCharset applies only when the reply declares no charset.
            String content = EntityUtils.toString(response.getEntity(), resCharset);
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                throw new HttpResponseException(status, content);
            }
            return content;
        }
    }
}
