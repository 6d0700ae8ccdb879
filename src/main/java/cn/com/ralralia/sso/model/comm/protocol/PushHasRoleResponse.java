/*
 * Reply model with no fields beyond the inherited code and message.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class PushHasRoleResponse extends AbstractSsoResponse {
}
