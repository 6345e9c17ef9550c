/*
 * Shows a bottom-anchored sheet with a title and up to three text items. Texts are kept in fields
 * by the setters and copied into the views once in onCreateView, so they must be set before the
 * dialog is shown. onStart then stretches the window to the full display width, pins it to the
 * bottom and makes its background transparent. A click on any item starts the slide-down
 * animation, which calls dismiss when it finishes, and then notifies the optional listener.
 */
package com.android.baselibrary.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.baselibrary.R;
import com.android.baselibrary.utils.StringUtils;

/**
 * 底部弹出框
 *
 */

public class CommonBottonDialog extends DialogFragment {
    private static final String TAG = "CommonBottonDialog";
    private TextView tvitem1, tvitem2,tvitem3, tvtitle;
    private String item1,item2,item3,title;
    private OnItemClickListener onItemClickListener;
    private View mRootView;

    /**
     * The argument Bundle is empty; texts and the listener are supplied afterwards through the
     * setters.
     */
    public static CommonBottonDialog newInstance() {
        Bundle args = new Bundle();
        CommonBottonDialog fragment = new CommonBottonDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Metrics of the activity's default display give the width used below; on a
        // 1080-pixel-wide screen the window becomes 1080 px wide.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setWindowAnimations(R.style.dialog_style);
        // The WRAP_CONTENT width set above is replaced by the full display width, while the height
        // keeps the WRAP_CONTENT value just written.
        window.setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);

        //设置透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this runs before
        // inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView=inflater.inflate(R.layout.dialog_photo, container, false);
        tvitem1 = mRootView.findViewById(R.id.tv_item1);
        tvitem2 = mRootView.findViewById(R.id.tv_item2);
        tvitem3 = mRootView.findViewById(R.id.tv_item3);
        tvtitle = mRootView.findViewById(R.id.tv_title);
        // Items one and two are hidden with GONE when their text is null or blank by
        // StringUtils.isSpace, so unused rows take no space.
        tvitem1.setVisibility(StringUtils.isSpace(item1) ? View.GONE : View.VISIBLE);
        tvitem2.setVisibility(StringUtils.isSpace(item2) ? View.GONE : View.VISIBLE);
        tvitem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismissal animation starts before the listener is called; with no listener
                // set, a click only closes the sheet.
                animationDismiss();
                if (onItemClickListener!=null){
                    onItemClickListener.onItem1Click();
                }
            }
        });
        tvitem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationDismiss();
                if (onItemClickListener!=null){
                    onItemClickListener.onItem2Click();
                }
            }
        });
        tvitem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animationDismiss();
                if (onItemClickListener!=null){
                    onItemClickListener.onItem3Click();
                }
            }
        });
        tvitem1.setText(item1);
        tvitem2.setText(item2);
        tvitem3.setText(item3);
        tvtitle.setText(title);
        // Slides the sheet up as its view is created, mirroring the slide-down used on close.
        AnimationUtil.slideToUp(mRootView);
        return mRootView;
    }

    /**
     * Returns this so it can be chained after newInstance; the text setters return void and cannot
     * be chained.
     */
    public CommonBottonDialog setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
        return this;
    }

    /**
     * Only read in onCreateView, so a value set after the view exists is not shown.
     */
    public void setItem1Text(String item1){
        this.item1=item1;
    }

    public void setItem2Text(String item2){
        this.item2=item2;
    }

    public void setItem3Text(String item3){
        this.item3=item3;
    }

    public void settitle(String title){
        this.title=title;
    }

    public interface OnItemClickListener {
        void onItem1Click();
        void onItem2Click();
        void onItem3Click();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Plays the slide-down animation on the root view and calls dismiss once AnimationUtil
        // reports that it has finished.
        AnimationUtil.slideToDown(mRootView, new AnimationUtil.AnimationListener() {
            @Override
            public void onFinish() {
                dismiss();
            }
        });
    }

    /**
     * Shared by all three item clicks, so each closes the sheet with the same animation.
     */
    private void animationDismiss() {
        AnimationUtil.slideToDown(mRootView, new AnimationUtil.AnimationListener() {
            @Override
            public void onFinish() {
                dismiss();
            }
        });
    }
}
