// Stand-in for the AMap SDK and its servers (the SDK works only against those, with a key, which cannot be had here): receives location fixes; not the vendor's code.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
