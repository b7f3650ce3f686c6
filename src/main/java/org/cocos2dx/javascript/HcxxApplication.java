/*
 * Application subclass that, when the process starts, stores itself in a static field and starts
 * the vivo union SDK, telling it whether the user already agreed to the privacy protocol as saved
 * by SharedInfoService. userAgreeProtocol informs the SDK of agreement and saves it. initVivoAD
 * starts the ad SDK with a controller that allows every permission check, then moves
 * ProtocolActivity to its next screen. The static helpers rely on act, so they need onCreate to
 * have run first.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.javascript.protocol.ProtocolActivity;
import org.cocos2dx.javascript.protocol.SharedInfoService;

public class HcxxApplication extends Application {
    /**
     * Shared instance that the static methods use as their Context; it is only assigned in
     * onCreate.
     */
    public static HcxxApplication act;
    public String TAG = "TAG";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before initVivoUnionSDK, which reads the agreement flag through act and
        // passes act to initSdk.
        act = this;

        initVivoUnionSDK();
    }

    public void initVivoUnionSDK() {
        boolean isAgreeProtocol = userIsAgreeProtocol();

        Log.e(TAG, "进入SDK初始化: ");
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // Before the user agrees, the stored flag is false, so the SDK starts with privacy not
        // passed.
        vivoConfigInfo.setPassPrivacy(isAgreeProtocol);
        //初始化SDK
        VivoUnionSDK.initSdk(act, "YOUR_VIVO_APP_ID", false, vivoConfigInfo);
    }

    public static boolean userIsAgreeProtocol() {
        // Reads the persisted agreement through act, so act must already be set.
        return SharedInfoService.getInstance(act).getIsAgreeProtocol();
    }

    public static void userAgreeProtocol() {
        VivoUnionSDK.onPrivacyAgreed(act);
        // Both the SDK and the stored flag are updated, so a later initVivoUnionSDK call reads
        // true.
        SharedInfoService.getInstance(act).setIsAgreeProtocol(true);
    }

    public void initVivoAD() {
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true; // true表示允许使用个性化广告，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true; //true表示允许读写外部存储，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true; //true表示允许使用位置信息，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true; //true表示允许使用读取手机序列号，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true; //true表示允许获取WIFI信息，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true; //true表示允许获取应用列表，false表示禁止使用
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true; //true表示允许使用Imsi，false表示禁止使用
                    }
                })
                .build();
        // Both callbacks call JumpToNextActivity, so the flow moves on whether or not ad init
        // succeeds; ProtocolActivity.act must be set by the time either callback runs.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                ProtocolActivity.act.JumpToNextActivity();
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                ProtocolActivity.act.JumpToNextActivity();
            }
        });
    }
}
