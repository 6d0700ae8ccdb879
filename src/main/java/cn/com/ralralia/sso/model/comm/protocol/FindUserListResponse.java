/*
 * Reply holding a list of users, each parsed as an SsoUserInfoResponse with its own code and
 * message.
 */
package cn.com.ralralia.sso.model.comm.protocol;

import java.util.List;

public class FindUserListResponse extends AbstractSsoResponse {

    private List<SsoUserInfoResponse> userList;

    public List<SsoUserInfoResponse> getUserList() { return userList; }
}
