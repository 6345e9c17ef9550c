/*
 * Lists and deletes the rooms of one home. Both methods take the home id from the view and fall
 * back to the stored "HOMEID" preference when the view returns 0, then call the SDK for that home.
 * Deleting a room sends a local broadcast and tells the view which row to remove. Loading passes
 * the home's whole room list to the view, whatever the page number.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IRoomListView;
import com.android.hzjziot.viewmodel.vm.i.IRoomListViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.List;

public class RoomListViewModel extends BaseViewModel<IRoomListView> implements IRoomListViewModel {


    public RoomListViewModel(IRoomListView view) {
        super(view);
    }

    @Override
    public void deleteRoom(long id, int position) {
        // The view's id wins when it is non-zero. For example, a view opened for home 42 deletes
        // from 42 even if another home is stored, while a view returning 0 uses the stored id,
        // which is itself 0 when nothing is saved.
        long homeId=view.getHomeID();
        if(homeId==0l)
        homeId= (long) SpUtils.get(view.context(),"HOMEID",0l);
        TuyaHomeSdk.newHomeInstance(homeId).removeRoom(id, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The broadcast goes out only after the server confirms the removal, and before
                // the view drops the row.
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.deteleroom"));
                view.deteleRoom(position);
            }

            @Override
            public void onError(String code, String error) {
                ToastUtils.show(error);
            }
        });
    }

    @Override
    public void requestNetData(int pageCount, boolean isLoadMore) {
        long homeId=view.getHomeID();
        if(homeId==0l)
        homeId= (long) SpUtils.get(view.context(),"HOMEID",0l);
        TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                    // No paging is applied: the room list is passed on exactly as the SDK returns
                    // it, with isLoadMore forwarded unchanged.
                    List<RoomBean> roomBeanList = bean.getRooms();
                    view.onNetResponseSuccess(roomBeanList,isLoadMore);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
                // An error reaches the user twice, once as a toast and once through the view's
                // error handler with the fixed code 400.
                view.onResponseError(errorMsg,400,isLoadMore);
            }
        });
    }
}
