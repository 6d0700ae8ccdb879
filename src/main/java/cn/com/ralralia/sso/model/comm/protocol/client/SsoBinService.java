/*
 * Declares the bin-API operations a client can run against the SSO service. They cover user lookup
 * by login or criteria, registration, login, password and nickname changes, password recovery,
 * pushes of role and card-binding state, and listing a user's apps. Each operation takes one
 * request object and returns a typed response, and each may throw IOException or
 * ApiRequestException. OAuthClientHelper.getSsoService hands out SsoBinServiceImpl as the shown
 * implementation.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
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

/**
 * ssoUserInfo, findUser, userLogin, changePassWord and changeNickName all return
 * SsoUserInfoResponse, so callers read the user from the same type after any of them.
 * pushCardBinding returns only SsoCommonResponse. The shown implementation overwrites client_id
 * and client_secret on every request before sending, so callers need not fill them and cannot
 * supply different ones.
 */
public interface SsoBinService {

    /**
     * 获取当前用户信息
     *
     * @return 关联用户信息
     */
    public SsoUserInfoResponse ssoUserInfo(SsoUserInfoRequest request) throws IOException, ApiRequestException;

    /**
     * 根据用户名查询用户
     *
     * @return 用户信息
     */
    public SsoUserInfoResponse findUser(FindUserRequest request) throws IOException, ApiRequestException;

    /**
     * 多条件查询用户
     *
     * @return 用户信息
     */
    public FindUserListResponse findUserList(FindUserListRequest request) throws IOException, ApiRequestException;

    /**
     * 推送用户角色
     */
    public PushHasRoleResponse pushUserHasRole(PushHasRoleRequest request) throws IOException, ApiRequestException;

    /**
     * 获取用户的应用列表
     */
    public UserAppListResponse listUserApps(UserAppListRequest request) throws IOException, ApiRequestException;

    /**
     * 用户注册
     */
    public UserRegisterResponse userRegister(UserRegisterRequest request) throws IOException, ApiRequestException;

    /**
     * 用户登录
     */
    public SsoUserInfoResponse userLogin(UserLoginRequest request) throws IOException, ApiRequestException;

    /**
     * 用户修改密码
     */
    public SsoUserInfoResponse changePassWord(ChangePassWordRequest request) throws IOException, ApiRequestException;

    /**
     * 用户修改昵称
     */
    public SsoUserInfoResponse changeNickName(ChangeNickNameRequest request) throws IOException, ApiRequestException;

    /**
     * 市民卡绑定状态推送
     */
    public SsoCommonResponse pushCardBinding(PushCardBindingRequest request) throws IOException, ApiRequestException;

    /**
     * 找回密码
     */
    public FindPassWordResponse findPassWd(FindPassWordRequest request) throws IOException, ApiRequestException;

}
