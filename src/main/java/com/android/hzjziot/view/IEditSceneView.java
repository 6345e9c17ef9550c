/*
 * Marker view contract for scene editing; it adds nothing to the base view.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IEditSceneView extends IBaseView {
}
