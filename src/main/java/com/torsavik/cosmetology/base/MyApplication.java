/*
 * Sets up process-wide state when the app starts. It opens the greenDAO database into a static
 * DaoSession and configures BleManager with reconnect and timeout settings. It also registers a
 * foreground/background listener that resumes or pauses VoicePlayer, depending on
 * DevicesFragment.isRun. Five preference keys are prepared here, and getLocation later fills them
 * from LocationUtils callbacks, keeping the latest values in fields as well. getDaoInstant hands
 * out the session built in onCreate, so it returns null until onCreate has run.
 */
package com.torsavik.cosmetology.base;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.torsavik.cosmetology.bean.DaoMaster;
import com.torsavik.cosmetology.bean.DaoSession;
import com.torsavik.cosmetology.bean.MyOpenHelper;
import com.torsavik.cosmetology.fragment.DevicesFragment;
import com.torsavik.cosmetology.utils.AppFrontBackHelper;
import com.torsavik.cosmetology.utils.LocationUtils;
import com.torsavik.cosmetology.utils.SharedPreferencesUtil;
import com.torsavik.cosmetology.utils.VoicePlayer;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.Objects;

/**
 * 全局Application
 */

public class MyApplication extends Application {
    private String TAG = MyApplication.class.getSimpleName();
    /**
     * Assigned in onCreate after the database has been opened.
     */
    private static MyApplication instance;

    /**
     * These start as empty strings and zero, and are overwritten only by the location callbacks in
     * getLocation.
     */
    String province = "", city = "", addressStr = "";
    double longitude = 0, latitude = 0d;

    /**
     * 供Activity、Service使用的单例的DaoSession对象
     * 使用的时候实例化MyApplication重新调用 getDaoInstant(); 方法即可
     * MyApplication myApplication =MyApplication.getInstance();
     * DaoSession daoSession =myApplication.getDaoInstant();
     */
    private static DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();

        // The database is opened before anything else, so daoSession is already set when other
        // startup code or components call getDaoInstant.
        setupDatabase();  // 数据库
        instance = this;
        // init must run before the chained calls below, which configure the same singleton: up to
        // 3 reconnect attempts 1000 ms apart, and a 5000 ms timeout per operation.
        BleManager.getInstance().init(this);  // 初始化蓝牙
        //设置蓝牙扫描 配对 控制的一些参数
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(3, 1000)  //重连接次数
                .setOperateTimeout(5000);    //设置超时时间

        /**
         * 应用回到前台时，若设备正在运行则继续播放语音；
         * 应用进入后台时暂停正在播放的语音
         */
        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront() {
                // Voice resumes only while the device screen reports a running session, so coming
                // back to the foreground with nothing running stays silent.
                if (DevicesFragment.isRun) {
                    VoicePlayer.getVoicePlayer(MyApplication.this).play();
                }

            }

            @Override
            public void onBack() {
                // The isPlaying check means pause is called only on a player that is actually
                // playing.
                if (VoicePlayer.getVoicePlayer(MyApplication.this).isPlaying()) {
                    VoicePlayer.getVoicePlayer(MyApplication.this).pause();
                }

            }
        });

        // Each call passes one of the five key names that getLocation's callbacks later write with
        // putData.
        SharedPreferencesUtil.getInstance(MyApplication.this, "province");
        SharedPreferencesUtil.getInstance(MyApplication.this, "city");
        SharedPreferencesUtil.getInstance(MyApplication.this, "address");
        SharedPreferencesUtil.getInstance(MyApplication.this, "longitude");
        SharedPreferencesUtil.getInstance(MyApplication.this, "latitude");
    }

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    /**
     * Results reach this object only through the two callback methods, not through a return value.
     * An exception thrown while registering the callback is caught here.
     */
    public void getLocation() {
        try {
            LocationUtils.getInstance(MyApplication.this).setAddressCallback(new LocationUtils.AddressCallback() {
                    @Override
                    public void onGetAddress(Address address) {
                        province = address.getAdminArea();
                        city = address.getLocality();
                        // Objects.toString turns each missing part into an empty string. For
                        // example, sub-admin "A", a null sub-locality and feature "B" give "AB".
                        addressStr = Objects.toString(address.getSubAdminArea(), "") + Objects.toString(address.getSubLocality(), "")
                                + Objects.toString(address.getFeatureName(), "");

                        // The fields are always updated, but preferences are written only when the
                        // admin area is non-empty. Otherwise the previously stored values are
                        // kept.
                        if (address != null && !TextUtils.isEmpty(address.getAdminArea())) {
                            SharedPreferencesUtil.putData("province", province);
                            SharedPreferencesUtil.putData("city"    , city);
                            SharedPreferencesUtil.putData("address" , addressStr);
                        }
                    }

                    @Override
                    public void onGetLocation(double lat, double lon) {
                        Log.i(TAG, "定位经纬度：" + lat + "," + lon);
                        longitude= lon;
                        latitude = lat;
                        // Coordinates are persisted only for a positive longitude, so zero and
                        // negative longitudes are not stored. Values are saved as strings by
                        // concatenation, for example 120.5 becomes "120.5".
                        if (longitude>0){
                            SharedPreferencesUtil.putData("longitude", longitude + "");
                            SharedPreferencesUtil.putData("latitude", latitude + "");
                    }
                    }
            });
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * 配置数据库
     */
    private void setupDatabase() {
        // 使用自定义的MyOpenHelper
        MyOpenHelper helper = new MyOpenHelper(this, "smart_cosmetology.db", null);
        //获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        //获取Dao对象管理者
        daoSession = daoMaster.newSession();
        // Turns on greenDAO query logging for every query built after startup.
        setDebug();
    }

    /**
     * 设置greenDao
     */
    public void setDebug() {
        // 开启GreenDao的日志打印
        QueryBuilder.LOG_SQL = true; // 打印出SQL
        QueryBuilder.LOG_VALUES = true; // 打印出参数值
    }

    /**
     * Every caller gets the same static session that was created once in setupDatabase.
     */
    public DaoSession getDaoInstant() {
        return daoSession;
    }

}
