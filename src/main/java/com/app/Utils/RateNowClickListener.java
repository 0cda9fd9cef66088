/*
 * Handles the rate button: it opens the store page built from a string resource and the package
 * name, records the click in preferences, then closes the shared rate dialog.
 */
package com.app.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;

import ratedialog.RateDialog;

// The rate dialog's "Rate" button: opens the store page and remembers the click.
public final class RateNowClickListener implements View.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateNowClickListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // The market URL resource is a format string with one slot, filled with this app's package
        // name.
        AdManager.startActivitySafely(context, new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(context.getString(R.string.appirator_market_url), context.getPackageName()))));
        if (editor != null) {
            // commit writes synchronously, so the flag is stored before the dialog closes; with a
            // null editor the click is not recorded, but the store page still opens.
            editor.putBoolean("rateclicked", true).commit();
        }
        // RateDialog.dialog is static and must be set when the button is clicked.
        RateDialog.dialog.dismiss();
    }
}
