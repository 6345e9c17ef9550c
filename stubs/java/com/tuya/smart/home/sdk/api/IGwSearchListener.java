// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.api;

import com.tuya.smart.android.hardware.bean.HgwBean;

public interface IGwSearchListener {
    void onDevFind(HgwBean gwBean);
}
