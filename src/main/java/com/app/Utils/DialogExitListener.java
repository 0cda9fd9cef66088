/*
 * Dialog button listener that dismisses the dialog and then finishes the splash activity reached
 * through host.extraCallback. Because finishOnDismiss is fixed to true, both steps run on every
 * click.
 */
package com.app.Utils;

import android.content.DialogInterface;

/** Click listener dismissing a dialog, optionally finishing the host. */
public final class DialogExitListener implements DialogInterface.OnClickListener {
    public final AdManager host;
    public final boolean finishOnDismiss = true;

    public DialogExitListener(AdManager host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (finishOnDismiss) {
            host.extraCallback.splash.finish();
        }
    }

}
