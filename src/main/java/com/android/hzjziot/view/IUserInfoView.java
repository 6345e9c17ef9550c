/*
 * View contract receiving an avatar URL string through updataAvatar.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IBaseView;

public interface IUserInfoView extends IBaseView{
    void updataAvatar(String avatarUrl);
}
