// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition.rule;

import java.util.ArrayList;
import java.util.List;

/** Base of the condition rules; expr is what a SceneCondition keeps. */
public abstract class Rule {
    protected List<Object> expr = new ArrayList<>();

    /** A fresh, mutable copy of the expression list. */
    public List<Object> getExpr() {
        List<Object> out = new ArrayList<>();
        for (Object o : expr) {
            out.add(o instanceof List ? new ArrayList<Object>((List<?>) o) : o);
        }
        return out;
    }

    static List<Object> triple(String type, String op, Object value) {
        List<Object> one = new ArrayList<>();
        one.add("$" + type);
        one.add(op);
        one.add(value);
        List<Object> expr = new ArrayList<>();
        expr.add(one);
        return expr;
    }
}
