/*
 * Grid adapter that shows one wallpaper thumbnail per GridCategory, loading each image over the
 * network with Glide. The constructor keeps the activity, the item list shared with the superclass
 * and the column width. It also makes sure a cache directory exists, on external storage when that
 * is mounted and otherwise in the app cache. getView recycles cells through a ViewHolder tag,
 * sizes each cell from the column width, and builds the image URL from AdConfig settings plus the
 * item's name and image fields.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.GridViewActivity;
import com.app.Utils.AdConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import loader.ListenerWrapper;
import model.GridCategory;

public final class GridAdapter extends ArrayAdapter {
    public final Activity activity;
    public final List items;
    public final int layoutRes;
    public GridCategory currentItem;
    public final int imageWidth;

    public GridAdapter(GridViewActivity activity, ArrayList objects, int columnWidth) {
        super(activity, R.layout.lsv_item_gridwallpaper, objects);
        this.activity = activity;
        this.layoutRes = R.layout.lsv_item_gridwallpaper;
        this.items = objects;
        new ListenerWrapper(3);
        Collections.synchronizedMap(new WeakHashMap());

        File cacheDir;
        // External storage is used only when its state equals MEDIA_MOUNTED; any other state falls
        // back to the activity's internal cache directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "LazyList");
        } else {
            cacheDir = activity.getCacheDir();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        Executors.newFixedThreadPool(5);
        this.imageWidth = columnWidth;
    }

    /**
     * For positions at or past the list end, binding is skipped and the new or recycled cell is
     * returned as it is.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutRes, null);
            holder = new ViewHolder();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        List list = this.items;
        if(list != null && position + 1 <= list.size()){
            this.currentItem = (GridCategory) list.get(position);

            // thumbnails use a 3:4 portrait cell
            int imgHeight = imageWidth * 4 / 3;


            holder.thumbnail = (ImageView)convertView.findViewById(R.id.item);
            holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Every cell gets a fixed size: the width comes from the constructor and the height is
            // 4/3 of it with integer division. For example, width 300 gives height 400, and width
            // 100 gives 133.
            holder.thumbnail.setLayoutParams(new AbsListView.LayoutParams(this.imageWidth, imgHeight));

            // Spaces in the category name become %20 so the folder segment forms a valid URL path.
            // The image file name is appended after a slash without encoding.
            String url = AdConfig.IMG_HOST + AdConfig.wall_images_folder + this.currentItem.name.replace(" ", "%20") +'/'+ this.currentItem.images;

            // Glide ties the request to the activity's lifecycle and shows the placeholder while
            // loading. It caches both the source and the transformed image on disk. into()
            // replaces any earlier request on the same recycled ImageView, so a reused cell never
            // shows a stale image.
            RequestManager manager = Glide.with((Context) this.activity);
            manager
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_wall)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.thumbnail);
        }
        return convertView;
    }

}
