/*
 * AsyncTask that downloads JSON from the URL given as the first execute argument and fills the
 * grid screen in mode 0 or the category list in any other mode. onPreExecute shows a progress
 * dialog that cannot be cancelled, doInBackground fetches the text, and onPostExecute passes it to
 * handleResponse. handleResponse closes the dialog, parses the HDwallpaper array and sets an
 * adapter. The context must be a GridViewActivity in mode 0 and a ListActivity otherwise, or the
 * casts fail.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.app.PhotoFrames.Wallpaper.GridViewActivity;
import com.app.PhotoFrames.Wallpaper.ListActivity;

import gallery.CategoryAdapter;
import gallery.GridAdapter;

import model.GridCategory;
import model.ListCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.HttpHelper;

// Loads wallpaper JSON for the grid screen (mode 0) or the category list.
public final class JsonLoadTask extends AsyncTask
{
    /**
     * Set in onPreExecute, and dismissed when the response is handled if it is still showing.
     */
    public ProgressDialog progressDialog;
    public int mode;
    public final AppCompatActivity context;

    public JsonLoadTask(AppCompatActivity context, int mode)
    {
        super();
        this.mode = mode;
        this.context = context;
    }

    public final void handleResponse(String jsonStr)
    {
        AppCompatActivity context = this.context;
        switch (this.mode)
        {
            case 0:
                // The base onPostExecute is called from here, because the overriding onPostExecute
                // hands its work to this method.
                super.onPostExecute(jsonStr);
                if (this.progressDialog != null && this.progressDialog.isShowing())
                    this.progressDialog.dismiss();
                // A null response only closes the dialog; nothing is parsed and no adapter is set.
                if (jsonStr != null)
                {
                    try
                    {
                        // A JSONException, such as a missing cat_name, stops parsing at that
                        // entry, but the categories added before it stay in paths and are still
                        // shown.
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        JSONArray categories = jsonObj.getJSONArray("HDwallpaper");

                        for (int i = 0; i < categories.length(); i++)
                        {
                            JSONObject entry = categories.getJSONObject(i);
                            GridCategory category = new GridCategory();
                            category.name = entry.getString("cat_name");
                            category.images = entry.getString("images");
                            category.cid = entry.getString("cid");
                            GridViewActivity gridContext = (GridViewActivity) context;
                            gridContext.paths.add(category);
                        }
                    } catch (final JSONException e)
                    {
                        e.printStackTrace();
                    }
                    // Here images go to imageNames, name goes to categoryNames and cid goes to
                    // itemIds, one entry per path.
                    for (int j = 0; j < ((GridViewActivity) (context)).paths.size(); j++)
                    {
                        // Each pass appends one entry to each list and rebuilds the three arrays
                        // with toArray, which reuses the old array when it is big enough. The
                        // arrays must be non-null before the first pass, since toArray rejects
                        // null. With three paths, each array ends with three values in path order.
                        GridCategory category = (GridCategory) ((GridViewActivity) context).paths.get(j);
                        ((GridViewActivity) (context)).imageNames.add(category.images);
                        ((GridViewActivity) (context)).imageNameArray = (String[]) ((GridViewActivity) (context)).imageNames.toArray(((GridViewActivity) (context)).imageNameArray);
                        ((GridViewActivity) (context)).categoryNames.add(category.name);
                        ((GridViewActivity) (context)).categoryNameArray = (String[]) ((GridViewActivity) (context)).categoryNames.toArray(((GridViewActivity) (context)).categoryNameArray);
                        ((GridViewActivity) (context)).itemIds.add(category.cid);
                        ((GridViewActivity) (context)).itemIdArray = (String[]) ((GridViewActivity) (context)).itemIds.toArray(((GridViewActivity) (context)).itemIdArray);
                    }
                    // The adapter is built over the activity's own paths list and sized by its
                    // columnWidth.
                    GridAdapter adapter = new GridAdapter((GridViewActivity) context,
                            ((GridViewActivity) context).paths, ((GridViewActivity) context).columnWidth);
                    ((GridViewActivity) context).gridView.setAdapter(adapter);
                }

                break;
            default:
                super.onPostExecute(jsonStr);
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }

                if (jsonStr != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        JSONArray categories = jsonObj.getJSONArray("HDwallpaper");
                        for (int i = 0; i < categories.length(); i++) {
                            JSONObject entry = categories.getJSONObject(i);
                            ((ListActivity) context).items.add(entry.getString("category_name"));

                            // items gets the display name, and categories gets a ListCategory with
                            // that name and its cid.
                            ListCategory cat = new ListCategory();
                            cat.name = entry.getString("category_name");
                            cat.cid = entry.getString("cid");
                            entry.getString("category_image");
                            ((ListActivity) context).categories.add(cat);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ListActivity listActivity = (ListActivity) context;
                    CategoryAdapter adapter = new CategoryAdapter(listActivity, listActivity.categories);
                    listActivity.listView.setAdapter(adapter);
                    // The activity handles item clicks itself; both the adapter and the listener
                    // are set only when a response arrived.
                    listActivity.listView.setOnItemClickListener(listActivity);
                }
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] obj)
    {
        // The first execute argument is the URL; both modes fetch it the same way, and only the
        // later handling differs.
        String[] params = (String[]) obj;

        switch (this.mode)
        {
            case 0:
                return HttpHelper.fetchString(params[0]);
            default:
                return HttpHelper.fetchString(params[0]);
        }
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        String result = (String) obj;
        switch (this.mode)
        {
            case 0:
                handleResponse(result);
                break;
            default:
                handleResponse(result);
                break;
        }
    }

    @Override
    public final void onPreExecute()
    {
        AppCompatActivity context = this.context;
        switch (this.mode)
        {
            case 0:
                // Runs on the UI thread before the fetch; the dialog cannot be cancelled, so it
                // stays until handleResponse dismisses it.
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((GridViewActivity) context);
                this.progressDialog.setMessage("Loading...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                return;
            default:
                super.onPreExecute();
                this.progressDialog = new ProgressDialog((ListActivity) context);
                this.progressDialog.setMessage("Category Loading...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                return;
        }
    }

    /**
     * These constructors set the mode from the activity type: a ListActivity gives 1 and a
     * GridViewActivity gives 0.
     */
    public JsonLoadTask(ListActivity activity)
    {
        this(activity, 1);
    }

    public JsonLoadTask(GridViewActivity activity)
    {
        this(activity, 0);
    }

}
