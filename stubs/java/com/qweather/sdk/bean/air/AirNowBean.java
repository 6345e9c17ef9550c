// Stand-in for the QWeather SDK (not served by any registry): the answer to "air quality now"; not the vendor's code.
package com.qweather.sdk.bean.air;

public class AirNowBean {

    private String code;
    private NowBean now;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public NowBean getNow() {
        return now;
    }

    public void setNow(NowBean now) {
        this.now = now;
    }

    /** Values are integer strings: AQI, and PM2.5, PM10, O3 in µg/m³. */
    public static class NowBean {
        private String pubTime;
        private String aqi;
        private String pm2p5;
        private String pm10;
        private String o3;

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getAqi() {
            return aqi;
        }

        public void setAqi(String aqi) {
            this.aqi = aqi;
        }

        public String getPm2p5() {
            return pm2p5;
        }

        public void setPm2p5(String pm2p5) {
            this.pm2p5 = pm2p5;
        }

        public String getPm10() {
            return pm10;
        }

        public void setPm10(String pm10) {
            this.pm10 = pm10;
        }

        public String getO3() {
            return o3;
        }

        public void setO3(String o3) {
            this.o3 = o3;
        }
    }
}
