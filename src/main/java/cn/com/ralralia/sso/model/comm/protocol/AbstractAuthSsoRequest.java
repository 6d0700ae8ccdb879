/*
 * Base for SSO request models: each carries the client id and secret alongside its subclass's own
 * fields. toRequest serialises the whole object as JSON or XML, encodes it as UTF-8 and optionally
 * gzips it. The returned BinRequest has no auth string, so the caller must set one.
 */
package cn.com.ralralia.sso.model.comm.protocol;

import cn.com.ralralia.common.manager.net.http.binclient.BinRequest;
import cn.com.ralralia.common.pub.json.JsonTools;

import com.thoughtworks.xstream.XStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public abstract class AbstractAuthSsoRequest {

    /**
     * With Gson these field names become the JSON keys client_id and client_secret.
     */
    private String client_id;
    private String client_secret;

    public void setClient_id(String client_id) { this.client_id = client_id; }
    public void setClient_secret(String client_secret) { this.client_secret = client_secret; }

    /**
     * bin 请求：请求体为本请求的 JSON（xml 时为 XML），gzip 时压缩
     */
    public BinRequest toRequest(boolean xml, String fileName, boolean gzip) throws IOException {
        String text;
        if (xml) {
            XStream xstream = new XStream();
            // Annotations are read from the concrete subclass, so aliases declared there shape its
            // XML.
            xstream.processAnnotations(getClass());
            text = xstream.toXML(this);
        } else {
            // Gson writes inherited fields as well as the subclass's own and omits fields that are
            // still null.
            text = JsonTools.object2Json(this);
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        if (gzip) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
                zip.write(body);
            }
            // The buffer is read only after try-with-resources has closed the gzip stream. Closing
            // writes the gzip trailer, so reading inside the block would give an incomplete
            // stream.
            body = out.toByteArray();
        }
        return new BinRequest(fileName, body);
    }
}
