// Stand-in for the AMap SDK and its servers (the SDK works only against those, with a key, which cannot be had here): reads the stand-in's data file "amap/pois.json" (cities and their places) from the class path; not the vendor's code.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StubData {

    public static final String RESOURCE = "amap/pois.json";

    private static JSONObject root;

    private StubData() {
    }

    public static synchronized JSONObject root() {
        if (root == null) {
            InputStream in = StubData.class.getClassLoader().getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the class path");
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                in.close();
                root = new JSONObject(new String(out.toByteArray(), "UTF-8"));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cannot read " + RESOURCE, e);
            }
        }
        return root;
    }

    public static JSONArray cities() {
        return root().optJSONArray("cities");
    }

    /** The city whose code or name equals key, or null. */
    public static JSONObject city(String key) {
        if (key == null) {
            return null;
        }
        JSONArray cities = cities();
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.optJSONObject(i);
            String name = c.optString("city");
            if (key.equals(c.optString("cityCode")) || key.equals(name)
                    || (name.endsWith("市") && key.equals(name.substring(0, name.length() - 1)))) {
                return c;
            }
        }
        return null;
    }

    /** The city whose centre is nearest to the point. */
    public static JSONObject nearestCity(double lat, double lon) {
        JSONArray cities = cities();
        JSONObject best = null;
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.optJSONObject(i);
            double dLat = c.optDouble("lat") - lat;
            double dLon = (c.optDouble("lon") - lon) * Math.cos(Math.toRadians(lat));
            double d = dLat * dLat + dLon * dLon;
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        return best;
    }
}
