/*
 * Request pairing a user name with a role code, sent with the inherited client id and secret.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class PushHasRoleRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String roleCode;

    public void setUserName(String userName) { this.userName = userName; }
    public void setRoleCode(String roleCode) { this.roleCode = roleCode; }
}
