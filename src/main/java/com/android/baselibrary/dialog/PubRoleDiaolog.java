/*
 * Non-cancellable two-button dialog. onCreateView sizes the window to 85% of the screen width,
 * blocks back and outside touches, inflates private_pub_layout and routes the yes and no buttons
 * to the PrivateListener given through setSureClick. Characters 35 to 41 of the rule text are
 * coloured blue and carry a clickable span. Set the listener before showing, because while it is
 * null neither button dismisses the dialog.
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

import com.android.baselibrary.R;

public class PubRoleDiaolog extends AttachDialogFragment {
    protected View rootView;
    private PrivateListener sureClick;
    private TextView tv_rule;



    /**
     * The arguments bundle is empty. The instance is configured afterwards through setSureClick.
     */
    public static PubRoleDiaolog newInstance() {
        PubRoleDiaolog fragment = new PubRoleDiaolog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes first in
        // onCreateView.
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

                // Returning true consumes the back key, so only the two buttons can close the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        rootView = inflater.inflate(R.layout.private_pub_layout, container, false);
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
        // Offsets 35 to 41 (end exclusive) are fixed positions in the layout's text. The text must
        // be at least 41 characters long or setSpan throws, and both spans must change together if
        // the string changes.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 35, 41,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
            }
        }, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes taps to the ClickableSpan.
        tv_rule.setMovementMethod(LinkMovementMethod.getInstance());//这句千万不能少
        tv_rule.setText(spannableStringBuilder);
    }



    /**
     * Returns this so the call can be chained after newInstance().
     */
    public PubRoleDiaolog setSureClick(PrivateListener sureClick) {
        this.sureClick = sureClick;
        return this;
    }

    public interface PrivateListener {
        void isyes();
        void isno();
    }
}
