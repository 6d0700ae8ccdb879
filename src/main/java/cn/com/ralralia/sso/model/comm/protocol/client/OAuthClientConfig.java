/*
 * Mutable settings bean for an OAuth client: id, secret, scope, redirect url, token, refresh and
 * user-info endpoints, and the SSO url prefix. Every field starts null and no setter checks its
 * value. A null prefix therefore becomes the text "null" at the start of the url that
 * AppBinServiceImpl builds.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

public class OAuthClientConfig {

    /**
     * The tests' refused configurations leave this and the secret null, and the server then
     * rejects them.
     */
    private String clientId;
    private String clientSecret;
    private String clientScope;
    private String redirectUrl;
    private String tokenUrl;
    private String refreshTokenUrl;
    private String userInfoUrl;
    /**
     * AppBinServiceImpl appends a path that begins with "/", so a prefix ending in a slash yields
     * a double slash.
     */
    private String ssoUrlPrefix;

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
    public String getClientSecret() { return clientSecret; }
    public void setClientSecret(String clientSecret) { this.clientSecret = clientSecret; }
    public String getClientScope() { return clientScope; }
    public void setClientScope(String clientScope) { this.clientScope = clientScope; }
    public String getRedirectUrl() { return redirectUrl; }
    public void setRedirectUrl(String redirectUrl) { this.redirectUrl = redirectUrl; }
    public String getTokenUrl() { return tokenUrl; }
    public void setTokenUrl(String tokenUrl) { this.tokenUrl = tokenUrl; }
    public String getRefreshTokenUrl() { return refreshTokenUrl; }
    public void setRefreshTokenUrl(String refreshTokenUrl) { this.refreshTokenUrl = refreshTokenUrl; }
    public String getUserInfoUrl() { return userInfoUrl; }
    public void setUserInfoUrl(String userInfoUrl) { this.userInfoUrl = userInfoUrl; }
    public String getSsoUrlPrefix() { return ssoUrlPrefix; }
    public void setSsoUrlPrefix(String ssoUrlPrefix) { this.ssoUrlPrefix = ssoUrlPrefix; }
}
