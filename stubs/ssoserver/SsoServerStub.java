/*
 * Serves three routes from one HttpServer. The token route checks client id and secret, then
 * issues random access and refresh tokens, and removes each refresh token once it is used. The
 * binary route checks the authStr header, picks a service from the fileName header's text before
 * "_REQ_", and reads the body as JSON. Users and tokens sit in maps shared by all routes. Replies
 * are JSON with code 0, or code 1 on errors.
 */
package ssoserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.*;
import java.util.*;
import java.util.stream.Collectors;

/** SSO 服务端的替身（stand-in），不属于本项目：数据在内存中，只听 127.0.0.1；授权码即用户名。 */
public class SsoServerStub {

    private static final Gson GSON = new Gson();

    /** 用户，也是以用户作答的应答 */
    private static class User {
        int code;
        String userId, userName, nickName;
        transient String passWord, cardNo;
        transient List<String> apps = new ArrayList<>();
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2]);
    }

    public static HttpServer start(int port, String clientId, String clientSecret) throws IOException {
        SsoServerStub stub = new SsoServerStub();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/token", ex -> {
            Map<String, String> form = form(ex);
            String grant = clientId.equals(form.get("client_id")) && clientSecret.equals(form.get("client_secret")) ? form.get("grant_type") : "";
            String user = "refresh_token".equals(grant) ? stub.tokens.remove("refresh " + form.get("refresh_token"))
                    : "authorization_code".equals(grant) && stub.users.containsKey(form.get("code")) ? form.get("code") : null;
            if (user == null) {
                reply(ex, 401, answer("code", 1, "msg", "invalid grant"));
                return;
            }
            String access = UUID.randomUUID().toString();
            String refresh = UUID.randomUUID().toString();
            stub.tokens.put("access " + access, user);
            stub.tokens.put("refresh " + refresh, user);
            reply(ex, 200, answer("access_token", access, "refresh_token", refresh, "expires_in", 7200));
        });
        server.createContext("/oauth/userinfo", ex -> reply(ex, 200, stub.bin("SSOUSERINFO", form(ex))));
        server.createContext("/app/common/binapi", ex -> {
            if (!(clientId + "_" + clientSecret).equals(ex.getRequestHeaders().getFirst("authStr"))) {
                reply(ex, 401, answer("code", 1, "msg", "invalid authStr"));
                return;
            }
            reply(ex, 200, stub.bin(ex.getRequestHeaders().getFirst("fileName").split("_REQ_")[0], GSON.fromJson(body(ex), Map.class)));
        });
        server.start();
        return server;
    }

    private Object bin(String service, Map<String, String> req) {
        User user = users.get(service.equals("SSOUSERINFO") ? tokens.get("access " + req.get("access_token")) : req.get("userName"));
        switch (service) {
            case "FINDUSERLIST":
                return answer("userList", users.values().stream().filter(u -> u.userName.contains(req.getOrDefault("userName", ""))
                        && Objects.toString(u.nickName, "").contains(req.getOrDefault("nickName", ""))).collect(Collectors.toList()));
            case "USERREGISTER":
                if (user != null) {
                    return answer("code", 1, "msg", "user exists");
                }
                user = GSON.fromJson(GSON.toJson(req), User.class);
                user.userId = String.valueOf(users.size() + 1);
                user.passWord = req.get("passWord");
                users.put(user.userName, user);
                return answer("userId", user.userId);
        }
        if (user == null) {
            return answer("code", 1, "msg", "unknown user");
        }
        switch (service) {
            case "HASROLE":
                user.apps.add(req.get("client_id"));
                return answer();
            case "USERAPP":
                return answer("appList", user.apps);
            case "CARDBINDING":
                user.cardNo = req.get("cardNo");
                return answer();
            case "FINDPASSWORD":
                user.passWord = UUID.randomUUID().toString().substring(0, 8);
                return answer("newPassWord", user.passWord);
            case "USERLOGIN":
                return user.passWord.equals(req.get("passWord")) ? user : answer("code", 1, "msg", "wrong password");
            case "CHANGEPASSWORD":
                if (!user.passWord.equals(req.get("oldPassWord"))) {
                    return answer("code", 1, "msg", "wrong password");
                }
                user.passWord = req.get("newPassWord");
                return user;
            case "CHANGENICKNAME":
                user.nickName = req.get("nickName");
        }
        return user;
    }

    /** code 为 0 的应答，加上成对的键与值 */
    private static Map<Object, Object> answer(Object... pairs) {
        Map<Object, Object> answer = new HashMap<>();
        answer.put("code", 0);
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put(pairs[i], pairs[i + 1]);
        }
        return answer;
    }

    private static String body(HttpExchange ex) {
        return new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body(ex).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void reply(HttpExchange ex, int status, Object answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes("UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
