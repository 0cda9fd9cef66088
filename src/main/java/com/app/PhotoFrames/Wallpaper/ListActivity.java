/*
 * Lists content categories. When online, onCreate requests the first page of categories with a
 * JsonLoadTask, and it also shows a banner. A tap stores the chosen category's name and id in
 * MyApplication's selection, which GridViewActivity reads, and hands control to the ad helper.
 * Back and Up go to TakeImageActivity, and the menu forwards its privacy and settings items to
 * AdManager.
 */
package com.app.PhotoFrames.Wallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import adapters.ImageAdapter;
import app.callbacks.JsonLoadTask;
import listeners.ListenerWrapper;
import model.ListCategory;
import holder.SelectionHolder;

public class ListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_STATE = 0;
    public ArrayList items;
    public ListView listView;
    public TextView titleView;
    public ArrayList categories;
    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.list_activity);
        // ListenerWrapper mode 5 is this screen's listener for the ad helper, which also shows the
        // banner below.
        this.adHelper = new AdManager(this, new ListenerWrapper(this, 5));
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Without a banner id, the banner type is forced to 0 before showBanner runs.
        if (AdConfig.bannerAdId == null || AdConfig.bannerAdId.isEmpty()) {
            AdConfig.bannerAdType = 0;
        }
        this.adHelper.showBanner((LinearLayout) findViewById(R.id.adView), (FrameLayout) findViewById(R.id.fl_adplaceholder));
        this.titleView = (TextView) findViewById(R.id.main_title);
        this.titleView.setTypeface(Typeface.createFromAsset(getAssets(), "Satisfy-Regular.ttf"));
        this.titleView.setText(R.string.app_name);
        this.listView = (ListView) findViewById(R.id.listView_Categories);
        this.items = new ArrayList<>();
        // onItemClick looks up categories by row position, so the list must hold one ListCategory
        // per row, in row order; a tap on a row with no entry makes ArrayList.get throw.
        this.categories = new ArrayList<>();
        if (ImageAdapter.isNetworkAvailable(this)) {
            // Only page 1 is requested here ('&cpage=1'), and nothing is requested offline.
            new JsonLoadTask(this).execute(new String[]{AdConfig.primaryUrl + AdConfig.apiPath + AdConfig.apiQuery + "&cpage=1"});
        }
    }

    @Override
    public final void onBackPressed() {
        // Back leaves the category list for TakeImageActivity, clearing any activities above it if
        // it is already in the task.
        Intent intent = new Intent(getApplicationContext(), TakeImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithLog(this, intent);
        overridePendingTransition(R.anim.rightin, R.anim.rightout);
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListCategory categoryItem = (ListCategory) this.categories.get(position);
        SelectionHolder selection = ((MyApplication) getApplication()).selection;
        selection.title = categoryItem.name;
        selection.categoryId = categoryItem.cid;
        // Position 0 and the tag 'cats' are passed for every category, so the chosen category
        // reaches the next screen only through the selection set above.
        this.adHelper.showAdWithLoading(0, "cats", true, true, AdConfig.catsAdSetting);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // The menu ids map to the action names 'privacy' and 'setting', which AdManager acts
            // on.
            case R.id.menu_priacy:
                this.adHelper.handleMenuAction("privacy");
                return true;
            case R.id.menu_setting:
                this.adHelper.handleMenuAction("setting");
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
