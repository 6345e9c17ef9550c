// Stand-in for the QWeather SDK (not served by any registry): answers "weather now" and "air now" for a
// "lon,lat" location without the network, computed from the location and the current hour; not the vendor's code.
package com.qweather.sdk.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qweather.sdk.bean.air.AirNowBean;
import com.qweather.sdk.bean.base.Code;
import com.qweather.sdk.bean.base.Lang;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultAirNowListener {
        void onError(Throwable e);

        void onSuccess(AirNowBean airNowBean);
    }

    private static final String[] SKY = {"晴", "晴", "多云", "多云", "阴", "小雨", "中雨", "雾"};
    private static final String[] WIND = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    // China's AQI breakpoints (HJ 633-2012): concentration limits and the matching index values.
    private static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    private static final int[] PM25 = {0, 35, 75, 115, 150, 250, 350, 500};
    private static final int[] PM10 = {0, 50, 150, 250, 350, 420, 500, 600};

    /** Current weather at location "lon,lat"; the answer arrives on the main thread. */
    public static void getWeatherNow(Context context, final String location, final OnResultWeatherNowListener listener) {
        // No request goes out and the key stored by HeConfig is not checked, so this stub answers
        // even without init, where the real SDK needs valid account settings to get an answer.
        HeContext.ensure(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                double[] ll = parse(location);
                if (ll == null) {
                    listener.onError(new IllegalArgumentException("invalid location: " + location));
                    return;
                }
                listener.onSuccess(weatherNow(ll[0], ll[1], Calendar.getInstance()));
            }
        });
    }

    /** Current air quality at location "lon,lat"; the answer arrives on the main thread. */
    public static void getAirNow(Context context, final String location, Lang lang, final OnResultAirNowListener listener) {
        // The lang argument is ignored in this stub; the real SDK passes it to the service to pick
        // the language of the answer.
        HeContext.ensure(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                double[] ll = parse(location);
                if (ll == null) {
                    listener.onError(new IllegalArgumentException("invalid location: " + location));
                    return;
                }
                listener.onSuccess(airNow(ll[0], ll[1], Calendar.getInstance()));
            }
        });
    }

    static WeatherNowBean weatherNow(double lon, double lat, Calendar now) {
        int hour = now.get(Calendar.HOUR_OF_DAY);
        long seed = seed(lon, lat, hour);
        // Warmer towards the equator, warmest at 15:00 and coolest before dawn.
        double base = 30 - 0.55 * Math.abs(lat - 18);
        double daily = 5 * Math.cos((hour - 15) / 24.0 * 2 * Math.PI);
        int temp = (int) Math.round(base + daily + (seed % 5) - 2);
        String text = SKY[(int) (seed(lon, lat, hour / 3) % SKY.length)];
        boolean wet = text.contains("雨") || text.equals("雾");
        int humidity = (int) Math.max(15, Math.min(98,
                Math.round((wet ? 80 : 50) - daily * 3 + (seed / 7) % 15)));

        WeatherNowBean.NowBaseBean bean = new WeatherNowBean.NowBaseBean();
        bean.setObsTime(time(now));
        bean.setTemp(String.valueOf(temp));
        bean.setText(text);
        bean.setWindDir(WIND[(int) (seed(lon, lat, hour / 6) % WIND.length)]);
        bean.setHumidity(String.valueOf(humidity));
        WeatherNowBean result = new WeatherNowBean();
        // The code is always 200 here; the real service reports other codes such as 204 or 401
        // when it has no data or rejects the key.
        result.setCode(Code.OK.getCode());
        result.setNow(bean);
        return result;
    }

    static AirNowBean airNow(double lon, double lat, Calendar now) {
        int hour = now.get(Calendar.HOUR_OF_DAY);
        long seed = seed(lon, lat, hour);
        // Particles build up in the rush hours; ozone follows the afternoon sun.
        boolean rush = (hour >= 7 && hour <= 9) || (hour >= 17 && hour <= 20);
        int pm25 = (int) (12 + seed(lon, lat, 99) % 45 + seed % 20 + (rush ? 25 : 0));
        int pm10 = (int) (pm25 * 1.5 + seed % 25);
        int o3 = (int) Math.round(25 + 110 * Math.max(0, Math.sin((hour - 7) / 12.0 * Math.PI)) + seed % 15);
        int aqi = Math.max(iaqi(pm25, PM25), iaqi(pm10, PM10));

        AirNowBean.NowBean bean = new AirNowBean.NowBean();
        bean.setPubTime(time(now));
        bean.setAqi(String.valueOf(aqi));
        bean.setPm2p5(String.valueOf(pm25));
        bean.setPm10(String.valueOf(pm10));
        bean.setO3(String.valueOf(o3));
        AirNowBean result = new AirNowBean();
        result.setCode(Code.OK.getCode());
        result.setNow(bean);
        return result;
    }

    /** Linear interpolation of the index between the breakpoints around the concentration. */
    private static int iaqi(int c, int[] limits) {
        for (int i = 1; i < limits.length; i++) {
            if (c <= limits[i]) {
                return (int) Math.ceil(IAQI[i - 1]
                        + (double) (IAQI[i] - IAQI[i - 1]) * (c - limits[i - 1]) / (limits[i] - limits[i - 1]));
            }
        }
        return 500;
    }

    private static long seed(double lon, double lat, int salt) {
        long h = Math.round(lon * 100) * 31 + Math.round(lat * 100);
        h = h * 1000003 + salt;
        h ^= (h >>> 17);
        h *= 0x5bd1e995L;
        h ^= (h >>> 15);
        return Math.abs(h % 1000003);
    }

    private static double[] parse(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            double lon = Double.parseDouble(parts[0].trim());
            double lat = Double.parseDouble(parts[1].trim());
            if (Double.isNaN(lon) || Double.isNaN(lat) || Math.abs(lon) > 180 || Math.abs(lat) > 90) {
                return null;
            }
            return new double[]{lon, lat};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String time(Calendar now) {
        // The Z pattern writes the offset as +0800, while the real service sends times with a
        // colon in the offset, as +08:00.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ", Locale.US).format(now.getTime());
    }
}
