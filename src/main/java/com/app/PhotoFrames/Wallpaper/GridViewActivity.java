/*
 * Shows the images of one category in a two-column grid. onCreate sets the toolbar title from the
 * application's selection, shows a banner, and prepares storage directories through FileHelper. It
 * then sizes the grid to the screen and, when online, starts a JsonLoadTask for the category held
 * by SelectionHolder. A tap hands the item position to the ad helper, and Back or Up returns to
 * ListActivity.
 */
package com.app.PhotoFrames.Wallpaper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.Utils.AdConfig;
import com.app.Utils.AdManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;

import adapters.ImageAdapter;
import app.callbacks.JsonLoadTask;
import files.FileHelper;
import listeners.ListenerWrapper;
import holder.SelectionHolder;

public class GridViewActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_STATE = 0;
    public GridView gridView;
    public SelectionHolder selectionHolder;
    public FileHelper fileHelper;
    public ArrayList paths;
    public ArrayList imageNames;
    public ArrayList categoryNames;
    public ArrayList itemIds;
    public String[] imageNameArray;
    public String[] categoryNameArray;
    public String[] itemIdArray;
    public ImageAdapter adapter;
    public int columnWidth;
    public AdManager adHelper;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.grid_view_activity);
        // This helper, with ListenerWrapper mode 4, handles item taps; a second AdManager below
        // serves only the banner.
        this.adHelper = new AdManager(this, new ListenerWrapper(this, 4));

        SelectionHolder selection = ((MyApplication) getApplication()).selection;
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The title comes from MyApplication's selection, which ListActivity fills on a category
        // tap, while the category id for the request is read through
        // SelectionHolder.getInstance().
        getSupportActionBar().setTitle((String) selection.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        AdManager adManager = new AdManager(this);
        // Without a banner id, the banner type is forced to 0 before showBanner runs.
        if (AdConfig.bannerAdId == null || AdConfig.bannerAdId.isEmpty()) {
            AdConfig.bannerAdType = 0;
        }
        adManager.showBanner((LinearLayout) findViewById(R.id.adView), (FrameLayout) findViewById(R.id.fl_adplaceholder));
        this.selectionHolder = SelectionHolder.getInstance();
        getResources();
        // FileHelper is a lazily created shared instance; the first caller creates it.
        if (FileHelper.instance == null) {
            FileHelper.instance = new FileHelper();
        }
        this.fileHelper = FileHelper.instance;
        // A directory under the external storage root is requested in mode 2, then one inside it
        // in mode 1; the second call needs the File returned by the first.
        File directory = FileHelper.createDirectory(Environment.getExternalStorageDirectory().getAbsolutePath(), 2);
        FileHelper.createDirectory(directory.getAbsolutePath(), 1);
        this.gridView = (GridView) findViewById(R.id.gridview);
        this.paths = new ArrayList<>();
        this.imageNames = new ArrayList<>();
        this.categoryNames = new ArrayList<>();
        this.itemIds = new ArrayList<>();
        // The arrays are sized from lists that were just created, so they start with length 0.
        this.imageNameArray = new String[this.imageNames.size()];
        this.categoryNameArray = new String[this.categoryNames.size()];
        this.itemIdArray = new String[this.itemIds.size()];
        this.adapter = new ImageAdapter(getApplicationContext(), 7);
        // 5dp in pixels, e.g. 15px at density 3.0.
        float gapPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        // Screen size is read through the adapter's application context; getWidth and getHeight
        // give pixels.
        Display defaultDisplay = ((WindowManager) this.adapter.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        point.x = defaultDisplay.getWidth();
        point.y = defaultDisplay.getHeight();
        // Two columns with three gaps of 5dp across the screen width
        this.columnWidth = (int) ((point.x - 3 * gapPx) / 2);
        this.gridView.setNumColumns(2);
        this.gridView.setColumnWidth(this.columnWidth);
        // The columns keep the computed width.
        this.gridView.setStretchMode(GridView.NO_STRETCH);
        // One gap of padding on each side plus one gap of horizontal spacing makes the three gaps:
        // 15 + 517 + 15 + 517 + 15 = 1079 of 1080px.
        this.gridView.setPadding((int) gapPx, (int) gapPx, (int) gapPx, (int) gapPx);
        this.gridView.setHorizontalSpacing((int) gapPx);
        this.gridView.setVerticalSpacing((int) gapPx);
        this.gridView.setOnItemClickListener(this);
        // Offline, no request is made and the grid stays empty, with no message shown.
        if (ImageAdapter.isNetworkAvailable(this)) {
            // Example: category id 12 adds '&cat_id=12' after the primary server's API path and
            // query.
            String url = AdConfig.primaryUrl + AdConfig.apiPath + AdConfig.apiQuery + "&cat_id=" + this.selectionHolder.categoryId;
            new JsonLoadTask(this).execute(new String[]{url});
        }
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP drops any activities above an existing ListActivity in the task; this screen
        // is then finished after the slide animation is set.
        Intent intent = new Intent(getApplicationContext(), ListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityWithLog(this, intent);
        overridePendingTransition(R.anim.rightin, R.anim.rightout);
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.empty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the Up button is handled here, and it acts like Back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position, the tag 'item', two flags and itemAdSetting go to the ad helper;
        // all handling of the tap is left to it.
        this.adHelper.showAdWithLoading(position, "item", true, false, AdConfig.itemAdSetting);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
