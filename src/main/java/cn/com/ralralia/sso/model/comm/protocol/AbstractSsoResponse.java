/*
 * Base for SSO reply models; each subclass inherits the status code and message fields.
 */
package cn.com.ralralia.sso.model.comm.protocol;

public abstract class AbstractSsoResponse {

    /** 0 为成功 */
    private int code;
    private String msg;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
