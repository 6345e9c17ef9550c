/*
 * Creates a new home from a name, coordinates, an address and initial room names, and shows a
 * loading snack while the request runs. On success the new home id is stored under the "HOMEID"
 * preference, the key the other view models read to find the current home, a
 * com.android.user.addhome local broadcast is sent and CreatHomeActitvty is closed. On failure an
 * error snack shows the SDK's message.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.baselibrary.base.BaseApplication;
import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.ui.activity.CreatHomeActitvty;
import com.android.hzjziot.view.ICreatHomeView;
import com.android.hzjziot.viewmodel.vm.i.ICreatHomeViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.List;

public class CreatHomeViewModel extends BaseViewModel<ICreatHomeView> implements ICreatHomeViewModel {
    public CreatHomeViewModel(ICreatHomeView view) {
        super(view);
    }

    @Override
    public void createHome(String homeName, double lon, double lat, String address, List<String> rooms) {
        view.showSnackLoadingMessage("创建中...");
        TuyaHomeSdk.getHomeManagerInstance().createHome(homeName, lon, lat, address, rooms, new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // Storing the id here makes the new home the current one, which clears the check
                // that otherwise sends users to /CreateHome/aty.
                SpUtils.put(view.context(), "HOMEID", bean.getHomeId());
                LocalBroadcastManager.getInstance(view.context()).sendBroadcast(new Intent("com.android.user.addhome"));
                BaseApplication.Companion.finishActivity(CreatHomeActitvty.class);

            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                view.showSnackErrorMessage(errorMsg);
            }
        });
    }
}
