// Stand-in for the AMap SDK and its servers (the SDK works only against those, with a key, which cannot be had here): reports the device's location. The location comes from the system property "amap.location"
// (a city code or name from the data file "amap/pois.json", or "lon,lat"), else the file's default city;
// not the vendor's code.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StubData;

import org.json.JSONObject;

public class AMapLocationClient {

    /** System property naming where the device is. */
    public static final String LOCATION_PROPERTY = "amap.location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /** Starts locating; the fix arrives on the main thread. */
    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Unlike the SDK, which works out the position itself, each fix here is computed from the
     * property and the data file, so repeated fixes differ only in time unless the property
     * changes.
     */
    static AMapLocation locate() {
        AMapLocation loc = new AMapLocation();
        loc.setTime(System.currentTimeMillis());
        String setting = System.getProperty(LOCATION_PROPERTY);
        JSONObject city;
        double lat;
        double lon;
        double[] point = parse(setting);
        if (point != null) {
            lon = point[0];
            lat = point[1];
            city = StubData.nearestCity(lat, lon);
        } else {
            String key = setting == null || setting.trim().isEmpty()
                    ? StubData.root().optString("defaultCity") : setting.trim();
            city = StubData.city(key);
            if (city == null) {
                loc.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
                loc.setErrorInfo("未知的定位城市: " + key);
                return loc;
            }
            lat = city.optDouble("lat");
            lon = city.optDouble("lon");
        }
        loc.setLatitude(lat);
        loc.setLongitude(lon);
        loc.setProvince(city.optString("province"));
        loc.setCity(city.optString("city"));
        loc.setCityCode(city.optString("cityCode"));
        loc.setDistrict(city.optString("district"));
        loc.setStreet(city.optString("street"));
        String province = city.optString("province");
        String cityName = city.optString("city");
        loc.setAddress((province.equals(cityName) ? "" : province) + cityName
                + city.optString("district") + city.optString("street"));
        return loc;
    }

    private static double[] parse(String s) {
        if (s == null || !s.contains(",")) {
            return null;
        }
        String[] parts = s.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
