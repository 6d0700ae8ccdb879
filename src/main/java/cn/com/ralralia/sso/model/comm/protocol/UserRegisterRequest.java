/*
 * Request with a user name, a password and an optional nickname. The test reuses one instance and
 * changes only the name between registrations.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class UserRegisterRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String passWord;
    private String nickName;

    public void setUserName(String userName) { this.userName = userName; }
    public void setPassWord(String passWord) { this.passWord = passWord; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
