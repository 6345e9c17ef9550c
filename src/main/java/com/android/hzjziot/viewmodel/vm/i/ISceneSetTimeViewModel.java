/*
 * Extends IBaseViewModel with one method that receives a TimePicker.OnTimeSelectListener from the
 * pickerview library as its callback.
 */
package com.android.hzjziot.viewmodel.vm.i;

import com.android.baselibrary.viewmodel.IBaseViewModel;

import org.jaaksi.pickerview.picker.TimePicker;

/**
 * @Desc 场景执行时间
 */
public interface ISceneSetTimeViewModel extends IBaseViewModel {
    void showtimeDialog(TimePicker.OnTimeSelectListener onTimeSelectListener);
}
