/*
 * Screen opened when the server reports a newer version: its one button gets a MenuClickListener
 * in mode 2, and Back finishes the screen and moves the whole task to the background.
 */
package com.app.PhotoFrames.Wallpaper;

import android.os.Bundle;
import android.widget.Button;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;

import base.BaseActivity;
import menu.MenuClickListener;

public class Activity_Updated extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_updated);
        ((Button) findViewById(R.id.button_updated)).setOnClickListener(new MenuClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        finish();
        moveTaskToBack(true);
    }
}
