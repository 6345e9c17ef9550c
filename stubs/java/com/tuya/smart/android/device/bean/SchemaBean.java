// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.android.device.bean;

/** One data point of a product. */
public class SchemaBean {
    public String id;
    public String code;
    public String name;
    /** "rw" or "ro". */
    public String mode;
    public String type = "obj";
    /** "bool", "enum", "value" or "string". */
    public String schemaType;
    /** JSON of the dp's range (enum "range", or min/max/scale/step/unit). */
    public String property;

    public SchemaBean() {
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getMode() {
        return mode;
    }

    public String getType() {
        return type;
    }

    public String getSchemaType() {
        return schemaType;
    }

    public String getProperty() {
        return property;
    }
}
