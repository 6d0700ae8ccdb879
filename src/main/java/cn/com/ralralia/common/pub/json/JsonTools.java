/*
 * Converts between objects and JSON with one default Gson instance, shared by all callers
 * including the request and reply models.
 */
package cn.com.ralralia.common.pub.json;

import com.google.gson.Gson;

public class JsonTools {

    private static final Gson GSON = new Gson();

    public static <T> T json2Object(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String object2Json(Object obj) {
        return GSON.toJson(obj);
    }
}
