/*
 * Activity that only inflates its layout; the content comes from that layout resource, with no
 * logic here.
 */
package com.app.PhotoFrames.Wallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;

// Shows the privacy policy text.
public class Activity_Privacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
