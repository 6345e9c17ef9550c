// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The read-only data of the simulated cloud, read once from the class path resource tuya/products.json. */
final class Catalog {
    static final class Dp {
        String id, code, name, type, mode, unit;
        int min, max, scale, step;
        /** value -> label; for bool dps the keys are "true" and "false". */
        LinkedHashMap<String, String> labels = new LinkedHashMap<>();
    }

    static final class Product {
        String id, name;
        boolean wifi, gateway;
        LinkedHashMap<String, Dp> schema = new LinkedHashMap<>();
        JSONObject dps;
    }

    final Map<String, Product> products = new LinkedHashMap<>();
    final List<String> ez = new ArrayList<>();
    final List<String[]> gateways = new ArrayList<>();
    final List<String> zigbee = new ArrayList<>();
    final JSONArray cities;
    final JSONArray weather;

    private static Catalog instance;

    static synchronized Catalog get() {
        if (instance == null) {
            instance = new Catalog(read("tuya/products.json"));
        }
        return instance;
    }

    private static String read(String name) {
        try (InputStream in = Catalog.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("class path resource " + name + " is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Catalog(String text) {
        JSONObject root = JSON.parseObject(text, Feature.OrderedField);
        for (Object o : root.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            Product product = new Product();
            product.id = p.getString("id");
            product.name = p.getString("name");
            product.wifi = p.getBooleanValue("wifi");
            product.gateway = p.getBooleanValue("gateway");
            product.dps = p.getJSONObject("dps");
            for (Object s : p.getJSONArray("schema")) {
                JSONObject j = (JSONObject) s;
                Dp dp = new Dp();
                dp.id = j.getString("id");
                dp.code = j.getString("code");
                dp.name = j.getString("name");
                dp.type = j.getString("type");
                dp.mode = j.getString("mode");
                dp.min = j.getIntValue("min");
                dp.max = j.getIntValue("max");
                dp.scale = j.getIntValue("scale");
                dp.step = j.containsKey("step") ? j.getIntValue("step") : 1;
                dp.unit = j.getString("unit");
                JSONObject labels = j.getJSONObject("labels");
                if (labels != null) {
                    for (Map.Entry<String, Object> e : labels.entrySet()) {
                        dp.labels.put(e.getKey(), String.valueOf(e.getValue()));
                    }
                }
                product.schema.put(dp.id, dp);
            }
            products.put(product.id, product);
        }
        JSONObject nearby = root.getJSONObject("nearby");
        for (Object o : nearby.getJSONArray("ez")) {
            ez.add((String) o);
        }
        for (Object o : nearby.getJSONArray("gateways")) {
            JSONObject g = (JSONObject) o;
            gateways.add(new String[]{g.getString("gwId"), g.getString("productKey"), g.getString("ip")});
        }
        for (Object o : nearby.getJSONArray("zigbee")) {
            zigbee.add((String) o);
        }
        cities = root.getJSONArray("cities");
        weather = root.getJSONArray("weatherConditions");
    }
}
