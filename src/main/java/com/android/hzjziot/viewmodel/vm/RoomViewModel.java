/*
 * Supplies the room list for the stored home. When no home id is stored, it shows a toast and
 * opens the create-home route through ARouter, and the view gets no response.
 */
package com.android.hzjziot.viewmodel.vm;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IRoomView;
import com.android.hzjziot.viewmodel.vm.i.IRoomViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;

import java.util.List;

public class RoomViewModel extends BaseViewModel<IRoomView> implements IRoomViewModel {


    public RoomViewModel(IRoomView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pageCount, boolean isLoadMore) {
        long homeid = (long) SpUtils.get(view.context(),"HOMEID",0l);
        if(homeid==0l){
            ToastUtils.show("请先创建一个分组");
            ARouter.getInstance().build("/CreateHome/aty").navigation();
        }else{
            // Reads the rooms synchronously through the SDK's data instance, with no callback, and
            // passes them straight to the view.
            List<RoomBean> roomlist=TuyaHomeSdk.getDataInstance().getHomeRoomList(homeid);
            view.onNetResponseSuccess(roomlist, isLoadMore);
        }
    }
}
