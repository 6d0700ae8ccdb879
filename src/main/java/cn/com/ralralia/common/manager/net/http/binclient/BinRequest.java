package cn.com.ralralia.common.manager.net.http.binclient;

/**
 * bin 接口请求：文件名、请求体与鉴权串
 */
public class BinRequest {

    final String fileName;
    final byte[] body;
    String authStr;

    public BinRequest(String fileName, byte[] body) {
        this.fileName = fileName;
        this.body = body;
    }

    public BinRequest setAuthStr(String authStr) {
        this.authStr = authStr;
        return this;
    }
}
