/*
 * Reply carrying the id the server assigned to the newly registered user.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class UserRegisterResponse extends AbstractSsoResponse {

    private String userId;

    public String getUserId() { return userId; }
}
