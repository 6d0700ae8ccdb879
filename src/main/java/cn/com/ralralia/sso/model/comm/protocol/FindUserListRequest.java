/*
 * Request with a user name and a nickname for a list lookup; either may stay null and is then
 * omitted from JSON.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class FindUserListRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String nickName;

    public void setUserName(String userName) { this.userName = userName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
