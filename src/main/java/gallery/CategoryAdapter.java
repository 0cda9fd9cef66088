/*
 * List adapter that shows one category name per row, inflating the lsv_item_category layout. Rows
 * are recycled through a holder stored in each view's tag. The constructor keeps the activity for
 * inflation and the same list it hands to the superclass. getView reads from that list and records
 * the last bound category in currentItem.
 */
package gallery;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import com.app.PhotoFrames.Wallpaper.ListActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import loader.ListenerWrapper;
import model.Category;

public final class CategoryAdapter extends ArrayAdapter {
    public final Activity activity;
    public final List categories;
    public final int layoutRes;
    public Category currentItem;

    public CategoryAdapter(ListActivity activity, ArrayList items) {
        super(activity, R.layout.lsv_item_category, items);
        this.activity = activity;
        this.layoutRes = R.layout.lsv_item_category;
        this.categories = items;
        new ListenerWrapper(3);
        Collections.synchronizedMap(new WeakHashMap());
        new ListenerWrapper(activity);
        Executors.newFixedThreadPool(5);
    }


    /**
     * Reuses convertView when one is given; otherwise it inflates a new row and tags it with a
     * fresh holder. The check position + 1 <= size skips binding past the end of the list: with
     * size 3, position 3 returns the row without setting any text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        if (convertView == null) {
            convertView = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutRes, null);
            holder = new CategoryViewHolder();

            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder)convertView.getTag();
        }
        List items = this.categories;
        if(items != null && position + 1 <= items.size()){
            this.currentItem = (Category) items.get(position);
            TextView title = (TextView)convertView.findViewById(R.id.txt_allphotos_categty);

            // The category name must be non-null, since toString is called on it directly.
            title.setText(currentItem.name.toString());
        }

        return convertView;
    }
}
