/*
 * Plain WebView subclass with only the single-Context constructor, so it is created in code.
 */
package app.consent;

import android.content.Context;
import android.webkit.WebView;

// WebView that runs the consent form scripts.
public class WebViewHolder extends WebView {
    public WebViewHolder(Context context) {
        super(context);
    }
}
