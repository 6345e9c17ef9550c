/*
 * Shows a smaller variant of the icon-and-text row, using its own layout but the same
 * combinationBtn attributes and view ids. The constructor reads the left icon, left and right
 * texts, bold flag and background colour once and applies them. Setters change the texts
 * afterwards; unlike the larger row, this one has no getter for the right text.
 */
package com.android.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;

/**
 * 左边文字右边箭头组合当控件
 */

public class TextIconSmallLayout extends FrameLayout {
    private TextView tv_left_title, tv_right;
    private ImageView img_left;

    public TextIconSmallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_smalltexticon_layout, this);
        img_left = findViewById(R.id.icon_img);
        tv_left_title = findViewById(R.id.tv_left_title);
        tv_right = findViewById(R.id.tv_right);
        // The same styleable as the larger row is used, so both accept identical XML attributes.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.combinationBtn);
        Drawable leftImg = ta.getDrawable(R.styleable.combinationBtn_leftImage);
        String leftText = ta.getString(R.styleable.combinationBtn_leftText);
        String rightText = ta.getString(R.styleable.combinationBtn_rightText);
        boolean isBold = ta.getBoolean(R.styleable.combinationBtn_isbold, false);
        // -1 stands for no bgColor given; only another value repaints the container.
        int fillColor = ta.getColor(R.styleable.combinationBtn_bgColor, -1);
        ta.recycle();
        // Empty or missing texts keep whatever the inflated layout already shows.
        if (!TextUtils.isEmpty(leftText)) {
            tv_left_title.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }
        // Fake bold is applied through the Paint, with normal weight when isbold is absent.
        tv_left_title.getPaint().setFakeBoldText(isBold);
        if (fillColor!=-1){
            findViewById(R.id.rl_container).setBackgroundColor(fillColor);
        }
        // The icon is hidden with GONE when no drawable is given, so it takes up no space in the
        // row.
        if (leftImg==null){
            img_left.setVisibility(GONE);
        }else {
            img_left.setVisibility(VISIBLE);
            img_left.setImageDrawable(leftImg);
        }
    }

    public void setLeftText(String leftText) {
        tv_left_title.setText(leftText);
    }

    public void setRightText(String rightText) {
        tv_right.setText(rightText);
    }

    /**
     * Accepts styled CharSequence text; String arguments resolve to the String overload instead.
     */
    public void setLeftText(CharSequence leftText) {
        tv_left_title.setText(leftText);
    }
}
