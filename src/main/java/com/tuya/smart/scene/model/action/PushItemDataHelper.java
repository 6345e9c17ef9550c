/*
 * Declares a public class with no fields or methods, only the implicit default constructor.
 */
package com.tuya.smart.scene.model.action;

public class PushItemDataHelper {
}
