// Stand-in for the QWeather SDK (not served by any registry): the answer to "weather now"; not the vendor's code.
package com.qweather.sdk.bean.weather;

public class WeatherNowBean {

    private String code;
    private NowBaseBean now;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public NowBaseBean getNow() {
        return now;
    }

    public void setNow(NowBaseBean now) {
        this.now = now;
    }

    public static class NowBaseBean {
        private String obsTime;
        private String temp;
        private String text;
        private String windDir;
        private String humidity;

        public String getObsTime() {
            return obsTime;
        }

        public void setObsTime(String obsTime) {
            this.obsTime = obsTime;
        }

        /** Temperature in °C, an integer string. */
        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getWindDir() {
            return windDir;
        }

        public void setWindDir(String windDir) {
            this.windDir = windDir;
        }

        /** Relative humidity in %, an integer string. */
        public String getHumidity() {
            return humidity;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }
    }
}
