/*
 * Wraps home-level SDK calls for the home settings screen: each method takes a home id, issues one
 * asynchronous request and sends the result to the IHomeSetView or to a toast. Deleting a home
 * also clears the stored "HOMEID" preference and sends a local broadcast, but only when the
 * dismissed home is the one stored there; it then closes HomeSetActitvty. Every callback goes
 * through the view held by BaseViewModel, so that view must still be able to supply a context when
 * a callback fires.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.HomeSetActitvty;
import com.android.hzjziot.view.IHomeSetView;
import com.android.hzjziot.viewmodel.vm.i.IHomeSetViewModel;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetMemberListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class HomeSetViewModel extends BaseViewModel<IHomeSetView> implements IHomeSetViewModel {

    public HomeSetViewModel(IHomeSetView view) {
        super(view);
    }

    @Override
    public void getHomeDatail(long id) {
        // The fetched HomeBean is logged as JSON and then passed whole to the view; on failure
        // only the SDK's error text is shown as a toast.
        TuyaHomeSdk.newHomeInstance(id).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                Log.e("aaa",new Gson().toJson(bean));
                view.homeData(bean);
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });

    }

    @Override
    public void deleteHome(long id) {
        TuyaHomeSdk.newHomeInstance(id).dismissHome(new IResultCallback() {
            @Override
            public void onSuccess() {
                // The cast to long relies on the preference holding a Long, which matches the 0l
                // default used when the key is absent.
                long homeid = (long) SpUtils.get(view.context(),"HOMEID",0l);
                // Only when the dismissed home is the stored one are the preference removed and
                // the local broadcast sent. Dismissing any other home leaves the stored selection
                // untouched.
                if(homeid==id) {
                    SpUtils.remove(view.context(),"HOMEID");
                    LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.deltelhome"));
                }
                // This runs on every successful dismissal, whether or not the home was the stored
                // one, and closes HomeSetActitvty through BaseApplication.
                BaseApplication.Companion.finishActivity(HomeSetActitvty.class);
                ToastUtils.show("删除成功");
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show("删除失败");
            }
        });
    }

    @Override
    public void getHomeMember(long id) {
    // The member list is logged and shown; on error the view receives nothing.
    TuyaHomeSdk.getMemberInstance().queryMemberList(id, new ITuyaGetMemberListCallback() {
            @Override
            public void onSuccess(List<MemberBean> list) {
                Log.e("eee",new Gson().toJson(list));
                view.memberList(list);
            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    @Override
    public void updataAddress(HomeBean homeBean, Double latitude, Double longitude, String address) {
        // The SDK call takes longitude before latitude, so the two are passed in the reverse order
        // of this method's parameters. The home keeps its current name, and unboxing a null
        // latitude or longitude throws NullPointerException before any request is made.
        TuyaHomeSdk.newHomeInstance(homeBean.getHomeId()).updateHome(homeBean.getName(), longitude.doubleValue(), latitude.doubleValue(), address, null, true, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onSuccess() {

                ToastUtils.show("更新位置成功～");
            }
        });
    }
}
