// Stand-in for the QWeather SDK (not served by any registry): the status codes of an answer; not the vendor's code.
package com.qweather.sdk.bean.base;

public enum Code {
    OK("200"),
    NO_DATA("204"),
    INVALID_PARAMETER("400"),
    UNAUTHORIZED("401"),
    NOT_FOUND("404");

    private final String code;

    Code(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The constant with this code, or null. */
    public static Code toEnum(String code) {
        for (Code c : values()) {
            if (c.code.equals(code)) {
                return c;
            }
        }
        return null;
    }
}
