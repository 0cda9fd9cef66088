/*
 * Gives subclasses a context field that is the activity itself, filled when the instance is
 * created.
 */
package base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

// Base of the app's own screens; context is the activity itself.
public abstract class BaseActivity extends AppCompatActivity {
    public final Context context = this;
}
