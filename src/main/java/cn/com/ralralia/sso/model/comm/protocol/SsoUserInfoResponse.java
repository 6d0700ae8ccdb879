/*
 * Reply with a user's id, name and nickname; FindUserListResponse also uses it for each list
 * element.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class SsoUserInfoResponse extends AbstractSsoResponse {

    private String userId;
    private String userName;
    private String nickName;

    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getNickName() { return nickName; }
}
