// Stand-in for the vivo union SDK: it does nothing.
package com.vivo.unionsdk.open;

import android.content.Context;

public class VivoUnionSDK {
    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
    }

    public static void onPrivacyAgreed(Context context) {
    }
}
