package com.android.hzjziot.ui.activity

/**
 * Adds an action that sets one bool data point (route "/TaskSetBoolList/aty"): as
 * TaskSetEnumActivity, but the value is true only for the option key "true".
 */
class TaskSetBoolActivity : TaskSetEnumActivity() {
    /**
     * Only the key "true" gives true; any other key, or no tag, gives false.
     */
    override fun value(tag: Any?): Any = tag == "true"
}
