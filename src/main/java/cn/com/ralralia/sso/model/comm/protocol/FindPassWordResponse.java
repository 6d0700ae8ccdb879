/*
 * Reply adding a new password string to the inherited code and message.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class FindPassWordResponse extends AbstractSsoResponse {

    private String newPassWord;

    public String getNewPassWord() { return newPassWord; }
}
