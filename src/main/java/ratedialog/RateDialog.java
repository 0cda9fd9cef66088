/*
 * Inflates the appirater layout into a Dialog, fills its texts with the app name and shows it. The
 * dialog is kept in a static field so the button listeners can dismiss it. A title showing the app
 * name is set unless the platform release is very old, or the screen is low or medium density and
 * rotated to landscape. The rate, later and cancel buttons each get a listener that writes through
 * the given preferences editor.
 */
package ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.RateNowClickListener;

/**
 * Builds and shows the rate-this-app dialog.
 */
public abstract class RateDialog extends Activity {

/**
 * Holds only the most recently shown dialog; each show call replaces it, and
 * RateDialogClickListener dismisses whatever it references at click time.
 */
public static Dialog dialog;

	/**
	 * The context supplies strings, layout inflation, the window service and the dialog itself.
	 * The same editor is handed to all three button listeners.
	 */
	public static void show(final Context context, final SharedPreferences.Editor editor) {

		final String appName = context.getString(R.string.app_name);
		dialog = new Dialog(context);

		final String version = Build.VERSION.RELEASE;
	    // Releases are matched by string prefix, so 1.x, 2.0 and 2.1 lose the title bar, while 2.2
	    // moves on to the density check.
	    if(version.startsWith("1.") || version.startsWith("2.0") || version.startsWith("2.1")) {
	    	// requestWindowFeature must run before setContentView, which comes later in this
	    	// method.
	    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    }

	    else if (context.getResources().getDisplayMetrics().densityDpi==DisplayMetrics.DENSITY_LOW || context.getResources().getDisplayMetrics().densityDpi==DisplayMetrics.DENSITY_MEDIUM) {
	    	WindowManager w = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
	    	Display d= w.getDefaultDisplay();
	    	int rotation = d.getRotation();
	    	// On low or medium density screens, a rotation of 90 or 270 degrees removes the title
	    	// bar; a rotation of 0 or 180 keeps the title.
	    	if (rotation==Surface.ROTATION_90 || rotation==Surface.ROTATION_270) {
	    		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	} else {
	    		dialog.setTitle(String.format(context.getString(R.string.rate_title), appName));
	    	}
	    }

	    else {
	    	dialog.setTitle(String.format(context.getString(R.string.rate_title), appName));
	    }
	    LinearLayout mainLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.appirater, null);
	    
	    // The message view is found by an id from the constraintlayout library's R class, so the
	    // appirater layout must declare that id.
	    TextView tv = (TextView) mainLayout.findViewById(androidx.constraintlayout.widget.R.id.message);
	    tv.setText(String.format(context.getString(R.string.rate_message), appName));
	  
        Button rateButton = (Button) mainLayout.findViewById(R.id.rate);
        rateButton.setText(String.format(context.getString(R.string.rate), appName));
        // Rate-now handling is delegated to RateNowClickListener, while the later and cancel
        // buttons use modes 0 and 1 of RateDialogClickListener.
        rateButton.setOnClickListener(new RateNowClickListener(context, editor));
        Button rateLaterButton = (Button) mainLayout.findViewById(R.id.rateLater);
        rateLaterButton.setText(context.getString(R.string.rate_later));
        rateLaterButton.setOnClickListener(new RateDialogClickListener(editor, 0));
        Button cancelButton = (Button) mainLayout.findViewById(R.id.cancel);
        cancelButton.setText(context.getString(R.string.rate_cancel));
        cancelButton.setOnClickListener(new RateDialogClickListener(editor, 1));
	    
	    dialog.setContentView(mainLayout);
	    dialog.show();

	}

}
