package cn.com.ralralia.sso.model.comm.protocol.client;

/**
 * 应用端 bin 接口
 */
public interface AppBinService {

}
