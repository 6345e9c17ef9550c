// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene;

import java.io.Serializable;

/** An effective-period check of an automation (condType "timeCheck"). */
public class PreCondition implements Serializable {
    private String id;
    private String condType;
    private PreConditionExpr expr;

    public PreCondition() {
    }

    public String getId() {
        return id;
    }

    public String getCondType() {
        return condType;
    }

    public void setCondType(String condType) {
        this.condType = condType;
    }

    public PreConditionExpr getExpr() {
        return expr;
    }

    public void setExpr(PreConditionExpr expr) {
        this.expr = expr;
    }
}
