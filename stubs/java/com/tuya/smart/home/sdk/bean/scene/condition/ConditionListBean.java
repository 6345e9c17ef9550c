// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.condition;

import java.io.Serializable;

/**
 * A kind of weather condition. property is a map: {"enums": {value: label}} for enum kinds, or
 * {"min", "max", "step", "unit"} for value kinds.
 */
public class ConditionListBean implements Serializable {
    private long id;
    private String type;
    private String name;
    private String entityName;
    private Object property;

    public ConditionListBean() {
    }

    public ConditionListBean(long id, String type, String name, Object property) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.entityName = name;
        this.property = property;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getEntityName() {
        return entityName;
    }

    public Object getProperty() {
        return property;
    }
}
