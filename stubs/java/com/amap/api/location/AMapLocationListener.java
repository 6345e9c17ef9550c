// Stand-in for the AMap SDK (not served by any registry): receives location fixes; not the vendor's code.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
