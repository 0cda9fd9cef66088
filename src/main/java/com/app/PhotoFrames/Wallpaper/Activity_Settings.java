/*
 * Settings screen that loads its layout, gets the UMP consent information for this activity, finds
 * the status text view and attaches click listeners for the privacy options button and two
 * debugger buttons. Each listener receives the activity, so consentInformation and statusView are
 * reachable through it.
 */
package com.app.PhotoFrames.Wallpaper;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.callbacks.DebuggerClickListener;
import app.callbacks.PrivacyOptionsClickListener;

// Privacy options (UMP) and the AppLovin debuggers.
public class Activity_Settings extends AppCompatActivity {
    public ConsentInformation consentInformation;
    public TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Set before the listeners are attached, so it is ready when any button is pressed.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        statusView = findViewById(R.id.consent_status);
        findViewById(R.id.btn_privacy_options).setOnClickListener(new PrivacyOptionsClickListener(this));
        // One listener class serves both debugger buttons; the second argument, 0 or 1, tells the
        // two apart.
        findViewById(R.id.btn_creative_debugger).setOnClickListener(new DebuggerClickListener(this, 0));
        findViewById(R.id.btn_mediation_debugger).setOnClickListener(new DebuggerClickListener(this, 1));
    }
}
