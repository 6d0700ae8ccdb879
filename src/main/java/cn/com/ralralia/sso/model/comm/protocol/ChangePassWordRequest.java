/*
 * Request carrying a user name, the current password and its replacement. Client credentials and
 * serialisation come from the base class.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class ChangePassWordRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String oldPassWord;
    private String newPassWord;

    public void setUserName(String userName) { this.userName = userName; }
    public void setOldPassWord(String oldPassWord) { this.oldPassWord = oldPassWord; }
    public void setNewPassWord(String newPassWord) { this.newPassWord = newPassWord; }
}
