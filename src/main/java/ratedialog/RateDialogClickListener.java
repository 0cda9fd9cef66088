/*
 * Handles the rate dialog's later and cancel buttons by writing one preference through the shared
 * editor and then dismissing RateDialog.dialog. RateDialog.show must therefore have run before any
 * click reaches this listener.
 */
package ratedialog;

import android.content.SharedPreferences;
import android.view.View;

/**
 * OnClickListener implementation for the RateDialog.
 */
public final class RateDialogClickListener implements View.OnClickListener {

    public final SharedPreferences.Editor editor;
    public final int mode;
    public RateDialogClickListener(SharedPreferences.Editor editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    // mode 0: remind later; any other mode: never show again
    @Override
    public void onClick(View v) {
        switch (mode) {
        case 0:
            // A null editor skips saving, but the dialog is still dismissed.
            if (this.editor != null) {
                // The current time in milliseconds is stored under date_reminder_pressed. commit
                // writes synchronously before the dialog closes.
                editor.putLong("date_reminder_pressed", System.currentTimeMillis());
                editor.commit();;
            }
            RateDialog.dialog.dismiss();
            break;
        default:
            if (this.editor != null) {
                // Stored under the key dontshow so the choice outlives the app process.
                editor.putBoolean("dontshow", true);
                editor.commit();;
            }
            RateDialog.dialog.dismiss();
            break;
        }
    }
}
