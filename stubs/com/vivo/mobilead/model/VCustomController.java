// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.model;

/**
 * Signatures only; nothing here shows when the SDK calls them.
 */
public interface VCustomController {
    String getImei();
    VLocation getLocation();
    boolean isCanPersonalRecommend();
    boolean isCanUseWriteExternal();
    boolean isCanUseLocation();
    boolean isCanUsePhoneState();
    boolean isCanUseWifiState();
    boolean isCanUseApplist();
    boolean isCanUseImsi();
}
