// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

/** op is "<", "==" or ">". */
public class ValueRule extends Rule {
    public static ValueRule newInstance(String type, String op, int value) {
        ValueRule r = new ValueRule();
        r.expr = triple(type, op, value);
        return r;
    }

    public static ValueRule newInstance(String type, String op, long value) {
        ValueRule r = new ValueRule();
        r.expr = triple(type, op, value);
        return r;
    }
}
