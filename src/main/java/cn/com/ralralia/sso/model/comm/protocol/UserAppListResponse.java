/*
 * Reply holding the user's app list as plain strings.
 */
package cn.com.ralralia.sso.model.comm.protocol;

import java.util.List;

public class UserAppListResponse extends AbstractSsoResponse {

    private List<String> appList;

    public List<String> getAppList() { return appList; }
}
