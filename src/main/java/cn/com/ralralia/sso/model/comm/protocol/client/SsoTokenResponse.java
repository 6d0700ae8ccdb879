/*
 * Token reply model whose underscore field names match the JSON keys access_token, refresh_token
 * and expires_in.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

public class SsoTokenResponse {

    private String access_token;
    private String refresh_token;
    private long expires_in;

    public String getAccess_token() { return access_token; }
    public String getRefresh_token() { return refresh_token; }
    public long getExpires_in() { return expires_in; }
}
