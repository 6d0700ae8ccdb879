/*
 * Turns reply JSON into an instance of the class given at construction, through JsonTools.
 * filePost calls handle with the reply body.
 */
package cn.com.ralralia.common.manager.net.http.binclient;

import cn.com.ralralia.common.pub.json.JsonTools;

public class Response2Modelhandler<T> {

    private final Class<T> clazz;

    public Response2Modelhandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    public T handle(String content) {
        return JsonTools.json2Object(content, clazz);
    }
}
