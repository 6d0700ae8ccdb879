/*
 * Request naming one user, plus the inherited client credentials.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class FindUserRequest extends AbstractAuthSsoRequest {

    private String userName;

    public void setUserName(String userName) { this.userName = userName; }
}
