/*
 * Shows a row of two texts, a left label and a right value, where the right value can also carry a
 * hint. Initial texts come from the infoitemBtn XML attributes, and the setters replace them at
 * runtime. getRightText reads the right value back without surrounding whitespace.
 */
package com.android.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.baselibrary.R;

public class InfoItemLayout extends FrameLayout {
    private TextView tv_left, tv_right;

    /**
     * Only this two-argument constructor exists, so the view is meant to be built by XML
     * inflation.
     */
    public InfoItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_infoitem_layout, this);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.infoitemBtn);
        String leftText = ta.getString(R.styleable.infoitemBtn_leftInfoText);
        String rightText = ta.getString(R.styleable.infoitemBtn_rightinfoText);
        String tipText = ta.getString(R.styleable.infoitemBtn_rightHintText);
        // All three values are read before recycling, since the TypedArray must not be used
        // afterwards.
        ta.recycle();
        // A missing or empty attribute leaves the text from the inflated layout in place.
        if (!TextUtils.isEmpty(leftText)){
            tv_left.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)){
            tv_right.setText(rightText);
        }
        if (!TextUtils.isEmpty(tipText)){
            tv_right.setHint(tipText);
        }
    }

    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
    }

    public void setRightText(CharSequence rightText) {
        tv_right.setText(rightText);
    }

    public void setRightHintText(CharSequence hintText) {
        tv_right.setHint(hintText);
    }

    public String getRightText() {
        // Trimmed, so a right text of "  42 " is returned as "42".
        return tv_right.getText().toString().trim();
    }

}
