// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.bean.scene.condition.rule.Rule;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One trigger of an automation. entityType: 1 = device dp, 3 = weather of a city, 6 = timer.
 * expr: for device and weather conditions one list ["$dp1"|"$temp", op, value]; for timers one map
 * {timeZoneId, loops, time, date}.
 */
public class SceneCondition implements Serializable {
    private String id;
    private int entityType;
    private String entityId;
    private String entityName;
    private String entitySubIds;
    private List<Object> expr = new ArrayList<>();
    private String exprDisplay;
    private String iconUrl;

    public SceneCondition() {
    }

    public static SceneCondition createDevCondition(DeviceBean dev, String dpId, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = 1;
        c.entityId = dev.devId;
        c.entityName = dev.name;
        c.entitySubIds = dpId;
        c.expr = rule.getExpr();
        c.iconUrl = dev.iconUrl;
        return c;
    }

    public static SceneCondition createTimerCondition(String display, String name, String type, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = 6;
        c.entityId = type;
        c.entityName = name;
        c.entitySubIds = type;
        c.exprDisplay = display;
        c.expr = rule.getExpr();
        return c;
    }

    public static SceneCondition createWeatherCondition(PlaceFacadeBean city, String type, Rule rule) {
        SceneCondition c = new SceneCondition();
        c.entityType = 3;
        c.entityId = String.valueOf(city.getCityId());
        c.entityName = city.getCity();
        c.entitySubIds = type;
        c.expr = rule.getExpr();
        return c;
    }

    public String getId() {
        return id;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getEntitySubIds() {
        return entitySubIds;
    }

    public List<Object> getExpr() {
        return expr;
    }

    public void setExpr(List<Object> expr) {
        this.expr = expr;
    }

    public String getExprDisplay() {
        return exprDisplay;
    }

    public void setExprDisplay(String exprDisplay) {
        this.exprDisplay = exprDisplay;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
