/*
 * Stand-in for the shop and shipping-address backend (ApiConfig.BaseUrl), which cannot be had here:
 * a small HTTP server on 127.0.0.1 serving the paths of UserApiService. Addresses are kept in memory
 * per user; the shop's home page comes from shop_home.json beside this class. Tests start it with
 * start(), which points the app at it through the system property "api.base.url"; main() runs it
 * on its own.
 */
package com.android.hzjziot.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    static final int PAGE_SIZE = 15, LOGIN_NEEDED = 10000, ERROR = 600;

    /** One stored address; the field names are those of the wire. */
    static final class Address {
        int id, is_one;
        String name, phone, province, city, region, address;
    }

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, List<Address>> addresses = new HashMap<>();
    private final Object shopHome;
    private int nextId = 1;

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("shop_home.json")) {
            shopHome = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on a free port and points the app at it. */
    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer(0);
        System.setProperty("api.base.url", s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend at " + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
        }
        parse(body.toString("UTF-8"), p);
        Object[] r;
        synchronized (this) {
            r = answer(ex.getRequestURI().getPath(), p);
        }
        byte[] out = r == null ? new byte[0] : gson.toJson(result(r)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    private static Map<String, Object> result(Object[] r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", r[0]);
        m.put("msg", r[1]);
        m.put("data", r[2]);
        return m;
    }

    private static void parse(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static Object[] ok(Object data) {
        return new Object[]{200, "成功", data};
    }

    private static Object[] fail(int code, String msg) {
        return new Object[]{code, msg, null};
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** {code, msg, data}, or null for an unknown path. */
    private Object[] answer(String path, Map<String, String> p) {
        switch (path) {
            case "/api/shop/home":
                return ok(shopHome);
            case "/api/device/msg":
                // No device reports its data points to this server, so every history is empty.
                return blank(p.get("device_id")) ? fail(ERROR, "缺少设备ID") : ok(new ArrayList<>());
            case "/api/address/list":
            case "/api/address/add":
            case "/api/address/edit":
            case "/api/address/delete":
                break;
            default:
                return null;
        }
        String uid = p.get("uid");
        if (blank(uid)) return fail(LOGIN_NEEDED, "请先登录");
        List<Address> mine = addresses.computeIfAbsent(uid, k -> new ArrayList<>());
        Address a = null;
        if (!path.endsWith("list") && !path.endsWith("add")) {
            for (Address x : mine) if (String.valueOf(x.id).equals(p.get("id"))) a = x;
            if (a == null) return fail(ERROR, "地址不存在");
        }
        switch (path) {
            case "/api/address/list": {
                List<Address> sorted = new ArrayList<>(mine);
                sorted.sort((x, y) -> y.is_one - x.is_one);
                int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
                int from = Math.min(sorted.size(), (page - 1) * PAGE_SIZE);
                return ok(Collections.singletonMap("address", sorted.subList(from, Math.min(sorted.size(), from + PAGE_SIZE))));
            }
            case "/api/address/delete":
                mine.remove(a);
                return ok(null);
            default:
                for (String k : new String[]{"name", "phone", "province", "city", "region", "address"})
                    if (blank(p.get(k))) return fail(ERROR, "地址信息不完整");
                if (a == null) {
                    a = new Address();
                    a.id = nextId++;
                    mine.add(a);
                }
                a.name = p.get("name");
                a.phone = p.get("phone");
                a.province = p.get("province");
                a.city = p.get("city");
                a.region = p.get("region");
                a.address = p.get("address");
                a.is_one = "1".equals(p.get("is_one")) ? 1 : 0;
                // One default address per user.
                if (a.is_one == 1) for (Address x : mine) if (x != a) x.is_one = 0;
                return ok(Collections.singletonMap("id", a.id));
        }
    }
}
