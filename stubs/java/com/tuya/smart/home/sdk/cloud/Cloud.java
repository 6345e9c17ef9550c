// Stand-in for the Tuya home SDK (in-memory simulated cloud); not the vendor's code.
package com.tuya.smart.home.sdk.cloud;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.android.device.bean.ValueSchemaBean;
import com.tuya.smart.android.device.builder.TuyaTimerBuilder;
import com.tuya.smart.android.hardware.bean.HgwBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.api.ITuyaHomeChangeListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.MemberBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.bean.scene.PlaceFacadeBean;
import com.tuya.smart.home.sdk.bean.scene.PreCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.bean.scene.condition.ConditionListBean;
import com.tuya.smart.home.sdk.bean.scene.dev.TaskListBean;
import com.tuya.smart.home.sdk.constant.TimerUpdateEnum;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.Timer;
import com.tuya.smart.sdk.bean.TimerTask;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.tuya.smart.sdk.bean.message.MessageListBean;
import com.tuya.smart.sdk.bean.message.MessageType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * The simulated Tuya cloud with its accounts, homes, rooms, devices, shares, timers, scenes and
 * messages, plus the devices waiting near the phone in pairing mode. One state per Application
 * instance: a new Application (e.g. each Robolectric test) starts from an empty cloud.
 * Every callback of the SDK facade is posted to the main Looper.
 */
public final class Cloud {
    public static final String TAG = "TuyaCloud";

    /** A failed cloud call: code and Chinese message go to the callback's onError. */
    public static final class CloudError extends Exception {
        public final String code;

        CloudError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Account {
        String uid, countryCode, phone, password, nickName, headPic = "";
        long memberId;
        int tempUnit = 1;
        boolean push = true;
    }

    static final class Home {
        long id;
        String name, geoName, ownerUid;
        double lon, lat;
        final Map<String, Integer> members = new LinkedHashMap<>();
        final List<Room> rooms = new ArrayList<>();
    }

    static final class Room {
        long id, homeId;
        String name;
    }

    static final class Device {
        String devId, name, productId, parentId;
        long homeId, roomId;
        boolean online = true;
        final Map<String, Object> dps = new LinkedHashMap<>();
    }

    static final class Share {
        String fromUid, toUid, devId;
    }

    static final class TimerRec {
        long id;
        String devId, taskName, time, value, loops, aliasName;
        int status;
        boolean appPush;
    }

    static final class Msg {
        String uid;
        MessageType type;
        MessageBean bean;
    }

    static final class Report {
        String devId, dpId;
        Object value;
        long time;
    }

    private static Cloud current;
    private static Method currentApplication;

    private final Application app;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private long nextId = 1;

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private String currentUid;
    private final Map<Long, Home> homes = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<Share> shares = new ArrayList<>();
    private final List<TimerRec> timers = new ArrayList<>();
    private final Map<String, SceneBean> scenes = new LinkedHashMap<>();
    private final Map<String, Long> sceneHome = new HashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final List<String> ezPool;
    private final List<String> zigbeePool;
    private final List<String[]> lanGateways = new ArrayList<>();
    private final Map<String, List<IDevListener>> devListeners = new HashMap<>();
    private final List<ITuyaHomeChangeListener> homeListeners = new ArrayList<>();

    private Cloud(Application app) {
        this.app = app;
        Catalog catalog = Catalog.get();
        ezPool = new ArrayList<>(catalog.ez);
        zigbeePool = new ArrayList<>(catalog.zigbee);
        for (String[] g : catalog.gateways) {
            lanGateways.add(g.clone());
        }
    }

    /** Starts a fresh cloud for this Application unless it already has one. */
    public static synchronized void init(Application app) {
        if (current == null || current.app != app) {
            current = new Cloud(app);
        }
    }

    /** The cloud of the running Application (a new Application gets a new, empty cloud). */
    public static synchronized Cloud get() {
        Application app = runningApplication();
        if (current == null || (app != null && current.app != app)) {
            current = new Cloud(app);
        }
        return current;
    }

    private static Application runningApplication() {
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Application) currentApplication.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ delivery

    public void post(Runnable r) {
        main.post(r);
    }

    public void postDelayed(Runnable r, long delayMs) {
        main.postDelayed(r, delayMs);
    }

    public void cancel(Runnable r) {
        main.removeCallbacks(r);
    }

    private long newId() {
        return nextId++;
    }

    private String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    static Catalog.Product product(String productId) {
        return Catalog.get().products.get(productId);
    }

    // ------------------------------------------------------------------ accounts

    private static String key(String countryCode, String phone) {
        return countryCode + "-" + phone;
    }

    private static void checkPhone(String countryCode, String phone) throws CloudError {
        boolean ok = phone != null && ("86".equals(countryCode) ? phone.matches("1\\d{10}") : phone.matches("\\d{4,15}"));
        if (!ok) {
            throw new CloudError("USER_MOBILE_ILLEGAL", "手机号格式不正确");
        }
    }

    Account me() throws CloudError {
        Account a = currentUid == null ? null : accountByUid(currentUid);
        if (a == null) {
            throw new CloudError("105", "登录已失效，请重新登录");
        }
        return a;
    }

    private Account accountByUid(String uid) {
        for (Account a : accounts.values()) {
            if (a.uid.equals(uid)) {
                return a;
            }
        }
        return null;
    }

    private static User user(Account a) {
        return new User(a.uid, a.phone, a.nickName, a.headPic, a.countryCode, a.phone, a.tempUnit);
    }

    public void sendVerifyCode(String countryCode, String phone, int type) throws CloudError {
        checkPhone(countryCode, phone);
        boolean exists = accounts.containsKey(key(countryCode, phone));
        if (type == 1 && exists) {
            throw new CloudError("USER_NAME_IS_EXIST", "该手机号已注册");
        }
        if (type != 1 && !exists) {
            throw new CloudError("USER_NOT_EXISTS", "该账号不存在");
        }
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(key(countryCode, phone), new String[]{code, String.valueOf(type)});
        // The verification code is only written to the log under the TuyaCloud tag; the Tuya cloud
        // instead sends it to the phone by SMS, where it never appears in the app's log.
        Log.i(TAG, "验证码 +" + countryCode + " " + phone + " (type " + type + "): " + code);
    }

