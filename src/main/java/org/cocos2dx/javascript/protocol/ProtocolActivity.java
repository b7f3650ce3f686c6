/*
 * Gates the game behind a one-time consent prompt: if consent is already stored, onCreate goes
 * straight to HcxxApplication.act.initVivoAD; otherwise it shows a dialog whose agree button
 * stores consent and then starts the same init. Refusing only finishes this activity.
 * JumpToNextActivity starts AppActivity and closes the launcher.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;

/** The launcher: asks once for consent, then sets up the ad SDK, whose callback opens the game. */
public class ProtocolActivity extends Activity {
    /**
     * Static and assigned on every onCreate, so other classes can reach the current launcher
     * without holding a reference.
     */
    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        // The early return keeps the dialog from also showing once consent exists.
        if (HcxxApplication.userIsAgreeProtocol()) {
            HcxxApplication.act.initVivoAD();
            return;
        }
        // With setCancelable(false), neither back nor an outside tap can dismiss the dialog, so
        // the only ways out are the two buttons.
        new AlertDialog.Builder(this)
                .setMessage("请阅读并同意《用户协议》和《隐私政策》")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Consent is stored before init, so a later launch takes the early branch even
                    // if this init never completes.
                    HcxxApplication.userAgreeProtocol();
                    HcxxApplication.act.initVivoAD();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    public void JumpToNextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        // Finishing drops the launcher from the back stack, so backing out of the game does not
        // return here.
        finish();
    }
}
