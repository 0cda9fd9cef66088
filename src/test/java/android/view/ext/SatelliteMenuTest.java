/*
 * Checks that an expanded SatelliteMenu's state survives a Parcel round trip and restores into a
 * menu built in code. The inflated menu is expanded by a click on its main image, saved under its
 * id, written to a Parcel and read back. Its fields must match the layout's values. A fresh menu
 * with the same id then restores from that state and must save the layout's distance and duration
 * again.
 */
package android.view.ext;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import com.TopIdeaDesign.PhotoFrames.LoveFrames.R;
import java.util.List;
import menu.SavedState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SatelliteMenuTest {
    static SparseArray<Parcelable> save(SatelliteMenu menu) {
        SparseArray<Parcelable> states = new SparseArray<>();
        menu.saveHierarchyState(states);
        return states;
    }

    @Test
    public void expandedMenuStateSurvivesAParcel() {
        Context ctx = RuntimeEnvironment.getApplication();
        SatelliteMenu menu = View.inflate(ctx, R.layout.main, null).findViewById(R.id.menu);
        menu.addItems(List.of(new SatelliteMenuItem(1, R.drawable.share)));
        menu.mainImage.performClick();
        Parcel p = Parcel.obtain();
        save(menu).get(R.id.menu).writeToParcel(p, 0);
        // Rewinds the Parcel; without this, createFromParcel would start reading at the end of the
        // written data.
        p.setDataPosition(0);
        SavedState state = SavedState.CREATOR.createFromParcel(p);
        assertTrue(state.expanded && state.closeOnClick);
        assertEquals(90f, state.totalSpacingDegree, 0f);
        assertEquals(170, state.satelliteDistance);
        assertEquals(500, state.expandDuration);
        // A default menu takes over the layout's values and shows its items.
        SatelliteMenu fresh = new SatelliteMenu(ctx);
        // Hierarchy state is matched by view id, so the fresh menu needs R.id.menu to receive the
        // saved entry.
        fresh.setId(R.id.menu);
        fresh.addItems(List.of(new SatelliteMenuItem(1, R.drawable.share)));
        SparseArray<Parcelable> in = new SparseArray<>();
        in.put(R.id.menu, state);
        fresh.restoreHierarchyState(in);
        assertTrue(fresh.expanded);
        // Items need to exist before the restore, because the restored expanded state shows their
        // labels.
        assertEquals(View.VISIBLE, fresh.menuItems.get(0).label.getVisibility());
        SavedState again = (SavedState) save(fresh).get(R.id.menu);
        assertEquals(170, again.satelliteDistance);
        assertEquals(500, again.expandDuration);
    }
}
