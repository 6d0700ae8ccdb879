/*
 * Interface with no methods; AppBinServiceImpl implements it.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

public interface AppBinService {

}
