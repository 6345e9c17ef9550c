// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene.dev;

import com.tuya.smart.android.device.bean.ValueSchemaBean;

import java.util.LinkedHashMap;

/**
 * One dp a condition or action can use. tasks maps each option ("true"/"false" for bool dps, the
 * enum value for enum dps) to its label; value dps carry valueSchemaBean instead.
 */
public class TaskListBean {
    private String name;
    private long dpId;
    private String type;
    private LinkedHashMap<Object, String> tasks = new LinkedHashMap<>();
    private ValueSchemaBean valueSchemaBean;

    public TaskListBean() {
    }

    public TaskListBean(String name, long dpId, String type, LinkedHashMap<Object, String> tasks, ValueSchemaBean valueSchemaBean) {
        this.name = name;
        this.dpId = dpId;
        this.type = type;
        this.tasks = tasks;
        this.valueSchemaBean = valueSchemaBean;
    }

    public String getName() {
        return name;
    }

    public long getDpId() {
        return dpId;
    }

    public String getType() {
        return type;
    }

    public LinkedHashMap<Object, String> getTasks() {
        return tasks;
    }

    public ValueSchemaBean getValueSchemaBean() {
        return valueSchemaBean;
    }
}
