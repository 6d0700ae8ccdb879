package cn.com.ralralia.sso.model.comm.protocol.inner;

import cn.com.ralralia.sso.model.comm.protocol.AbstractAuthSsoRequest;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Memcached 管理请求
 */
@XStreamAlias("request")
public class MemcachedAdminRequest extends AbstractAuthSsoRequest {

}
