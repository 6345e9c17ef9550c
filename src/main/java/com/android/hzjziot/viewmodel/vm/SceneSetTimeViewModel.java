/*
 * Builds and shows a time picker for the scene-timing screen. The chosen time goes to the listener
 * the caller supplies, so this class keeps no state of its own. Row count, text size, indicator
 * and colours are applied to the picker's wheels through an interceptor.
 */
package com.android.hzjziot.viewmodel.vm;

import android.widget.LinearLayout;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.R;
import com.android.hzjziot.view.ISceneSetTimeView;
import com.android.hzjziot.viewmodel.vm.i.ISceneSetTimeViewModel;

import org.jaaksi.pickerview.picker.BasePicker;
import org.jaaksi.pickerview.picker.TimePicker;
import org.jaaksi.pickerview.widget.PickerView;

public class SceneSetTimeViewModel extends BaseViewModel<ISceneSetTimeView> implements ISceneSetTimeViewModel {


    public SceneSetTimeViewModel(ISceneSetTimeView view) {
        super(view);
    }

    @Override
    public void showtimeDialog(TimePicker.OnTimeSelectListener timeListener) {
        // The 24 and the two range bounds are fixed literals; changing the bounds changes which
        // times the picker allows.
        final TimePicker mPicker = new TimePicker.Builder(view.context(), 24,timeListener)
                .setTimeMinuteOffset(1) // 设置分钟间隔显示
                .setRangDate(1567612800000l,1575388799000l) // 设置范围
                .setInterceptor(new BasePicker.Interceptor() {  // 设置拦截器，定制样式
                    @Override
                    public void intercept(PickerView pickerView, LinearLayout.LayoutParams params) {
                        pickerView.setVisibleItemCount(3); // 设置显示的行数
                        pickerView.setTextSize(14, 16); //设置字体大小
                        pickerView.setDrawIndicator(false); //设置绘制选中区域边框
                        // Both colours are looked up through the view's context each time the
                        // interceptor runs: the app's main colour first, then black.
                        pickerView.setColor(view.context().getResources().getColor(R.color.app_main_color), view.context().getResources().getColor(R.color.black)); //设置颜色
                    }
                }).create();
        // A new picker is created on every call and is not kept, so each call shows a separate
        // dialog.
        mPicker.show();
    }
}
