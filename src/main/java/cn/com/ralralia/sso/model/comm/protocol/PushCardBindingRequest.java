/*
 * Request pairing a user name with a card number; a number never set stays null.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class PushCardBindingRequest extends AbstractAuthSsoRequest {

    private String userName;
    private String cardNo;

    public void setUserName(String userName) { this.userName = userName; }
    public void setCardNo(String cardNo) { this.cardNo = cardNo; }
}
