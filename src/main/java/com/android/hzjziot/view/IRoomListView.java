/*
 * List view contract that supplies a long home ID and takes row positions through deteleRoom.
 */
package com.android.hzjziot.view;

import com.android.baselibrary.viewmodel.IKQListView;

public interface IRoomListView<T> extends IKQListView<T>{
    long getHomeID();

    void deteleRoom(int position);
}
