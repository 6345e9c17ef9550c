// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.LinkedHashMap;
import java.util.Map;

public class TimerRule extends Rule {
    /** loops: seven flags, Sunday first; time "HH:mm"; date "yyyyMMdd". */
    public static TimerRule newInstance(String timeZoneId, String loops, String time, String date) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timeZoneId", timeZoneId);
        m.put("loops", loops);
        m.put("time", time);
        m.put("date", date);
        TimerRule r = new TimerRule();
        r.expr.add(m);
        return r;
    }
}
