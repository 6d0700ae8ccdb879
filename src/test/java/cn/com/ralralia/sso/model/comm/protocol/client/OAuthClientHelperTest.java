/*
 * Exercises the SSO client end to end against an HTTP server started in the same JVM. It covers
 * the OAuth token, refresh and user-info calls, then the binary API for registration, lookup,
 * roles, apps, card binding, passwords and nicknames. All tests share the static config, the
 * register request and the server's user store. The asserted ids therefore depend on "li" being
 * registered only in start and "wang" only in registerAndFind.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

import static cn.com.ralralia.sso.model.comm.protocol.client.OAuthClientHelper.*;
import static org.junit.Assert.*;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.sso.model.comm.protocol.*;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import ssoserver.SsoServerStub;

public class OAuthClientHelperTest {

    private static final OAuthClientConfig config = new OAuthClientConfig();
    private static final UserRegisterRequest register = new UserRegisterRequest();
    private static SsoBinService sso;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the bound address.
        String prefix = "http://127.0.0.1:" + SsoServerStub.start(0, "app", "secret").getAddress().getPort();
        config.setSsoUrlPrefix(prefix);
        config.setClientId("app");
        config.setClientSecret("secret");
        config.setTokenUrl(prefix + "/oauth/token");
        config.setRefreshTokenUrl(prefix + "/oauth/token");
        config.setUserInfoUrl(prefix + "/oauth/userinfo");
        sso = getSsoService(config);
        register.setUserName("li");
        register.setPassWord("pw");
        // Registered first, so "li" gets user id "1", which tokenRefreshAndUserInfo asserts.
        sso.userRegister(register);
    }

    @Test
    public void tokenRefreshAndUserInfo() throws Exception {
        // The server accepts the user name as the authorisation code, so a token is issued only
        // for a registered user.
        assertNotNull(getTokenRes(config, "li", "/cb").getAccess_token());
        // The refreshed access token is kept for the user-info calls that follow.
        String token = refreshToken(config, getTokenRes(config, "li").getRefresh_token()).getAccess_token();
        assertEquals("1", getUserInfo(config, token).getUserId());
        SsoUserInfoRequest request = new SsoUserInfoRequest();
        request.setAccess_token(token);
        assertEquals("li", sso.ssoUserInfo(request).getUserName());
    }

    @Test
    public void registerAndFind() throws Exception {
        // Mutates the shared register request; its password stays "pw".
        register.setUserName("wang");
        // This is the second registration overall, hence id "2". Any other test that registered a
        // user would shift this value.
        assertEquals("2", sso.userRegister(register).getUserId());
        FindUserRequest find = new FindUserRequest();
        find.setUserName("wang");
        assertEquals("2", sso.findUser(find).getUserId());
        FindUserListRequest list = new FindUserListRequest();
        // "an" matches "wang" but not "li", so the only hit is user 2.
        list.setUserName("an");
        assertEquals("2", sso.findUserList(list).getUserList().get(0).getUserId());
    }

    @Test
    public void roleAppsAndCard() throws Exception {
        PushHasRoleRequest role = new PushHasRoleRequest();
        role.setUserName("li");
        sso.pushUserHasRole(role);
        UserAppListRequest apps = new UserAppListRequest();
        apps.setUserName("li");
        // "app" is the configured client id, which the role push above records. The push must
        // therefore run first.
        assertTrue(sso.listUserApps(apps).getAppList().contains("app"));
        PushCardBindingRequest card = new PushCardBindingRequest();
        card.setUserName("li");
        // No card number is set, and the call must still succeed with code 0.
        assertEquals(0, sso.pushCardBinding(card).getCode());
    }

    @Test
    public void passWordAndNickName() throws Exception {
        UserLoginRequest login = new UserLoginRequest();
        login.setUserName("li");
        login.setPassWord("bad");
        // A wrong password comes back as a reply with code 1 and a message, not as an exception.
        SsoUserInfoResponse wrong = sso.userLogin(login);
        assertEquals(1, wrong.getCode());
        assertNotNull(wrong.getMsg());
        ChangePassWordRequest change = new ChangePassWordRequest();
        change.setUserName("li");
        change.setOldPassWord("pw");
        change.setNewPassWord("new");
        // Each later login relies on the password set by the step before it: "pw", then "new",
        // then the generated one.
        sso.changePassWord(change);
        login.setPassWord("new");
        assertEquals("li", sso.userLogin(login).getUserName());
        FindPassWordRequest find = new FindPassWordRequest();
        find.setUserName("li");
        login.setPassWord(sso.findPassWd(find).getNewPassWord());
        assertEquals("li", sso.userLogin(login).getUserName());
        ChangeNickNameRequest nick = new ChangeNickNameRequest();
        nick.setUserName("li");
        nick.setNickName("小李");
        assertEquals("小李", sso.changeNickName(nick).getNickName());
    }

    @Test(expected = IOException.class)
    public void wrongSecretGetsNoToken() throws Exception {
        // A config without client id or secret is refused at the token endpoint; the test requires
        // only some IOException.
        OAuthClientConfig bad = new OAuthClientConfig();
        bad.setTokenUrl(config.getTokenUrl());
        getTokenRes(bad, "li");
    }

    @Test(expected = ApiRequestException.class)
    public void wrongAuthStrIsRefused() throws Exception {
        OAuthClientConfig bad = new OAuthClientConfig();
        bad.setSsoUrlPrefix(config.getSsoUrlPrefix());
        // With no id and secret the binary endpoint's credential check fails and answers 401,
        // which the client must raise as ApiRequestException.
        new SsoBinServiceImpl(bad).findUser(new FindUserRequest());
    }
}
