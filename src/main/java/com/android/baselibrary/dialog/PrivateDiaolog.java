/*
 * Non-cancellable consent dialog. onCreateView sizes the window to 85% of the screen width, blocks
 * the back key and outside touches, inflates the layout and wires the two buttons to a
 * PrivateListener set through setSureClick. Part of the rule text gets a blue clickable span that
 * opens a routed page through ARouter. Set the listener before the dialog is shown: while it is
 * null, neither button does anything, not even dismiss.
 */
package com.android.baselibrary.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.baselibrary.R;

public class PrivateDiaolog extends AttachDialogFragment {
    protected View rootView;
    private PrivateListener sureClick;
    private TextView tv_rule;



    /**
     * The arguments bundle is empty. The instance is configured afterwards through setSureClick.
     */
    public static PrivateDiaolog newInstance() {
        PrivateDiaolog fragment = new PrivateDiaolog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs at the very start
        // of onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogAnim;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For example, a display 1080 px wide gives a dialog 918 px wide; the height wraps the
        // content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Returning true consumes the back key so it cannot close the dialog; other keys
                // fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        rootView = inflater.inflate(R.layout.private_fragment_layout, container, false);
        tv_rule = rootView.findViewById(R.id.tv_rule);
        rootView.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, so the callback runs with the dialog already
                // closing.
                if (sureClick != null) {
                    dismiss();
                    sureClick.isno();
                }
            }
        });
        rootView.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sureClick != null) {
                    dismiss();
                    sureClick.isyes();
                }
            }
        });
        initView();
        return rootView;
    }

    private void initView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tv_rule.getText().toString());
        // Offsets 62 to 73 (end exclusive) are fixed character positions in the layout's text. The
        // text must be at least 73 characters long or setSpan throws, and changing the string
        // means updating both ranges.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 62, 73,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/roul_activity/aty").navigation();
            }
        }, 62, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span is
        // only styled.
        tv_rule.setMovementMethod(LinkMovementMethod.getInstance());//这句千万不能少
        tv_rule.setText(spannableStringBuilder);
    }



    /**
     * Returns this so the call can be chained after newInstance().
     */
    public PrivateDiaolog setSureClick(PrivateListener sureClick) {
        this.sureClick = sureClick;
        return this;
    }

    public interface PrivateListener {
        void isyes();
        void isno();
    }
}
