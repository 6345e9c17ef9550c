/*
 * Shows a row with an optional left icon, a left title that can be drawn bold, and a right text,
 * inflated from its own layout. Everything is configured once from the combinationBtn XML
 * attributes in the constructor. The public methods then change the texts or read the right text
 * at runtime.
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
 * 左边文字右边箭头组合控件
 */

public class TextIconLayout extends FrameLayout {
    private TextView tv_left_title, tv_right;
    private ImageView img_left;

    public TextIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_texticon_layout, this);
        img_left = findViewById(R.id.icon_img);
        tv_left_title = findViewById(R.id.tv_left_title);
        tv_right = findViewById(R.id.tv_right);
        // The attributes are read and recycled before any view is touched; the TypedArray must not
        // be used after recycle.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.combinationBtn);
        Drawable leftImg = ta.getDrawable(R.styleable.combinationBtn_leftImage);
        String leftText = ta.getString(R.styleable.combinationBtn_leftText);
        String rightText = ta.getString(R.styleable.combinationBtn_rightText);
        boolean isBold = ta.getBoolean(R.styleable.combinationBtn_isbold, false);
        // -1 is the default meaning no bgColor was given, in which case the container keeps the
        // background from its layout.
        int fillColor = ta.getColor(R.styleable.combinationBtn_bgColor, -1);
        ta.recycle();
        // Missing or empty texts leave the layout's own text unchanged.
        if (!TextUtils.isEmpty(leftText)) {
            tv_left_title.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_right.setText(rightText);
        }
        // Fake bold thickens the strokes through the Paint without needing a bold typeface; the
        // default false keeps normal weight.
        tv_left_title.getPaint().setFakeBoldText(isBold);
        if (fillColor!=-1){
            findViewById(R.id.rl_container).setBackgroundColor(fillColor);
        }

        // With no leftImage the icon is set to GONE, so it takes no space and the title moves to
        // the left edge.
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

    public String getRightText() {
        // The text is returned as shown, without trimming.
        return tv_right.getText().toString();
    }

    /**
     * The CharSequence overload keeps styled text such as spans; a plain String argument selects
     * the String overload above.
     */
    public void setLeftText(CharSequence leftText) {
        tv_left_title.setText(leftText);
    }
}
