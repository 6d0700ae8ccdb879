/*
 * Implements every SSO operation as one bin post to a single endpoint under the configured SSO URL
 * prefix. Each public method only chooses a service name and the response class, then delegates to
 * binPost. binPost stamps the client credentials onto the request, converts it with toRequest,
 * attaches the combined auth string and passes it to the inherited filePost with a
 * Response2Modelhandler for that class. The constructor reads the credentials from config once, so
 * later changes to that config object are not seen.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.sso.entity.dict.SsoServiceType;
import cn.com.ralralia.sso.model.comm.protocol.AbstractAuthSsoRequest;
import cn.com.ralralia.sso.model.comm.protocol.AbstractSsoResponse;
import cn.com.ralralia.sso.model.comm.protocol.ChangeNickNameRequest;
import cn.com.ralralia.sso.model.comm.protocol.ChangePassWordRequest;
import cn.com.ralralia.sso.model.comm.protocol.FindPassWordRequest;
import cn.com.ralralia.sso.model.comm.protocol.FindPassWordResponse;
import cn.com.ralralia.sso.model.comm.protocol.FindUserListRequest;
import cn.com.ralralia.sso.model.comm.protocol.FindUserListResponse;
import cn.com.ralralia.sso.model.comm.protocol.FindUserRequest;
import cn.com.ralralia.sso.model.comm.protocol.PushCardBindingRequest;
import cn.com.ralralia.sso.model.comm.protocol.PushHasRoleRequest;
import cn.com.ralralia.sso.model.comm.protocol.PushHasRoleResponse;
import cn.com.ralralia.sso.model.comm.protocol.SsoCommonResponse;
import cn.com.ralralia.sso.model.comm.protocol.SsoUserInfoRequest;
import cn.com.ralralia.sso.model.comm.protocol.SsoUserInfoResponse;
import cn.com.ralralia.sso.model.comm.protocol.UserAppListRequest;
import cn.com.ralralia.sso.model.comm.protocol.UserAppListResponse;
import cn.com.ralralia.sso.model.comm.protocol.UserLoginRequest;
import cn.com.ralralia.sso.model.comm.protocol.UserRegisterRequest;
import cn.com.ralralia.sso.model.comm.protocol.UserRegisterResponse;

import java.io.IOException;

public class SsoBinServiceImpl extends AbstractBinCommManager implements SsoBinService {

    /**
     * Client id and secret joined by an underscore; for example id "abc" with secret "xyz" gives
     * "abc_xyz", attached to each outgoing request.
     */
    private final String authStr;
    private final String clientId;
    private final String secret;

    public SsoBinServiceImpl(OAuthClientConfig config) {
        // The prefix is concatenated as is, so a prefix P ending in "/" yields P followed by
        // "/app/common/binapi" with a doubled slash.
        super(config.getSsoUrlPrefix() + "/app/common/binapi");
        this.authStr = config.getClientId() + "_" + config.getClientSecret();
        this.clientId = config.getClientId();
        this.secret = config.getClientSecret();
    }


    @Override
    public SsoUserInfoResponse ssoUserInfo(SsoUserInfoRequest request) throws IOException, ApiRequestException {
        // Every service name follows one pattern: the SsoServiceType constant, then "_REQ_", then
        // getTimeMillStr(), then ".json". If the constant prints as S and getTimeMillStr gives T,
        // the name is "S_REQ_T.json".
        return binPost(SsoServiceType.SSOUSERINFO + "_REQ_" + getTimeMillStr() + ".json", request, SsoUserInfoResponse.class);
    }

    @Override
    public SsoUserInfoResponse findUser(FindUserRequest request) throws IOException, ApiRequestException {
        // Looking up a single user reuses the same response type as the current-user call.
        return binPost(SsoServiceType.FINDUSER + "_REQ_" + getTimeMillStr() + ".json", request, SsoUserInfoResponse.class);
    }

    @Override
    public FindUserListResponse findUserList(FindUserListRequest request) throws IOException, ApiRequestException {
        return binPost(SsoServiceType.FINDUSERLIST + "_REQ_" + getTimeMillStr() + ".json", request, FindUserListResponse.class);
    }

    @Override
    public PushHasRoleResponse pushUserHasRole(PushHasRoleRequest request) throws IOException, ApiRequestException {
        // Role pushes use the HASROLE constant, which is not named after the method.
        return binPost(SsoServiceType.HASROLE + "_REQ_" + getTimeMillStr() + ".json", request, PushHasRoleResponse.class);
    }

    @Override
    public UserAppListResponse listUserApps(UserAppListRequest request) throws IOException, ApiRequestException {
        // App listing uses the USERAPP constant and decodes to UserAppListResponse.
        return binPost(SsoServiceType.USERAPP + "_REQ_" + getTimeMillStr() + ".json", request, UserAppListResponse.class);
    }

    @Override
    public UserRegisterResponse userRegister(UserRegisterRequest request) throws IOException, ApiRequestException {
        return binPost(SsoServiceType.USERREGISTER + "_REQ_" + getTimeMillStr() + ".json", request, UserRegisterResponse.class);
    }

    @Override
    public SsoUserInfoResponse userLogin(UserLoginRequest request) throws IOException, ApiRequestException {
        return binPost(SsoServiceType.USERLOGIN + "_REQ_" + getTimeMillStr() + ".json", request, SsoUserInfoResponse.class);
    }

    @Override
    public SsoUserInfoResponse changePassWord(ChangePassWordRequest request) throws IOException, ApiRequestException {
        return binPost(SsoServiceType.CHANGEPASSWORD + "_REQ_" + getTimeMillStr() + ".json", request, SsoUserInfoResponse.class);
    }

    @Override
    public SsoUserInfoResponse changeNickName(ChangeNickNameRequest request) throws IOException, ApiRequestException {
        return binPost(SsoServiceType.CHANGENICKNAME + "_REQ_" + getTimeMillStr() + ".json", request, SsoUserInfoResponse.class);
    }

    @Override
    public SsoCommonResponse pushCardBinding(PushCardBindingRequest request) throws IOException, ApiRequestException {
        // Card-binding pushes decode into the generic SsoCommonResponse rather than a dedicated
        // type.
        return binPost(SsoServiceType.CARDBINDING + "_REQ_" + getTimeMillStr() + ".json", request, SsoCommonResponse.class);
    }

    @Override
    public FindPassWordResponse findPassWd(FindPassWordRequest request) throws IOException, ApiRequestException {
        // Password recovery uses FINDPASSWORD and FindPassWordResponse.
        return binPost(SsoServiceType.FINDPASSWORD + "_REQ_" + getTimeMillStr() + ".json", request, FindPassWordResponse.class);
    }
    
    
    /**
     * T is bounded by AbstractSsoResponse, so only SSO response classes can be requested, and
     * every request must extend AbstractAuthSsoRequest so that the credential setters exist.
     */
    private <T extends AbstractSsoResponse> T binPost(String service,
            AbstractAuthSsoRequest obj2bin,
            Class<T> bin2ModClazz) throws IOException, ApiRequestException {
        // Mutates the caller's request object, replacing any client id or secret it already
        // carried with the configured ones.
        obj2bin.setClient_id(clientId);
        obj2bin.setClient_secret(secret);
       // setAuthStr's result is what reaches filePost, so it returns the converted request; a
       // fresh Response2Modelhandler is built on each call for the target class.
       return super.filePost(obj2bin.toRequest(false, service, false).setAuthStr(authStr),
                new Response2Modelhandler<>(bin2ModClazz));
    }
}
