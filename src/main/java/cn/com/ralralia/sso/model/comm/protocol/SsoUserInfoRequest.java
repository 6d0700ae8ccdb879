/*
 * Request carrying an access token, serialised under the key access_token.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class SsoUserInfoRequest extends AbstractAuthSsoRequest {

    private String access_token;

    public void setAccess_token(String access_token) { this.access_token = access_token; }
}
