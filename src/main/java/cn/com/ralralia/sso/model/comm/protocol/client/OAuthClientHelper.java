/*
 * Builds OAuth form parameter lists for three calls (the authorization-code exchange, the token
 * refresh and the user-info lookup), sends each through HttpClientHelper.httpPost to a URL read
 * from OAuthClientConfig, and maps the returned text onto a response class with JsonTools. It also
 * keeps a static pair of bin-API service objects shared by every caller. Both are created together
 * by initSsoService, so whichever getter runs first fills both fields, and later getters return
 * them without reading their config argument.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.pub.json.JsonTools;
import cn.com.ralralia.sso.model.comm.protocol.SsoUserInfoResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class OAuthClientHelper extends AbstractManager {

    /**
     * 获取token
     */
    public static SsoTokenResponse getTokenRes(OAuthClientConfig config, String code) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("client_id", config.getClientId()));
        pairs.add(new BasicNameValuePair("code", code));
        // The fixed authorization_code grant type marks this as the code-for-token exchange; the
        // client id and secret travel in the same form body as the code.
        pairs.add(new BasicNameValuePair("grant_type", "authorization_code"));
        pairs.add(new BasicNameValuePair("redirect_uri", config.getRedirectUrl()));
        pairs.add(new BasicNameValuePair("client_secret", config.getClientSecret()));
        String content = HttpClientHelper.httpPost(config.getTokenUrl(), "utf-8", pairs, "utf-8");
        return JsonTools.json2Object(content, SsoTokenResponse.class);
    }

    /**
     * Same exchange as the overload above, except that redirectSuffix is appended to the
     * configured redirect URL; for example "/callback" plus "?x=1" sends "/callback?x=1", and a
     * null suffix sends "/callbacknull" by Java string concatenation.
     */
    public static SsoTokenResponse getTokenRes(OAuthClientConfig config, String code, String redirectSuffix) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("client_id", config.getClientId()));
        pairs.add(new BasicNameValuePair("code", code));
        pairs.add(new BasicNameValuePair("grant_type", "authorization_code"));
        pairs.add(new BasicNameValuePair("redirect_uri", config.getRedirectUrl() + redirectSuffix));
        pairs.add(new BasicNameValuePair("client_secret", config.getClientSecret()));

        String content = HttpClientHelper.httpPost(config.getTokenUrl(), "utf-8", pairs, "utf-8");
        return JsonTools.json2Object(content, SsoTokenResponse.class);
    }

    /**
     * 刷新token
     */
    public static SsoTokenResponse refreshToken(OAuthClientConfig config, String refreshTokenVal) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        pairs.add(new BasicNameValuePair("refresh_token", refreshTokenVal));
        pairs.add(new BasicNameValuePair("grant_type", "refresh_token"));
        // Only the refresh call sends a scope, taken from the config, and it posts to a separate
        // refresh URL rather than the token URL.
        pairs.add(new BasicNameValuePair("scope", config.getClientScope()));
        pairs.add(new BasicNameValuePair("client_id", config.getClientId()));
        pairs.add(new BasicNameValuePair("client_secret", config.getClientSecret()));
        String content = HttpClientHelper.httpPost(config.getRefreshTokenUrl(), "utf-8", pairs, "utf-8");
        return JsonTools.json2Object(content, SsoTokenResponse.class);
    }

    /**
     * 获取用户信息
     */
    public static SsoUserInfoResponse getUserInfo(OAuthClientConfig config, String accessToken) throws IOException {
        List<NameValuePair> pairs = new ArrayList<>();
        // The access token goes as an ordinary form field next to the client credentials, and the
        // reply is read as SsoUserInfoResponse instead of a token response.
        pairs.add(new BasicNameValuePair("access_token", accessToken));
        pairs.add(new BasicNameValuePair("client_id", config.getClientId()));
        pairs.add(new BasicNameValuePair("client_secret", config.getClientSecret()));
        String content = HttpClientHelper.httpPost(config.getUserInfoUrl(), "utf-8", pairs, "utf-8");
        return JsonTools.json2Object(content, SsoUserInfoResponse.class);
    }

    // =====bin service========

    private static SsoBinService ssoService;
    /**
     * Only initSsoService assigns this field and ssoService, and it always assigns them as a pair.
     */
    private static AppBinService appService;

    public static SsoBinService getSsoService(OAuthClientConfig config) {
        if (ssoService != null) {
            return ssoService;
        }
        // A null field means no init has run yet; the config passed here is used only in that
        // case.
        initSsoService(config);
        return ssoService;
    }

    public static AppBinService getAppService(OAuthClientConfig config) {
        if (appService != null) {
            return appService;
        }
        // initSsoService builds the SSO service as well, so a later getSsoService call returns
        // without creating anything.
        initSsoService(config);
        return appService;
    }

    /**
     * Synchronized on the class, yet each call still creates new instances and replaces both
     * fields, so objects already handed out stay bound to the older config.
     */
    public synchronized static void initSsoService(OAuthClientConfig config) {
        ssoService = new SsoBinServiceImpl(config);
        appService = new AppBinServiceImpl(config);
    }
}
