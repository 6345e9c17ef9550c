/*
 * Gets the user's position with the AMap location client and searches points of interest by
 * keyword through the AMap search service. The client and its options are built once at
 * construction, with this class as the listener. getAddress applies the options and starts a fix,
 * and onLocationChanged reports the result to the view and stops the client. statrPoiSourch takes
 * the last fix from the caller, not from this class, to pick the city and the fallback keyword. It
 * then returns one page of results through the view.
 */
package com.android.hzjziot.viewmodel.vm

import android.util.Log

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.android.baselibrary.utils.StringUtils
import com.android.baselibrary.viewmodel.BaseViewModel
import com.android.hzjziot.view.ISrouchAddressView
import com.android.hzjziot.viewmodel.vm.i.ISrouchAddressViewModel
import com.google.gson.Gson
import com.orhanobut.logger.Logger

/**
 * Also acts as the location listener, so fixes arrive in onLocationChanged of this same object.
 */
class SrouchAddressViewModel constructor(view: ISrouchAddressView<PoiItem>) : BaseViewModel<ISrouchAddressView<PoiItem>>(view), ISrouchAddressViewModel, AMapLocationListener {
    //位置
    lateinit var mLocationClient: AMapLocationClient
    //高德定位

    lateinit var mLocationOption: AMapLocationClientOption

    /**
     * Only configures the client; no fix starts until getAddress is called, and the options are
     * not attached to the client here.
     */
    init {
        //初始化定位
        mLocationClient = AMapLocationClient(view.context())
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving)
        //设置是否只定位一次,默认为false
        mLocationOption.setOnceLocation(true)
        //设置是否返回最近3s的缓存定位结果。
        // 如果设置为true，setOnceLocation(boolean isOnceLocation)接口也会被设置为true，反之亦然
        mLocationOption.setOnceLocationLatest(true)

    }

    /**
     * @param keybroad 搜索关键词
     */
    override fun  statrPoiSourch(keybroad: String,amapLocation: AMapLocation?, pages: Int, isLoadMore: Boolean) {

        // A blank keyword falls back to the street of the last fix; with no fix it stays blank.
        var s=if (StringUtils.isSpace(keybroad)) amapLocation?.street.orEmpty() else keybroad

        Logger.json(Gson().toJson(amapLocation))

        //第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        val query = PoiSearch.Query(s, "", amapLocation?.cityCode)
        //每页查询15条数据
        query.pageSize=15
        //查询第pages页的数据
        query.pageNum=pages
         // A new search object is built for each call, so each page request carries its own
         // listener and is answered on its own.
         val  search= PoiSearch(view.context(),query)
         search.setOnPoiSearchListener(object :PoiSearch.OnPoiSearchListener{
             override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                 Log.e("bmob","定位结果"+Gson().toJson(result?.pois)+"~~~~"+rCode)
                 // Only code 1000 is treated as success; any other code is an error.
                 if (rCode==1000){
                     // The POI list may be null even on success and is passed on as it is.
                     view.onNetResponseSuccess(result?.pois,isLoadMore)
                 }else{
                     // The error message is just the numeric code as text.
                     view.onResponseError(rCode.toString(),rCode,isLoadMore)
                 }
             }

             override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
             }

         })
    search.searchPOIAsyn()
    }



    /**
     * Options are applied right before each start, so changes made to mLocationOption after
     * construction take effect on the next call.
     */
    override fun getAddress() {
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //启动定位
        mLocationClient.startLocation()
    }

    //回调函数
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // A null fix gives the view no callback at all, but the client is still stopped below.
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {//可在其中解析amapLocation获取相应内容。
                view.updataLocationInfo(amapLocation)
            } else {
                view.showSnackErrorMessage("定位失败")
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.errorCode + ", errInfo:"
                        + amapLocation.errorInfo)
            }
        }
        // Stops after every callback, success or not, so the client does not keep running after
        // one answer until getAddress is called again.
        mLocationClient.stopLocation()
    }

    override fun requestNetData(pages: Int, isLoadMore: Boolean) {

    }
}
