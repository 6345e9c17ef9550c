/*
 * Lets the user pick or take a photo, crop it square and compress it, then uploads it as the
 * account avatar. openPhoto configures PictureSelector, and when exactly one item comes back it
 * passes that item's compressed path to updataAliyun. updataAliyun shows a loading snackbar and
 * uploads the file through the user instance. On success it dismisses the snackbar and hands the
 * local path to view.updataAvatar.
 */
package com.android.hzjziot.viewmodel.vm;

import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.baselibrary.widget.GlideEngine;
import com.android.hzjziot.R;
import com.android.hzjziot.view.IUserInfoView;
import com.android.hzjziot.viewmodel.vm.i.IUserInfoViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.io.File;
import java.util.List;

public class UserInfoViewModel extends BaseViewModel<IUserInfoView> implements IUserInfoViewModel {
    public UserInfoViewModel(IUserInfoView view) {
        super(view);
    }

    @Override
    public void openPhoto() {

        PictureSelector.create(view.context())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".jpeg")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .enableCrop(true)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(50)// 裁剪压缩质量 int
                .withAspectRatio(1, 1)// int 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .openClickSound(true)// 是否开启点击声音 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The upload starts only when the list holds exactly one item; with
                        // selectionMode(1) that is the usual case. An empty list or a null item
                        // leads to nothing.
                        if (result.size() == 1) {
                            LocalMedia avatar = result.get(0);
                            if (avatar != null) {
                                // The compressed copy's path is used, which relies on
                                // compress(true) set above.
                                updataAliyun(avatar.getCompressPath());
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }


    /**
     * This method is public, so any local path can be passed in. The File is built from it without
     * checking that it exists.
     */
    public void updataAliyun(final String avatar) {

        final File avatarFile = new File(avatar);
        view.showSnackLoadingMessage("上传头像...");
        TuyaHomeSdk.getUserInstance().uploadUserAvatar(avatarFile, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                view.dismissSnackBar();
                // The view gets the local file path, not any address returned by the upload.
                view.updataAvatar(avatar);

            }

            @Override
            public void onError(String code, String error) {
                // The error replaces the loading message.
                view.showSnackErrorMessage(error);
            }
        });


    }
}
