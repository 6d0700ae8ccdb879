/*
 * Holds one binary request's file name, body and auth string, which filePost reads straight from
 * the package-private fields. setAuthStr returns this, so it can be chained after construction.
 */
package cn.com.ralralia.common.manager.net.http.binclient;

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
