// Stand-in for the EasyPopup library (not served by any registry): a builder over a real PopupWindow that
// places it against an anchor view and can dim the window behind; not the vendor's code.
package com.zyyoona7.popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class EasyPopup {

    private PopupWindow popup;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutside = true;
    private boolean dimEnable;
    private float dimValue = 0.7f;
    private ViewGroup dimRoot;
    private ColorDrawable dimDrawable;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View view) {
        this.contentView = view;
        return this;
    }

    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutside = enable;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean enable) {
        this.dimEnable = enable;
        return this;
    }

    public EasyPopup setDimValue(float dimValue) {
        this.dimValue = dimValue;
        return this;
    }

    /** Builds the PopupWindow from the settings made so far. */
    public EasyPopup apply() {
        if (contentView == null) {
            throw new IllegalStateException("contentView is null");
        }
        popup = new PopupWindow(contentView, width, height);
        popup.setFocusable(focusAndOutside);
        popup.setOutsideTouchable(focusAndOutside);
        // A background is needed for outside touches to close the window.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        return this;
    }

    public PopupWindow getPopupWindow() {
        return popup;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Shows the popup next to the anchor: yGravity is one of {@link YGravity}, xGravity one of {@link XGravity},
     * x and y are extra offsets in pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (popup == null) {
            apply();
        }
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = width > 0 ? width : contentView.getMeasuredWidth();
        int h = height > 0 ? height : contentView.getMeasuredHeight();
        int offX;
        switch (xGravity) {
            case XGravity.LEFT:
                offX = -w;
                break;
            case XGravity.RIGHT:
                offX = anchor.getWidth();
                break;
            case XGravity.ALIGN_LEFT:
                offX = 0;
                break;
            case XGravity.ALIGN_RIGHT:
                offX = anchor.getWidth() - w;
                break;
            default:
                offX = (anchor.getWidth() - w) / 2;
                break;
        }
        // showAsDropDown measures y from the anchor's bottom edge.
        int offY;
        switch (yGravity) {
            case YGravity.ABOVE:
                offY = -anchor.getHeight() - h;
                break;
            case YGravity.ALIGN_TOP:
                offY = -anchor.getHeight();
                break;
            case YGravity.ALIGN_BOTTOM:
                offY = -h;
                break;
            case YGravity.CENTER:
                offY = -(anchor.getHeight() + h) / 2;
                break;
            default:
                offY = 0;
                break;
        }
        applyDim(anchor);
        popup.showAsDropDown(anchor, offX + x, offY + y);
    }

    private void applyDim(View anchor) {
        if (!dimEnable) {
            return;
        }
        Activity activity = findActivity(anchor.getContext());
        if (activity == null) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        dim.setAlpha((int) (255 * dimValue));
        clearDim();
        root.getOverlay().add(dim);
        dimRoot = root;
        dimDrawable = dim;
    }

    private void clearDim() {
        if (dimRoot != null) {
            dimRoot.getOverlay().remove(dimDrawable);
            dimRoot = null;
            dimDrawable = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
