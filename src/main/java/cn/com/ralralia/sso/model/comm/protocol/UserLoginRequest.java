/*
 * Request carrying a user name and password alongside the inherited client credentials.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class UserLoginRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String passWord;

    public void setUserName(String userName) { this.userName = userName; }
    public void setPassWord(String passWord) { this.passWord = passWord; }
}