    private void useCode(String countryCode, String phone, String code, int type) throws CloudError {
        String[] sent = codes.get(key(countryCode, phone));
        if (sent == null || !sent[0].equals(code) || !sent[1].equals(String.valueOf(type))) {
            throw new CloudError("VERIFY_CODE_ERROR", "验证码错误");
        }
        codes.remove(key(countryCode, phone));
    }

    public User register(String countryCode, String phone, String password, String code) throws CloudError {
        checkPhone(countryCode, phone);
        if (accounts.containsKey(key(countryCode, phone))) {
            throw new CloudError("USER_NAME_IS_EXIST", "该手机号已注册");
        }
        if (password == null || password.isEmpty()) {
            throw new CloudError("PASSWORD_EMPTY", "请输入密码");
        }
        useCode(countryCode, phone, code, 1);
        Account a = new Account();
        a.uid = "ay" + System.currentTimeMillis() + randomHex(4);
        a.memberId = newId();
        a.countryCode = countryCode;
        a.phone = phone;
        a.password = password;
        a.nickName = phone;
        accounts.put(key(countryCode, phone), a);
        currentUid = a.uid;
        return user(a);
    }

    public User login(String countryCode, String phone, String password) throws CloudError {
        checkPhone(countryCode, phone);
        Account a = accounts.get(key(countryCode, phone));
        if (a == null) {
            throw new CloudError("USER_NOT_EXISTS", "该账号不存在");
        }
        if (!a.password.equals(password)) {
            throw new CloudError("USER_PASSWD_WRONG", "密码错误");
        }
        currentUid = a.uid;
        return user(a);
    }

    public void resetPassword(String countryCode, String phone, String code, String newPassword) throws CloudError {
        checkPhone(countryCode, phone);
        Account a = accounts.get(key(countryCode, phone));
        if (a == null) {
            throw new CloudError("USER_NOT_EXISTS", "该账号不存在");
        }
        if (newPassword == null || newPassword.isEmpty()) {
            throw new CloudError("PASSWORD_EMPTY", "请输入密码");
        }
        useCode(countryCode, phone, code, 3);
        a.password = newPassword;
    }

    public void logout() throws CloudError {
        me();
        currentUid = null;
    }

    public boolean isLogin() {
        return currentUid != null && accountByUid(currentUid) != null;
    }

    public User currentUser() {
        Account a = currentUid == null ? null : accountByUid(currentUid);
        return a == null ? null : user(a);
    }

    public void setTempUnit(int unit) throws CloudError {
        me().tempUnit = unit;
    }

