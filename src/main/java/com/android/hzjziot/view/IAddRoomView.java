/*
 * View contract that adds one getter returning a boxed Long home ID.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IAddRoomView extends IBaseView{
    Long getHomeID();
}
