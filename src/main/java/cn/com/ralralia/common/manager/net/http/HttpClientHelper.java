package cn.com.ralralia.common.manager.net.http;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class HttpClientHelper {

    /**
     * 以表单方式 POST，返回应答文本；状态码不是 200 时抛出 IOException
     */
    public static String httpPost(String url, String reqCharset, List<NameValuePair> pairs, String resCharset) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(new UrlEncodedFormEntity(pairs, reqCharset));
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            String content = EntityUtils.toString(response.getEntity(), resCharset);
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                throw new IOException("HTTP " + status + ": " + content);
            }
            return content;
        }
    }
}
