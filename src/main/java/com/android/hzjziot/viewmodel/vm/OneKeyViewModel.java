/*
 * Drives the one-key scene list: it loads the stored home's scenes, keeps those with no
 * conditions, and lets the user run or delete one after confirming in a dialog. Without a stored
 * "HOMEID" the view is given a null list instead. Running and deleting each take two steps: the
 * public methods only build the AlertDialog, and the private openScene and deletescene make the
 * SDK call when the positive button is pressed. Deletion carries the list position through, so the
 * view removes that row only after the server confirms.
 */
package com.android.hzjziot.viewmodel.vm;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.android.baselibrary.utils.SpUtils;
import com.android.baselibrary.viewmodel.BaseViewModel;
import com.android.hzjziot.view.IOneKeyView;
import com.android.hzjziot.viewmodel.vm.i.IOneKeyViewModel;
import com.hjq.toast.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class OneKeyViewModel extends BaseViewModel<IOneKeyView> implements IOneKeyViewModel {


    public OneKeyViewModel(IOneKeyView view) {
        super(view);
    }

    @Override
    public void requestNetData(int pageCount, boolean isLoadMore) {

        long homeid = (long) SpUtils.get(view.context(),"HOMEID",0l);
        // Here 0 is both the default for a missing preference and the sign that no home is
        // selected. The view still receives a null result, together with the caller's isLoadMore
        // flag.
        if(homeid==0l){
            ToastUtils.show("请先创建一个分组");
            view.onNetResponseSuccess(null,isLoadMore);
        }else{
            TuyaHomeSdk.getSceneManagerInstance().getSceneList(homeid, new ITuyaResultCallback<List<SceneBean>>() {
                @Override
                public void onSuccess(List<SceneBean> result) {
                    // only scenes without conditions are one-key scenes
                    List<SceneBean> sceneBeans=new ArrayList<>();
                    for (SceneBean item:result){
                        // As an example, of three scenes where one has a single condition, the
                        // other two reach the view.
                        if(item.getConditions()==null||item.getConditions().size()==0){
                            sceneBeans.add(item);
                        }
                    }
                    // The load-more flag is passed as false here, and the whole filtered list is
                    // returned whatever pageCount was.
                    view.onNetResponseSuccess(sceneBeans,false);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    view.onResponseError(errorMessage,400,false);
                }
            });

        }
    }

    @Override
    public void sendScene(SceneBean item) {
        // view.context() must be an Activity with an AppCompat theme, because appcompat's
        // AlertDialog needs one in order to show.
        AlertDialog.Builder builder=new AlertDialog.Builder(view.context());
        builder.setTitle("启动自动化");
        builder.setMessage("确定启动《"+item.getName()+"》？");
        builder.setPositiveButton("开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openScene(item.getId());
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    @Override
    public void deletScene(SceneBean item, int position) {
        AlertDialog.Builder builder=new AlertDialog.Builder(view.context());
        builder.setTitle("删除");
        builder.setMessage("确定删除《"+item.getName()+"》？");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deletescene(item.getId(),position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();

    }

    /**
     * Removes the scene on the server and only then asks the view to remove row pos. On failure
     * the row stays and the SDK's message appears as a toast.
     */
    private void deletescene(String id,int pos) {
        TuyaHomeSdk.newSceneInstance(id).deleteScene(new IResultCallback() {
            @Override
            public void onSuccess() {
                view.deleteScene(pos);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });

    }

    private void openScene(String id) {
        // Runs the scene once. The outcome is reported only by toast, and nothing is sent to the
        // view.
        TuyaHomeSdk.newSceneInstance(id).executeScene(new IResultCallback() {
            @Override
            public void onSuccess() {
                ToastUtils.show("启动成功");
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        });
    }

}
