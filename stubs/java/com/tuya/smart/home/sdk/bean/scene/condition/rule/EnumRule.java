// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

public class EnumRule extends Rule {
    public static EnumRule newInstance(String type, String value) {
        EnumRule r = new EnumRule();
        r.expr = triple(type, "==", value);
        return r;
    }
}
