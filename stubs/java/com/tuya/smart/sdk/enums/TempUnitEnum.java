// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.sdk.enums;

/** Celsius is stored as temp unit 1, Fahrenheit as 2. */
public enum TempUnitEnum {
    Celsius, Fahrenheit
}
