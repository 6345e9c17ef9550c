/*
 * Marker view contract with no members of its own.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IDetectorHUA6DatailView extends IBaseView{
}
