package com.android.baselibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading: plain, circle and rounded corners. A load for a finishing or destroyed
 * activity is skipped; without a context the image view's own context is used.
 */
public class ImageLoaderUtils {

    /**
     * Corner radius of loadNormalRound, in dp.
     */
    private static final float ROUND_RADIUS_DP = 6f;

    private ImageLoaderUtils() {
    }

    /**
     * Null means the load is skipped. The view's context is used only when none is given, and
     * imageView must then be non-null.
     */
    private static Context contextFor(Context context, ImageView imageView) {
        Context c = context != null ? context : imageView.getContext();
        return AndroidLifecycleUtils.canLoadImage(c) ? c : null;
    }

    public static void loadImaNormal(Context context, ImageView imageView, String url) {
        Context c = contextFor(context, imageView);
        if (c == null) {
            return;
        }
        // Glide.with ties the request to the lifecycle of that context.
        Glide.with(c).load(url).into(imageView);
    }

    public static void loadCircle(Context context, ImageView imageView, String url) {
        Context c = contextFor(context, imageView);
        if (c == null) {
            return;
        }
        Glide.with(c).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadNormalRound(Context context, ImageView imageView, String url) {
        Context c = contextFor(context, imageView);
        if (c == null) {
            return;
        }
        // Radius uses the loading context's density: 6 dp at density 3 is 18 px.
        int radius = DisplayUtil.dp2px(c, ROUND_RADIUS_DP);
        // CenterCrop runs first, so the corners are rounded on the cropped image that fills the
        // view.
        Glide.with(c).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
