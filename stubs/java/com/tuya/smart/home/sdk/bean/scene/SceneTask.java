// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.bean.scene;

import com.tuya.smart.home.sdk.cloud.Cloud;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** One action of a scene: "dpIssue" sets dps of a device, "appPushTrigger" sends a message. */
public class SceneTask implements Serializable {
    private String id;
    private String actionExecutor;
    private String entityId;
    private String entityName;
    private HashMap<String, Object> executorProperty = new HashMap<>();

    public SceneTask() {
    }

    public static SceneTask createPushMessage() {
        SceneTask t = new SceneTask();
        t.actionExecutor = "appPushTrigger";
        t.entityName = "推送消息";
        return t;
    }

    public static SceneTask createDpTask(String devId, Map<String, Object> dps) {
        SceneTask t = new SceneTask();
        t.actionExecutor = "dpIssue";
        t.entityId = devId;
        t.entityName = Cloud.get().deviceName(devId);
        t.executorProperty = new HashMap<>(dps);
        return t;
    }

    public String getId() {
        return id;
    }

    public String getActionExecutor() {
        return actionExecutor;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    /** dp id -> value; always a HashMap. */
    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }
}
