package cn.com.ralralia.common.manager.net.http.binclient;

import cn.com.ralralia.common.manager.AbstractManager;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public abstract class AbstractBinCommManager extends AbstractManager {

    private final String url;

    public AbstractBinCommManager(String url) {
        this.url = url;
    }

    protected String getTimeMillStr() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 把请求体 POST 到 bin 接口，文件名与鉴权串放在请求头；状态码不是 200 时抛出 ApiRequestException
     */
    protected <T> T filePost(BinRequest request, Response2Modelhandler<T> handler) throws IOException, ApiRequestException {
        HttpPost post = new HttpPost(url);
        post.setHeader("fileName", request.fileName);
        post.setHeader("authStr", request.authStr);
        post.setEntity(new ByteArrayEntity(request.body));
        try (CloseableHttpClient client = HttpClients.createDefault();
             CloseableHttpResponse response = client.execute(post)) {
            String content = EntityUtils.toString(response.getEntity(), "utf-8");
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                throw new ApiRequestException("HTTP " + status + ": " + content);
            }
            return handler.handle(content);
        }
    }
}
