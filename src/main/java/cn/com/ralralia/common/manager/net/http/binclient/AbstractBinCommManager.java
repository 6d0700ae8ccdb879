/*
 * Base for clients that POST a raw byte body to one fixed url. The file name and auth string
 * travel as request headers, and a handler parses the UTF-8 reply text into a model. A status
 * other than 200 surfaces as ApiRequestException, while transport failures stay IOException.
 */
package cn.com.ralralia.common.manager.net.http.binclient;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.HttpClientHelper;

import java.io.IOException;

import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

public abstract class AbstractBinCommManager extends AbstractManager {

    private final String url;

    public AbstractBinCommManager(String url) {
        this.url = url;
    }

    /**
     * Current time in milliseconds since the epoch, as decimal text.
     */
    protected String getTimeMillStr() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * POST 请求体，文件名与鉴权串放在请求头；状态码非 200 时抛出 ApiRequestException
     */
    protected <T> T filePost(BinRequest request, Response2Modelhandler<T> handler) throws IOException, ApiRequestException {
        HttpPost post = new HttpPost(url);
        post.setHeader("fileName", request.fileName);
        post.setHeader("authStr", request.authStr);
        post.setEntity(new ByteArrayEntity(request.body));
        try {
            // Parse errors thrown by the handler propagate unchanged; they are not wrapped.
            return handler.handle(HttpClientHelper.execute(post, "utf-8"));
        } catch (HttpResponseException e) {
            // Only the status failure is converted. Its message is the reply body that
            // HttpClientHelper.execute placed there.
            throw new ApiRequestException(e.getMessage());
        }
    }
}