    public void setNickName(String name) throws CloudError {
        Account a = me();
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "昵称不能为空");
        }
        a.nickName = name.trim();
    }

    public void setAvatar(File file) throws CloudError {
        Account a = me();
        if (file == null || !file.isFile()) {
            throw new CloudError("FILE_NOT_EXIST", "图片文件不存在");
        }
        // The avatar becomes the local file's URI, and no upload happens; the Tuya SDK uploads the
        // picture and stores a cloud address in headPic instead.
        a.headPic = file.toURI().toString();
    }

    public boolean pushEnabled() throws CloudError {
        return me().push;
    }

    public void setPush(boolean open) throws CloudError {
        me().push = open;
    }

    // ------------------------------------------------------------------ homes and rooms

    private Home home(long homeId) throws CloudError {
        Account me = me();
        Home h = homes.get(homeId);
        if (h == null || !h.members.containsKey(me.uid)) {
            throw new CloudError("HOME_NOT_EXIST", "家庭不存在");
        }
        return h;
    }

    private Home homeOrNull(long homeId) {
        try {
            return home(homeId);
        } catch (CloudError e) {
            return null;
        }
    }

    private HomeBean homeBean(Home h) {
        HomeBean bean = new HomeBean(h.id, h.name, h.geoName, h.lon, h.lat, h.members.get(currentUid));
        List<RoomBean> rooms = new ArrayList<>();
        for (Room r : h.rooms) {
            rooms.add(roomBean(r));
        }
        bean.setRooms(rooms);
        bean.setDeviceList(homeDevices(h.id));
        bean.setSharedDeviceList(sharedWithMe());
        return bean;
    }

    private RoomBean roomBean(Room r) {
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.roomId == r.id) {
                list.add(deviceBean(d));
            }
        }
        return new RoomBean(r.id, r.name, list);
    }

    private List<DeviceBean> homeDevices(long homeId) {
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.homeId == homeId) {
                list.add(deviceBean(d));
            }
        }
        return list;
    }

    private List<DeviceBean> sharedWithMe() {
        List<DeviceBean> list = new ArrayList<>();
        for (Share s : shares) {
            if (s.toUid.equals(currentUid) && devices.containsKey(s.devId)) {
                list.add(deviceBean(devices.get(s.devId)));
            }
        }
        return list;
    }

    public List<HomeBean> homeList() throws CloudError {
        Account me = me();
        List<HomeBean> list = new ArrayList<>();
        for (Home h : homes.values()) {
            if (h.members.containsKey(me.uid)) {
                list.add(homeBean(h));
            }
        }
        return list;
    }

    public HomeBean homeDetail(long homeId) throws CloudError {
        return homeBean(home(homeId));
    }

    public HomeBean createHome(String name, double lon, double lat, String geoName, List<String> rooms) throws CloudError {
        Account me = me();
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入家庭名称");
        }
        Home h = new Home();
        h.id = newId();
        h.name = name.trim();
        h.lon = lon;
        h.lat = lat;
        h.geoName = geoName == null ? "" : geoName;
        h.ownerUid = me.uid;
        h.members.put(me.uid, 2);
        if (rooms != null) {
            for (String r : rooms) {
                newRoom(h, r);
            }
        }
        homes.put(h.id, h);
        final long id = h.id;
        for (final ITuyaHomeChangeListener l : new ArrayList<>(homeListeners)) {
            post(() -> l.onHomeAdded(id));
        }
        return homeBean(h);
    }

    private Room newRoom(Home h, String name) {
        Room r = new Room();
        r.id = newId();
        r.homeId = h.id;
        r.name = name;
        h.rooms.add(r);
        return r;
    }

    public void updateHome(long homeId, String name, double lon, double lat, String geoName, List<String> rooms, boolean overWriteRoom) throws CloudError {
        Home h = home(homeId);
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入家庭名称");
        }
        h.name = name.trim();
        h.lon = lon;
        h.lat = lat;
        h.geoName = geoName == null ? "" : geoName;
        if (rooms != null && overWriteRoom) {
            List<Room> kept = new ArrayList<>();
            for (String n : rooms) {
                Room found = null;
                for (Room r : h.rooms) {
                    if (r.name.equals(n) && !kept.contains(r)) {
                        found = r;
                        break;
                    }
                }
                kept.add(found != null ? found : newRoomDetached(h, n));
            }
            for (Room r : h.rooms) {
                if (!kept.contains(r)) {
                    clearRoom(r.id);
                }
            }
            h.rooms.clear();
            h.rooms.addAll(kept);
        } else if (rooms != null) {
            for (String n : rooms) {
                newRoom(h, n);
            }
        }
        homeChanged(homeId);
    }

    private Room newRoomDetached(Home h, String name) {
        Room r = new Room();
        r.id = newId();
        r.homeId = h.id;
        r.name = name;
        return r;
    }

    private void clearRoom(long roomId) {
        for (Device d : devices.values()) {
            if (d.roomId == roomId) {
                d.roomId = 0;
            }
        }
    }

    private void homeChanged(final long homeId) {
        for (final ITuyaHomeChangeListener l : new ArrayList<>(homeListeners)) {
            post(() -> l.onHomeInfoChanged(homeId));
        }
    }

    public void dismissHome(final long homeId) throws CloudError {
        Home h = home(homeId);
        if (!h.ownerUid.equals(currentUid)) {
            throw new CloudError("PERMISSION_DENIED", "只有家庭所有者可以解散家庭");
        }
        for (Device d : new ArrayList<>(devices.values())) {
            if (d.homeId == homeId && d.parentId == null) {
                unbind(d);
            }
        }
        for (Iterator<Map.Entry<String, Long>> it = sceneHome.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> e = it.next();
            if (e.getValue() == homeId) {
                scenes.remove(e.getKey());
                it.remove();
            }
        }
        tokens.values().removeIf(v -> v == homeId);
        homes.remove(homeId);
        for (final ITuyaHomeChangeListener l : new ArrayList<>(homeListeners)) {
            post(() -> l.onHomeRemoved(homeId));
        }
    }

    public List<MemberBean> members(long homeId) throws CloudError {
        Home h = home(homeId);
        List<MemberBean> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : h.members.entrySet()) {
            Account a = accountByUid(e.getKey());
            if (a != null) {
                list.add(new MemberBean(a.memberId, h.id, a.uid, a.phone, a.nickName, a.headPic, e.getValue()));
            }
        }
        return list;
    }

    public RoomBean addRoom(long homeId, String name) throws CloudError {
        Home h = home(homeId);
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入分组名称");
        }
        Room r = newRoom(h, name.trim());
        homeChanged(homeId);
        return roomBean(r);
    }

    public void removeRoom(long homeId, long roomId) throws CloudError {
        Home h = home(homeId);
        Room r = findRoom(h, roomId);
        clearRoom(r.id);
        h.rooms.remove(r);
        homeChanged(homeId);
    }

    private static Room findRoom(Home h, long roomId) throws CloudError {
        for (Room r : h.rooms) {
            if (r.id == roomId) {
                return r;
            }
        }
        throw new CloudError("ROOM_NOT_EXIST", "分组不存在");
    }

    private Room room(long roomId) throws CloudError {
        Account me = me();
        for (Home h : homes.values()) {
            if (h.members.containsKey(me.uid)) {
                for (Room r : h.rooms) {
                    if (r.id == roomId) {
                        return r;
                    }
                }
            }
        }
        throw new CloudError("ROOM_NOT_EXIST", "分组不存在");
    }

    public void roomAddDevice(long roomId, String devId) throws CloudError {
        Room r = room(roomId);
        Device d = ownDevice(devId);
        if (d.homeId != r.homeId) {
            throw new CloudError("DEVICE_NOT_IN_HOME", "设备不在该家庭中");
        }
        d.roomId = r.id;
        homeChanged(r.homeId);
    }

    public void roomRemoveDevice(long roomId, String devId) throws CloudError {
        Room r = room(roomId);
        Device d = ownDevice(devId);
        if (d.roomId != r.id) {
            throw new CloudError("DEVICE_NOT_IN_ROOM", "设备不在该分组中");
        }
        d.roomId = 0;
        homeChanged(r.homeId);
    }

    public void renameRoom(long roomId, String name) throws CloudError {
        Room r = room(roomId);
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入分组名称");
        }
        r.name = name.trim();
        homeChanged(r.homeId);
    }

    // ------------------------------------------------------------------ cache-style reads

    public List<DeviceBean> homeDeviceList(long homeId) {
        return homeOrNull(homeId) == null ? new ArrayList<DeviceBean>() : homeDevices(homeId);
    }

    public List<RoomBean> homeRoomList(long homeId) {
        Home h = homeOrNull(homeId);
        List<RoomBean> list = new ArrayList<>();
        if (h != null) {
            for (Room r : h.rooms) {
                list.add(roomBean(r));
            }
        }
        return list;
    }

    public List<DeviceBean> roomDeviceList(long roomId) {
        try {
            return roomBean(room(roomId)).getDeviceList();
        } catch (CloudError e) {
            return new ArrayList<>();
        }
    }

    public HomeBean homeBeanOrNull(long homeId) {
        Home h = homeOrNull(homeId);
        return h == null ? null : homeBean(h);
    }

    public DeviceBean deviceBeanOrNull(String devId) {
        try {
            return deviceBean(usableDevice(devId));
        } catch (CloudError e) {
            return null;
        }
    }

    public Map<String, SchemaBean> schemaOrNull(String devId) {
        Device d;
        try {
            d = usableDevice(devId);
        } catch (CloudError e) {
            return null;
        }
        Map<String, SchemaBean> map = new LinkedHashMap<>();
        for (Catalog.Dp dp : product(d.productId).schema.values()) {
            SchemaBean s = new SchemaBean();
            s.id = dp.id;
            s.code = dp.code;
            s.name = dp.name;
            s.mode = dp.mode;
            s.schemaType = dp.type;
            JSONObject p = new JSONObject(true);
            if ("value".equals(dp.type)) {
                p.put("min", dp.min);
                p.put("max", dp.max);
                p.put("scale", dp.scale);
                p.put("step", dp.step);
                p.put("unit", dp.unit);
            } else if ("enum".equals(dp.type)) {
                p.put("range", new ArrayList<>(dp.labels.keySet()));
            }
            s.property = p.toJSONString();
            map.put(dp.id, s);
        }
        return map;
    }

    /** Name of a device the user can use, or "" (for scene tasks). */
    public String deviceName(String devId) {
        Device d = devices.get(devId);
        return d == null ? "" : d.name;
    }

    // ------------------------------------------------------------------ devices

    private DeviceBean deviceBean(Device d) {
        Catalog.Product p = product(d.productId);
        DeviceBean b = new DeviceBean();
        b.devId = d.devId;
        b.name = d.name;
        b.productId = d.productId;
        // The icon address is always empty here, whereas device beans from the Tuya cloud carry
        // the URL of their product's icon.
        b.iconUrl = "";
        b.isOnline = d.online;
        b.dps = new HashMap<>(d.dps);
        b.parentId = d.parentId;
        b.roomId = d.roomId;
        b.setWifiDevice(p.wifi);
        return b;
    }

    /** A device in one of the user's homes. */
    private Device ownDevice(String devId) throws CloudError {
        Account me = me();
        Device d = devId == null ? null : devices.get(devId);
        Home h = d == null ? null : homes.get(d.homeId);
        if (h == null || !h.members.containsKey(me.uid)) {
            throw new CloudError("DEVICE_NOT_EXIST", "设备不存在");
        }
        return d;
    }

    /** A device of the user's homes or one shared with the user. */
    private Device usableDevice(String devId) throws CloudError {
        try {
            return ownDevice(devId);
        } catch (CloudError e) {
            for (Share s : shares) {
                if (s.devId.equals(devId) && s.toUid.equals(currentUid)) {
                    return devices.get(devId);
                }
            }
            throw e;
        }
    }

    private Device createDevice(String productId, long homeId, String devId, String parentId) {
        Catalog.Product p = product(productId);
        Device d = new Device();
        d.devId = devId != null ? devId : "6c" + randomHex(18);
        d.name = p.name;
        d.productId = productId;
        d.homeId = homeId;
        d.parentId = parentId;
        Map<String, Object> initial = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : p.dps.entrySet()) {
            initial.put(e.getKey(), e.getValue());
        }
        d.dps.putAll(initial);
        devices.put(d.devId, d);
        record(d, initial);
        addMessage(currentUid, MessageType.MSG_NOTIFY, "设备添加", "设备「" + d.name + "」已添加到「" + homes.get(homeId).name + "」", d.devId);
        return d;
    }

    /** Checks dps against the product schema and returns them with their schema types. */
    private Map<String, Object> coerce(Catalog.Product p, Map<String, Object> in) throws CloudError {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : in.entrySet()) {
            Catalog.Dp dp = p.schema.get(e.getKey());
            Object v = e.getValue();
            if (dp == null) {
                throw new CloudError("DP_NOT_EXIST", "设备不支持功能点 " + e.getKey());
            }
            if ("bool".equals(dp.type)) {
                if (!(v instanceof Boolean)) {
                    throw new CloudError("DP_TYPE_ERROR", dp.name + "的值必须是布尔值");
                }
            } else if ("value".equals(dp.type)) {
                if (!(v instanceof Number) || ((Number) v).doubleValue() != ((Number) v).intValue()) {
                    throw new CloudError("DP_TYPE_ERROR", dp.name + "的值必须是整数");
                }
                int n = ((Number) v).intValue();
                if (n < dp.min || n > dp.max) {
                    throw new CloudError("DP_RANGE_ERROR", dp.name + "的值超出范围 " + dp.min + "～" + dp.max);
                }
                v = n;
            } else if ("enum".equals(dp.type)) {
                if (v == null || !dp.labels.containsKey(v.toString())) {
                    throw new CloudError("DP_RANGE_ERROR", dp.name + "不支持取值 " + v);
                }
                v = v.toString();
            } else {
                v = String.valueOf(v);
            }
            out.put(e.getKey(), v);
        }
        return out;
    }

    private static Map<String, Object> parseDps(String json) throws CloudError {
        try {
            JSONObject o = JSON.parseObject(json, Feature.OrderedField);
            if (o == null || o.isEmpty()) {
                throw new CloudError("PARAM_ERROR", "指令为空");
            }
            return o;
        } catch (RuntimeException e) {
            throw new CloudError("PARAM_ERROR", "指令格式错误");
        }
    }

    /** Sets dps on a device as the device reports them back: values change, history grows, listeners hear it. */
    private void apply(Device d, Map<String, Object> dps) {
        d.dps.putAll(dps);
        record(d, dps);
        final String devId = d.devId;
        final String dpStr = JSON.toJSONString(dps);
        List<IDevListener> ls = devListeners.get(devId);
        if (ls != null) {
            for (final IDevListener l : new ArrayList<>(ls)) {
                post(() -> l.onDpUpdate(devId, dpStr));
            }
        }
    }

    private void record(Device d, Map<String, Object> dps) {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Object> e : dps.entrySet()) {
            Report r = new Report();
            r.devId = d.devId;
            r.dpId = e.getKey();
            r.value = e.getValue();
            r.time = now;
            reports.add(r);
        }
    }

    public void publishDps(String devId, String json) throws CloudError {
        Device d = usableDevice(devId);
        if (!d.online) {
            throw new CloudError("DEVICE_OFFLINE", "设备已离线");
        }
        Map<String, Object> dps = coerce(product(d.productId), parseDps(json));
        for (String id : dps.keySet()) {
            if ("ro".equals(product(d.productId).schema.get(id).mode)) {
                throw new CloudError("DP_READ_ONLY", product(d.productId).schema.get(id).name + "为只读功能点");
            }
        }
        apply(d, dps);
    }

    public void renameDevice(String devId, String name) throws CloudError {
        final Device d = ownDevice(devId);
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入设备名称");
        }
        d.name = name.trim();
        List<IDevListener> ls = devListeners.get(devId);
        if (ls != null) {
            for (final IDevListener l : new ArrayList<>(ls)) {
                post(() -> l.onDevInfoUpdate(d.devId));
            }
        }
    }

    public void removeDevice(String devId) throws CloudError {
        unbind(ownDevice(devId));
    }

    /** Removes a device (and the sub-devices of a gateway); the hardware goes back to pairing mode. */
    private void unbind(Device d) {
        for (Device sub : new ArrayList<>(devices.values())) {
            if (d.devId.equals(sub.parentId)) {
                unbind(sub);
            }
        }
        devices.remove(d.devId);
        shares.removeIf(s -> s.devId.equals(d.devId));
        timers.removeIf(t -> t.devId.equals(d.devId));
        Catalog.Product p = product(d.productId);
        if (p.gateway) {
            lanGateways.add(new String[]{d.devId, d.productId, "192.168.1." + (100 + random.nextInt(100))});
        } else if (d.parentId != null) {
            zigbeePool.add(d.productId);
        } else {
            ezPool.add(d.productId);
        }
        tellRemoved(d.devId);
    }

    /** The device has left this user's devices: its listeners hear onRemoved and are dropped. */
    private void tellRemoved(final String devId) {
        List<IDevListener> ls = devListeners.remove(devId);
        if (ls != null) {
            for (final IDevListener l : ls) {
                post(() -> l.onRemoved(devId));
            }
        }
    }

    public void addDevListener(String devId, IDevListener l) {
        List<IDevListener> ls = devListeners.get(devId);
        if (ls == null) {
            ls = new ArrayList<>();
            devListeners.put(devId, ls);
        }
        if (!ls.contains(l)) {
            ls.add(l);
        }
    }

    /** Drops one listener; null (a device instance that registered none) drops nothing. */
    public void removeDevListener(String devId, IDevListener l) {
        List<IDevListener> ls = devListeners.get(devId);
        if (ls != null) {
            ls.remove(l);
        }
    }

    public void addHomeListener(ITuyaHomeChangeListener l) {
        if (!homeListeners.contains(l)) {
            homeListeners.add(l);
        }
    }

    public void removeHomeListener(ITuyaHomeChangeListener l) {
        homeListeners.remove(l);
    }

    // ------------------------------------------------------------------ pairing

    public String activatorToken(long homeId) throws CloudError {
        home(homeId);
        String token = randomHex(8).toUpperCase(Locale.US);
        tokens.put(token, homeId);
        return token;
    }

    private long tokenHome(String token) throws CloudError {
        Long homeId = token == null ? null : tokens.get(token);
        if (homeId == null) {
            throw new CloudError("TOKEN_INVALID", "配网令牌无效");
        }
        home(homeId);
        return homeId;
    }

    /** The EZ broadcast reaches the router: ssid 1..32 bytes, password empty (open) or 8..64 characters. */
    public void checkEz(String token, String ssid, String password) throws CloudError {
        tokenHome(token);
        if (ssid == null || ssid.isEmpty() || ssid.getBytes(java.nio.charset.StandardCharsets.UTF_8).length > 32) {
            throw new CloudError("WIFI_SSID_ERROR", "Wi-Fi名称错误");
        }
        if (password != null && !password.isEmpty() && (password.length() < 8 || password.length() > 64)) {
            throw new CloudError("WIFI_PASSWORD_ERROR", "Wi-Fi密码错误");
        }
    }

    /** Product id of the next Wi-Fi device in pairing mode, or null when none is. */
    public String nextEzProduct() {
        return ezPool.isEmpty() ? null : ezPool.get(0);
    }

    public DeviceBean activateEz(String token) throws CloudError {
        long homeId = tokenHome(token);
        if (ezPool.isEmpty()) {
            throw new CloudError("DEVICE_NOT_FOUND", "未发现待配网的设备");
        }
        return deviceBean(createDevice(ezPool.remove(0), homeId, null, null));
    }

    public List<HgwBean> lanGateways() {
        List<HgwBean> list = new ArrayList<>();
        for (String[] g : lanGateways) {
            list.add(new HgwBean(g[0], g[1], g[2]));
        }
        return list;
    }

    public DeviceBean activateGateway(String token, HgwBean gw) throws CloudError {
        long homeId = tokenHome(token);
        for (String[] g : lanGateways) {
            if (gw != null && g[0].equals(gw.getGwId())) {
                lanGateways.remove(g);
                return deviceBean(createDevice(g[1], homeId, g[0], null));
            }
        }
        throw new CloudError("GATEWAY_NOT_FOUND", "局域网内未找到该网关");
    }

    public void checkGateway(String gwDevId) throws CloudError {
        Device gw = ownDevice(gwDevId);
        if (!product(gw.productId).gateway) {
            throw new CloudError("NOT_GATEWAY", "该设备不是网关");
        }
    }

    public String nextZigbeeProduct() {
        return zigbeePool.isEmpty() ? null : zigbeePool.get(0);
    }

    public DeviceBean activateSubDevice(String gwDevId) throws CloudError {
        checkGateway(gwDevId);
        if (zigbeePool.isEmpty()) {
            throw new CloudError("DEVICE_NOT_FOUND", "未发现待配网的子设备");
        }
        Device gw = devices.get(gwDevId);
        Device d = createDevice(zigbeePool.remove(0), gw.homeId, null, gw.devId);
        d.roomId = gw.roomId;
        return deviceBean(d);
    }

    // ------------------------------------------------------------------ shares

    private static SharedUserInfoBean sharedUser(Account a) {
        return new SharedUserInfoBean(a.memberId, a.phone, a.nickName, a.phone, a.headPic);
    }

    public SharedUserInfoBean addShare(long homeId, String countryCode, String account, List<String> devIds) throws CloudError {
        Account me = me();
        Home h = home(homeId);
        Account to = accounts.get(key(countryCode, account));
        if (to == null) {
            throw new CloudError("USER_NOT_EXISTS", "该用户不存在");
        }
        if (to == me) {
            throw new CloudError("SHARE_SELF", "不能分享给自己");
        }
        if (devIds == null || devIds.isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请选择要分享的设备");
        }
        for (String devId : devIds) {
            Device d = devices.get(devId);
            if (d == null || d.homeId != h.id) {
                throw new CloudError("DEVICE_NOT_EXIST", "设备不存在");
            }
        }
        for (String devId : devIds) {
            boolean exists = false;
            for (Share s : shares) {
                exists |= s.devId.equals(devId) && s.toUid.equals(to.uid);
            }
            if (!exists) {
                Share s = new Share();
                s.fromUid = me.uid;
                s.toUid = to.uid;
                s.devId = devId;
                shares.add(s);
                addMessage(to.uid, MessageType.MSG_FAMILY, "设备共享", "「" + me.nickName + "」共享了设备「" + devices.get(devId).name + "」给你", devId);
            }
        }
        return sharedUser(to);
    }

    public List<SharedUserInfoBean> shareUsers(String devId) throws CloudError {
        ownDevice(devId);
        List<SharedUserInfoBean> list = new ArrayList<>();
        for (Share s : shares) {
            if (s.devId.equals(devId)) {
                list.add(sharedUser(accountByUid(s.toUid)));
            }
        }
        return list;
    }

    public SharedUserInfoBean shareFrom(String devId) throws CloudError {
        Account me = me();
        for (Share s : shares) {
            if (s.devId.equals(devId) && s.toUid.equals(me.uid)) {
                return sharedUser(accountByUid(s.fromUid));
            }
        }
        throw new CloudError("SHARE_NOT_EXIST", "该设备不是他人共享的设备");
    }

    public void removeReceivedShare(final String devId) throws CloudError {
        final Account me = me();
        if (!shares.removeIf(s -> s.devId.equals(devId) && s.toUid.equals(me.uid))) {
            throw new CloudError("SHARE_NOT_EXIST", "该设备不是他人共享的设备");
        }
        tellRemoved(devId);
    }

    public void removeUserShare(long memberId) throws CloudError {
        final Account me = me();
        Account to = null;
        for (Account a : accounts.values()) {
            if (a.memberId == memberId) {
                to = a;
            }
        }
        if (to == null) {
            throw new CloudError("USER_NOT_EXISTS", "该用户不存在");
        }
        final String toUid = to.uid;
        if (!shares.removeIf(s -> s.fromUid.equals(me.uid) && s.toUid.equals(toUid))) {
            throw new CloudError("SHARE_NOT_EXIST", "没有共享给该用户的设备");
        }
    }

    // ------------------------------------------------------------------ timers

    private List<String[]> timerActions(String actions, Catalog.Product p) throws CloudError {
        Object parsed;
        try {
            parsed = JSON.parse(actions, Feature.OrderedField);
        } catch (RuntimeException e) {
            throw new CloudError("PARAM_ERROR", "定时动作格式错误");
        }
        JSONArray arr = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray();
        if (parsed instanceof JSONObject) {
            arr.add(parsed);
        }
        if (arr.isEmpty()) {
            throw new CloudError("PARAM_ERROR", "定时动作为空");
        }
        List<String[]> out = new ArrayList<>();
        for (Object o : arr) {
            JSONObject a = (JSONObject) o;
            String time = a.getString("time");
            if (time == null || !time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                throw new CloudError("PARAM_ERROR", "定时时间格式错误");
            }
            JSONObject dps = a.getJSONObject("dps");
            if (dps == null || dps.isEmpty()) {
                throw new CloudError("PARAM_ERROR", "定时动作为空");
            }
            out.add(new String[]{time, JSON.toJSONString(coerce(p, dps))});
        }
        return out;
    }

    private static void checkLoops(String loops) throws CloudError {
        if (loops == null || !loops.matches("[01]{7}")) {
            throw new CloudError("PARAM_ERROR", "重复周期格式错误");
        }
    }

    public void addTimer(TuyaTimerBuilder b) throws CloudError {
        Device d = ownDevice(b.getDevId());
        checkLoops(b.getLoops());
        for (String[] a : timerActions(b.getActions(), product(d.productId))) {
            TimerRec t = new TimerRec();
            t.id = newId();
            t.devId = d.devId;
            t.taskName = b.getTaskName() == null ? "" : b.getTaskName();
            t.time = a[0];
            t.value = a[1];
            t.loops = b.getLoops();
            t.aliasName = b.getAliasName();
            t.status = b.getStatus();
            t.appPush = b.isAppPush();
            timers.add(t);
        }
    }

    private TimerRec timer(String devId, long id) throws CloudError {
        for (TimerRec t : timers) {
            if (t.id == id && t.devId.equals(devId)) {
                return t;
            }
        }
        throw new CloudError("TIMER_NOT_EXIST", "定时不存在");
    }

    public void updateTimer(TuyaTimerBuilder b) throws CloudError {
        Device d = ownDevice(b.getDevId());
        TimerRec t = timer(d.devId, b.getTimerId());
        checkLoops(b.getLoops());
        String[] a = timerActions(b.getActions(), product(d.productId)).get(0);
        t.time = a[0];
        t.value = a[1];
        t.loops = b.getLoops();
        t.aliasName = b.getAliasName();
        t.status = b.getStatus();
        t.appPush = b.isAppPush();
        if (b.getTaskName() != null) {
            t.taskName = b.getTaskName();
        }
    }

    public void updateTimerStatus(String devId, List<String> ids, TimerUpdateEnum status) throws CloudError {
        Device d = ownDevice(devId);
        List<TimerRec> found = new ArrayList<>();
        for (String id : ids) {
            try {
                found.add(timer(d.devId, Long.parseLong(id)));
            } catch (NumberFormatException e) {
                throw new CloudError("TIMER_NOT_EXIST", "定时不存在");
            }
        }
        for (TimerRec t : found) {
            if (status == TimerUpdateEnum.DELETE) {
                timers.remove(t);
            } else {
                t.status = status == TimerUpdateEnum.OPEN ? 1 : 0;
            }
        }
    }

    public List<TimerTask> timerTasks(String devId) throws CloudError {
        Device d = ownDevice(devId);
        Map<String, List<Timer>> groups = new LinkedHashMap<>();
        for (TimerRec t : timers) {
            if (t.devId.equals(d.devId)) {
                List<Timer> g = groups.get(t.taskName);
                if (g == null) {
                    g = new ArrayList<>();
                    groups.put(t.taskName, g);
                }
                g.add(new Timer(String.valueOf(t.id), t.time, t.status, t.value, t.loops, t.aliasName, t.appPush));
            }
        }
        List<TimerTask> list = new ArrayList<>();
        for (Map.Entry<String, List<Timer>> e : groups.entrySet()) {
            list.add(new TimerTask(e.getKey(), e.getValue()));
        }
        return list;
    }

    // ------------------------------------------------------------------ scenes

    @SuppressWarnings("unchecked")
    static <T extends Serializable> T copy(T o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.close();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            return o;
        }
    }

    private SceneBean scene(String sceneId) throws CloudError {
        Long homeId = sceneId == null ? null : sceneHome.get(sceneId);
        if (homeId == null || homeOrNull(homeId) == null) {
            throw new CloudError("SCENE_NOT_EXIST", "场景不存在");
        }
        return scenes.get(sceneId);
    }

    public List<SceneBean> sceneList(long homeId) throws CloudError {
        home(homeId);
        List<SceneBean> list = new ArrayList<>();
        for (Map.Entry<String, SceneBean> e : scenes.entrySet()) {
            if (sceneHome.get(e.getKey()) == homeId) {
                list.add(copy(e.getValue()));
            }
        }
        return list;
    }

    public SceneBean sceneDetail(long homeId, String sceneId) throws CloudError {
        home(homeId);
        SceneBean s = scene(sceneId);
        if (sceneHome.get(sceneId) != homeId) {
            throw new CloudError("SCENE_NOT_EXIST", "场景不存在");
        }
        return copy(s);
    }

    private static void checkScene(String name, List<SceneTask> tasks) throws CloudError {
        if (name == null || name.trim().isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请输入场景名称");
        }
        if (tasks == null || tasks.isEmpty()) {
            throw new CloudError("PARAM_ERROR", "请添加执行动作");
        }
    }

    public SceneBean createScene(long homeId, String name, boolean stickyOnTop, String background, List<SceneCondition> conditions,
                                 List<SceneTask> tasks, List<PreCondition> preConditions, int matchType) throws CloudError {
        home(homeId);
        checkScene(name, tasks);
        SceneBean s = new SceneBean();
        s.setId("sc" + newId() + randomHex(6));
        s.setName(name.trim());
        s.setStickyOnTop(stickyOnTop);
        s.setCoverIcon(background);
        // Like the cloud, a scene without conditions (a one-tap scene) comes back with none (null).
        s.setConditions(conditions == null || conditions.isEmpty() ? null : new ArrayList<>(conditions));
        s.setActions(new ArrayList<>(tasks));
        s.setPreConditions(preConditions == null ? null : new ArrayList<>(preConditions));
        s.setMatchType(matchType);
        s.setEnabled(true);
        s = copy(s);
        scenes.put(s.getId(), s);
        sceneHome.put(s.getId(), homeId);
        return copy(s);
    }

    public SceneBean modifyScene(String sceneId, SceneBean bean) throws CloudError {
        SceneBean old = scene(sceneId);
        checkScene(bean.getName(), bean.getActions());
        SceneBean s = copy(bean);
        s.setId(old.getId());
        if (s.getConditions() != null && s.getConditions().isEmpty()) {
            s.setConditions(null);
        }
        if (s.getCoverIcon() == null) {
            s.setCoverIcon(old.getCoverIcon());
        }
        scenes.put(sceneId, s);
        return copy(s);
    }

    public void enableScene(String sceneId, boolean enabled) throws CloudError {
        scene(sceneId).setEnabled(enabled);
    }

    public void deleteScene(String sceneId) throws CloudError {
        scene(sceneId);
        scenes.remove(sceneId);
        sceneHome.remove(sceneId);
    }

    /** dp actions go to their devices (an unbound device is skipped); push actions add a message. */
    public void executeScene(String sceneId) throws CloudError {
        SceneBean s = scene(sceneId);
        for (SceneTask t : s.getActions()) {
            if ("dpIssue".equalsIgnoreCase(t.getActionExecutor())) {
                Device d = devices.get(t.getEntityId());
                if (d != null && d.online) {
                    apply(d, coerce(product(d.productId), t.getExecutorProperty()));
                }
            } else if ("appPushTrigger".equalsIgnoreCase(t.getActionExecutor())) {
                addMessage(currentUid, MessageType.MSG_REPORT, "场景执行", "场景「" + s.getName() + "」已执行", s.getId());
            }
        }
    }

    public List<PlaceFacadeBean> cities(String countryCode) {
        List<PlaceFacadeBean> list = new ArrayList<>();
        if ("cn".equalsIgnoreCase(countryCode) || "86".equals(countryCode)) {
            for (Object o : Catalog.get().cities) {
                JSONObject c = (JSONObject) o;
                list.add(new PlaceFacadeBean(c.getLongValue("id"), c.getString("city"), c.getString("province"),
                        c.getString("pinyin"), c.getDoubleValue("lon"), c.getDoubleValue("lat")));
            }
        }
        return list;
    }

    /** Devices of the home with dps a condition can watch (all = true) or an action can set. */
    public List<DeviceBean> sceneDevices(long homeId, boolean all) throws CloudError {
        home(homeId);
        List<DeviceBean> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.homeId == homeId && !operations(d, all).isEmpty()) {
                list.add(deviceBean(d));
            }
        }
        return list;
    }

    public List<TaskListBean> operations(String devId, boolean all) throws CloudError {
        return operations(ownDevice(devId), all);
    }

    private static List<TaskListBean> operations(Device d, boolean all) {
        List<TaskListBean> list = new ArrayList<>();
        for (Catalog.Dp dp : product(d.productId).schema.values()) {
            if (!all && !"rw".equals(dp.mode)) {
                continue;
            }
            LinkedHashMap<Object, String> tasks = new LinkedHashMap<>();
            ValueSchemaBean value = null;
            if ("bool".equals(dp.type)) {
                tasks.put("true", dp.labels.containsKey("true") ? dp.labels.get("true") : "开启");
                tasks.put("false", dp.labels.containsKey("false") ? dp.labels.get("false") : "关闭");
            } else if ("enum".equals(dp.type)) {
                tasks.putAll(dp.labels);
            } else if ("value".equals(dp.type)) {
                value = new ValueSchemaBean(dp.min, dp.max, dp.scale, dp.step, dp.unit);
            } else {
                continue;
            }
            list.add(new TaskListBean(dp.name, Long.parseLong(dp.id), dp.type, tasks, value));
        }
        return list;
    }

    public List<ConditionListBean> weatherConditions(long homeId, boolean fahrenheit) throws CloudError {
        home(homeId);
        List<ConditionListBean> list = new ArrayList<>();
        for (Object o : Catalog.get().weather) {
            JSONObject w = (JSONObject) o;
            LinkedHashMap<String, Object> property = new LinkedHashMap<>();
            JSONObject enums = w.getJSONObject("enums");
            if (enums != null) {
                LinkedHashMap<String, String> e = new LinkedHashMap<>();
                for (Map.Entry<String, Object> en : enums.entrySet()) {
                    e.put(en.getKey(), String.valueOf(en.getValue()));
                }
                property.put("enums", e);
            } else {
                int min = w.getIntValue("min");
                int max = w.getIntValue("max");
                String unit = w.getString("unit");
                if (fahrenheit && "temp".equals(w.getString("type"))) {
                    min = min * 9 / 5 + 32;
                    max = max * 9 / 5 + 32;
                    unit = "℉";
                }
                property.put("min", min);
                property.put("max", max);
                property.put("step", w.getIntValue("step"));
                property.put("unit", unit);
            }
            list.add(new ConditionListBean(w.getLongValue("id"), w.getString("type"), w.getString("name"), property));
        }
        return list;
    }

    // ------------------------------------------------------------------ messages

    private void addMessage(String uid, MessageType type, String typeContent, String content, String srcId) {
        if (uid == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Msg m = new Msg();
        m.uid = uid;
        m.type = type;
        m.bean = new MessageBean("m" + newId(), type.ordinal(), typeContent, content, srcId, now / 1000,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(now)));
        messages.add(m);
    }

    public MessageListBean messages(int offset, int limit, MessageType type) throws CloudError {
        Account me = me();
        List<MessageBean> mine = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Msg m = messages.get(i);
            if (m.uid.equals(me.uid) && (type == null || m.type == type)) {
                mine.add(m.bean);
            }
        }
        int from = Math.max(0, Math.min(offset, mine.size()));
        int to = Math.max(from, Math.min(from + Math.max(limit, 0), mine.size()));
        return new MessageListBean(mine.size(), new ArrayList<>(mine.subList(from, to)));
    }

    // ------------------------------------------------------------------ statistics

    /**
     * "tuya.m.dp.rang.stat.hour.list": for one day (yyyyMMdd), a JSON object "yyyyMMddHH" -> the
     * hour's avg/max/min/sum of the values the device reported for the dp, scaled to the shown unit,
     * or "#" for an hour without reports.
     */
    public String hourStats(Map<String, Object> post) throws CloudError {
        Device d = usableDevice(post.get("devId") == null ? null : post.get("devId").toString());
        String dpId = String.valueOf(post.get("dpId"));
        Catalog.Dp dp = product(d.productId).schema.get(dpId);
        if (dp == null || !"value".equals(dp.type)) {
            throw new CloudError("DP_NOT_STAT", "该功能点没有统计数据");
        }
        String date = String.valueOf(post.get("date"));
        String type = post.get("type") == null ? "avg" : post.get("type").toString();
        Calendar day = Calendar.getInstance();
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
            f.setLenient(false);
            day.setTime(f.parse(date));
        } catch (ParseException e) {
            throw new CloudError("PARAM_ERROR", "日期格式错误");
        }
        JSONObject out = new JSONObject(true);
        for (int h = 0; h < 24; h++) {
            long start = day.getTimeInMillis() + h * 3600_000L;
            long end = start + 3600_000L;
            double sum = 0, max = -Double.MAX_VALUE, min = Double.MAX_VALUE;
            int n = 0;
            for (Report r : reports) {
                if (r.devId.equals(d.devId) && r.dpId.equals(dpId) && r.time >= start && r.time < end && r.value instanceof Number) {
                    double v = ((Number) r.value).doubleValue();
                    sum += v;
                    max = Math.max(max, v);
                    min = Math.min(min, v);
                    n++;
                }
            }
            String k = date + (h < 10 ? "0" : "") + h;
            if (n == 0) {
                out.put(k, "#");
            } else {
                double v = "max".equals(type) ? max : "min".equals(type) ? min : "sum".equals(type) ? sum : sum / n;
                out.put(k, BigDecimal.valueOf(v).movePointLeft(dp.scale).setScale(dp.scale + 1, RoundingMode.HALF_UP)
                        .stripTrailingZeros().toPlainString());
            }
        }
        return out.toJSONString();
    }
}
