/*
 * Supplies PictureSelector with Glide loads for the gallery grid, album covers, GIFs and previews,
 * through one shared instance from createGlideEngine. Every load first asks
 * AndroidLifecycleUtils.canLoadImage about the context and does nothing when it says no. The
 * preview load decodes to a bitmap and hands it to showBitmap, which picks the plain image view or
 * the subsampling view and reports loading start and end through the optional callback.
 */
package com.android.baselibrary.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.android.baselibrary.utils.AndroidLifecycleUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide-backed image engine for PictureSelector: gallery grid, album covers, GIFs and the
 * preview, where long images go to the subsampling view.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Volatile so that a thread reading the field outside the lock never sees a reference to a
     * GlideEngine whose construction has not finished.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The lock-free check serves the common case; the second check inside the lock stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview with a loading indicator: a long image is shown in the subsampling view, any other
     * in the plain image view.
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        // Decoded as a bitmap rather than a drawable so that showBitmap can measure its width and
        // height.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // super is not called, so the target never sets the bitmap itself; showBitmap decides
            // which view gets it.
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                showBitmap(resource, imageView, longImageView);
            }
        });
    }

    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        // Passes no callback; every callback use in the five-argument load is null-checked for
        // this case.
        loadImage(context, url, imageView, longImageView, null);
    }

    private static void showBitmap(Bitmap resource, ImageView imageView,
                                   SubsamplingScaleImageView longImageView) {
        // With no subsampling view the plain image view is used whatever the image's shape;
        // otherwise MediaUtils.isLongImg decides from the bitmap's size.
        boolean isLong = longImageView != null
                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
        if (isLong) {
            // Only one of the two views is visible at a time, so each branch hides the other one.
            longImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            longImageView.setQuickScaleEnabled(true);
            longImageView.setZoomEnabled(true);
            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
            longImageView.setImage(ImageSource.bitmap(resource));
        } else {
            if (longImageView != null) {
                longImageView.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(resource);
        }
    }

    /**
     * Album cover: small, centre-cropped, with rounded corners.
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        // 8 dp corner radius in pixels; at density 3.0 this is 24 px.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        // Glide multiplies the 180 px override by sizeMultiplier, so covers are decoded at about
        // 90 x 90 px; CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
        // square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * Gallery grid cell: centre-cropped thumbnail.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!AndroidLifecycleUtils.canLoadImage(context)) {
            return;
        }
        // Thumbnails are requested at 200 x 200 px and centre-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                .into(imageView);
    }
}
