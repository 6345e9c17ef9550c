/*
 * Static pass-throughs to UserApiService. Each method fetches the service from ApiClient at call
 * time, so a changed base URL applies to the next request. Each returns the Retrofit Observable
 * unsubscribed, and nothing is sent until a caller subscribes, for example after composing
 * RxSchedulers.io_main() and attaching a BaseSubscribeForV2.
 */
package com.android.baselibrary.http.repositiory;

import com.android.baselibrary.http.ApiClient;
import com.android.baselibrary.http.BaseResult;
import com.android.baselibrary.http.bean.AddressInfo;
import com.android.baselibrary.http.bean.HomeListBean;

import io.reactivex.Observable;

/**
 * Shop and shipping-address requests; callers choose the schedulers.
 */
public class ShopDateRepositiory {
    public static Observable<BaseResult<AddressInfo>> getAddressList(String uid, int page) {
        return ApiClient.getUserApiService().getAddressList(uid, page);
    }

    /**
     * id is the AddressBean id of the row to remove. The result has no typed data, only its code
     * and msg.
     */
    public static Observable<BaseResult<Object>> deleteAddress(String uid, int id) {
        return ApiClient.getUserApiService().deleteAddress(uid, id);
    }

    /**
     * area is sent as the region form field and isDefault as is_one, so 1 makes the new address
     * the default.
     */
    public static Observable<BaseResult<Object>> addAddressInfo(String uid, String name, String phone, String province,
                                                                String city, String area, String address, int isDefault) {
        return ApiClient.getUserApiService().addAddress(uid, name, phone, province, city, area, address, isDefault);
    }

    /**
     * id selects the address to change. The other arguments map as in addAddressInfo: area to
     * region, isDefault to is_one.
     */
    public static Observable<BaseResult<Object>> editAddressInfo(Integer id, String uid, String name, String phone,
                                                                 String province, String city, String area,
                                                                 String address, int isDefault) {
        return ApiClient.getUserApiService().editAddress(id, uid, name, phone, province, city, area, address, isDefault);
    }

    public static Observable<BaseResult<HomeListBean>> getHomeShop() {
        return ApiClient.getUserApiService().getHomeShop();
    }
}
