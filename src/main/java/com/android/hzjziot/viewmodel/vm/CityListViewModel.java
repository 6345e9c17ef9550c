/*
 * Loads the city list for the country code "cn" from the scene manager, sorts it with
 * LetterComparator and passes it to the view as a first load. The page and load-more arguments are
 * not used.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.adapter.LetterComparator;
import com.android.hzjziot.view.ICityListView;
import com.android.hzjziot.viewmodel.vm.i.ICityListViewModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

import java.util.Collections;
import java.util.List;

public class CityListViewModel extends BaseViewModel<ICityListView> implements ICityListViewModel {
    public CityListViewModel(ICityListView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pages, boolean isLoadMore) {

        TuyaHomeSdk.getSceneManagerInstance().getCityListByCountryCode("cn", new ITuyaResultCallback<List<PlaceFacadeBean>>() {
            @Override
            public void onSuccess(List<PlaceFacadeBean> placeFacadeBeans) {
                // The SDK's list is sorted in place, so the view gets the same list object in the
                // order LetterComparator defines.
                Collections.sort(placeFacadeBeans, new LetterComparator());
                view.onNetResponseSuccess(placeFacadeBeans, false);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // A failure is reported with the fixed code 400 and the SDK's message.
                view.onResponseError(errorMessage, 400, false);
            }
        });
    }
}
