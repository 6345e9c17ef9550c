// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public class BoolRule extends Rule {
    public static BoolRule newInstance(String type, boolean value) {
        BoolRule r = new BoolRule();
        r.expr = triple(type, "==", value);
        return r;
    }
}
