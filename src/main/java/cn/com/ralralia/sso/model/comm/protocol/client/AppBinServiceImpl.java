/*
 * Binary-API client whose url is the configured SSO prefix followed directly by
 * "/app/common/binapi"; it adds nothing to the inherited methods.
 */
package cn.com.ralralia.sso.model.comm.protocol.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;

public class AppBinServiceImpl extends AbstractBinCommManager implements AppBinService {

    public AppBinServiceImpl(OAuthClientConfig config) {
        super(config.getSsoUrlPrefix() + "/app/common/binapi");
    }
}
