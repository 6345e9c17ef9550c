package com.android.baselibrary.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment that keeps the activity it is attached to, so subclasses can still reach it
 * while the dialog is being torn down.
 */
public class AttachDialogFragment extends DialogFragment {

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // Any other context type leaves mActivity null, as it is before attach.
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after detach so the fragment stops holding the activity; subclasses must
        // null-check it.
        mActivity = null;
    }
}
