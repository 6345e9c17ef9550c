// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.api.ITuyaDeviceActivator;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDataManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceShare;
import com.tuya.smart.home.sdk.api.ITuyaHomeManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeMember;
import com.tuya.smart.home.sdk.api.ITuyaHomeScene;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaRoom;
import com.tuya.smart.home.sdk.cloud.ActivatorImpl;
import com.tuya.smart.home.sdk.cloud.Cloud;
import com.tuya.smart.home.sdk.cloud.DataManagerImpl;
import com.tuya.smart.home.sdk.cloud.DeviceImpl;
import com.tuya.smart.home.sdk.cloud.HomeImpl;
import com.tuya.smart.home.sdk.cloud.HomeManagerImpl;
import com.tuya.smart.home.sdk.cloud.MemberImpl;
import com.tuya.smart.home.sdk.cloud.MessageImpl;
import com.tuya.smart.home.sdk.cloud.PushImpl;
import com.tuya.smart.home.sdk.cloud.RequestImpl;
import com.tuya.smart.home.sdk.cloud.RoomImpl;
import com.tuya.smart.home.sdk.cloud.SceneImpl;
import com.tuya.smart.home.sdk.cloud.SceneManagerImpl;
import com.tuya.smart.home.sdk.cloud.ShareImpl;
import com.tuya.smart.home.sdk.cloud.TimerImpl;
import com.tuya.smart.home.sdk.cloud.UserImpl;
import com.tuya.smart.sdk.api.ITuyaCommonTimer;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaMessage;
import com.tuya.smart.sdk.api.ITuyaPush;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;
import com.tuya.smart.sdk.api.ITuyaUser;

/**
 * Entry points of the SDK. The simulated cloud behind them lives as long as the Application that
 * started it: a new Application instance (for example in each Robolectric test) gets an empty cloud.
 */
public class TuyaHomeSdk {
    private TuyaHomeSdk() {
    }

    /** Binds the simulated cloud to this Application (a different Application starts a fresh one). */
    public static void init(Application application) {
        Cloud.init(application);
    }

    public static ITuyaUser getUserInstance() {
        return new UserImpl();
    }

    public static ITuyaHomeManager getHomeManagerInstance() {
        return new HomeManagerImpl();
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new HomeImpl(homeId);
    }

    public static ITuyaRoom newRoomInstance(long roomId) {
        return new RoomImpl(roomId);
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new DeviceImpl(devId);
    }

    public static ITuyaHomeDataManager getDataInstance() {
        return new DataManagerImpl();
    }

    public static ITuyaHomeSceneManager getSceneManagerInstance() {
        return new SceneManagerImpl();
    }

    public static ITuyaHomeScene newSceneInstance(String sceneId) {
        return new SceneImpl(sceneId);
    }

    public static ITuyaHomeDeviceShare getDeviceShareInstance() {
        return new ShareImpl();
    }

    public static ITuyaHomeMember getMemberInstance() {
        return new MemberImpl();
    }

    public static ITuyaDeviceActivator getActivatorInstance() {
        return new ActivatorImpl();
    }

    public static ITuyaCommonTimer getTimerInstance() {
        return new TimerImpl();
    }

    public static ITuyaSmartRequest getRequestInstance() {
        return new RequestImpl();
    }

    public static ITuyaMessage getMessageInstance() {
        return new MessageImpl();
    }

    public static ITuyaPush getPushInstance() {
        return new PushImpl();
    }
}
