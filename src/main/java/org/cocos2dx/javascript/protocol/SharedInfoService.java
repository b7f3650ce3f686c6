/*
 * Persists one boolean, "isAgreeProtocol", in the private preferences file "shared_info". Every
 * getInstance builds a fresh wrapper over that same file, so all instances read and write the same
 * stored value.
 */
package org.cocos2dx.javascript.protocol;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the consent flag in the app's SharedPreferences, so that it lasts across launches. */
public class SharedInfoService {
    private final SharedPreferences preferences;

    private SharedInfoService(Context context) {
        preferences = context.getSharedPreferences("shared_info", Context.MODE_PRIVATE);
    }

    public static SharedInfoService getInstance(Context context) {
        return new SharedInfoService(context);
    }

    public boolean getIsAgreeProtocol() {
        // Reads false when the key was never written, so a first launch counts as no consent.
        return preferences.getBoolean("isAgreeProtocol", false);
    }

    public void setIsAgreeProtocol(boolean isAgreeProtocol) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a get
        // right after sees the new value.
        preferences.edit().putBoolean("isAgreeProtocol", isAgreeProtocol).apply();
    }
}
