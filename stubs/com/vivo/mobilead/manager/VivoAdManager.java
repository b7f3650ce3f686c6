// Stand-in for the vivo ad SDK: init reports success at once.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;

public class VivoAdManager {
    public static VivoAdManager getInstance() {
        return new VivoAdManager();
    }

    /**
     * Ignores its arguments and never calls failed, unlike the real SDK.
     */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        callback.suceess();
    }
}
