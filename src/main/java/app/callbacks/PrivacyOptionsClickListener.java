/*
 * Settings click handler that opens the privacy options form when the consent information reports
 * it as required, and otherwise shows a status message in black.
 */
package app.callbacks;

import android.view.View;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.Activity_Settings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class PrivacyOptionsClickListener implements View.OnClickListener {
    public final Activity_Settings settings;

    public PrivacyOptionsClickListener(Activity_Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View v) {
        boolean required =
                settings.consentInformation.getPrivacyOptionsRequirementStatus()
                        == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        if (required) {
            // The dismiss listener uses mode 0, which returns at once, so nothing runs after the
            // form closes.
            UserMessagingPlatform.showPrivacyOptionsForm(
                    settings,
                    new ConsentFormDismissListener(this, 0));
        } else {
            // The status text is written again on every click outside the required case.
            settings.statusView.setText("You're not in Geography EEA");
            settings.statusView.setTextColor(settings.getResources().getColor(R.color.black));
        }
    }
}
