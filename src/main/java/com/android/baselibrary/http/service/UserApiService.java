package com.android.baselibrary.http.service;

import com.android.baselibrary.http.BaseResult;
import com.android.baselibrary.http.bean.AddressInfo;
import com.android.baselibrary.http.bean.HomeListBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The shop and shipping-address backend; paths are relative to the base URL of ApiClient.
 */
public interface UserApiService {
    /**
     * Data points of one device between two times (ms).
     */
    @GET("api/device/msg")
    Observable<BaseResult> api_GetDeviceMsg(@Query("device_id") String deviceId, @Query("dp_id") String dpId,
                                            @Query("type") String type, @Query("start_time") Long startTime,
                                            @Query("end_time") Long endTime, @Query("home_id") String homeId,
                                            @Query("uid") String uid, @Query("token") String token);

    /**
     * One page (1-based, 15 rows) of the user's addresses, the default one first.
     */
    @GET("api/address/list")
    Observable<BaseResult<AddressInfo>> getAddressList(@Query("uid") String uid, @Query("page") int page);

    /**
     * is_one 1 makes the new address the user's default.
     */
    @FormUrlEncoded
    @POST("api/address/add")
    Observable<BaseResult<Object>> addAddress(@Field("uid") String uid, @Field("name") String name,
                                              @Field("phone") String phone, @Field("province") String province,
                                              @Field("city") String city, @Field("region") String region,
                                              @Field("address") String address, @Field("is_one") int isOne);

    /**
     * Replaces the address with this id for uid. Fields are form-encoded, and Retrofit leaves out
     * any field whose value is null, such as a null id. is_one 1 makes the address the user's
     * default.
     */
    @FormUrlEncoded
    @POST("api/address/edit")
    Observable<BaseResult<Object>> editAddress(@Field("id") Integer id, @Field("uid") String uid,
                                               @Field("name") String name, @Field("phone") String phone,
                                               @Field("province") String province, @Field("city") String city,
                                               @Field("region") String region, @Field("address") String address,
                                               @Field("is_one") int isOne);

    /**
     * Removes the address with this id from the addresses of uid. A success answer carries no data
     * of use, hence Object. Failures arrive as a non-200 code like every other request.
     */
    @FormUrlEncoded
    @POST("api/address/delete")
    Observable<BaseResult<Object>> deleteAddress(@Field("uid") String uid, @Field("id") int id);

    /**
     * The shop's home page: banner, menu and goods.
     */
    @GET("api/shop/home")
    Observable<BaseResult<HomeListBean>> getHomeShop();
}
