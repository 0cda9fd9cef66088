/*
 * Click handler that opens one of two AppLovin debug screens for the settings activity. Mode 0
 * shows the creative debugger and any other mode shows the mediation debugger. The AppLovin
 * instance is looked up from the activity on each click.
 */
package app.callbacks;

import android.view.View;

import com.app.PhotoFrames.Wallpaper.Activity_Settings;
import com.applovin.sdk.AppLovinSdk;

// Opens the AppLovin creative debugger (mode 0) or the mediation debugger.
public final class DebuggerClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity_Settings settings;

    public DebuggerClickListener(Activity_Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                AppLovinSdk.getInstance(this.settings).showCreativeDebugger();
                return;
            default:
                AppLovinSdk.getInstance(this.settings).showMediationDebugger();
                return;
        }
    }
}
