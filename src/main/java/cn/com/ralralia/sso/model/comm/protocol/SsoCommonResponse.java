/*
 * Generic reply model adding nothing to the inherited code and message.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public class SsoCommonResponse extends AbstractSsoResponse {
}
