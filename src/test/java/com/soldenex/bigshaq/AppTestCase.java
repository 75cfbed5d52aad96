/*
 * Base for the app's Robolectric tests. Before each test it resets the shared ad counter and
 * records every MediaPlayer source. Its static helpers start an activity, read a grid's labels,
 * bind one grid button and drive the long-press menu.
 */
package com.soldenex.bigshaq;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.GridView;

import com.soldenex.bigshaq.adapters.GridviewAdapter;
import com.soldenex.bigshaq.tools.Global;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What the app's tests share: a sound for every raw source, grid buttons and dialog picks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The sources that MediaPlayer was asked to play, in order. */
    final List<DataSource> played = new ArrayList<>();

    @Before
    public void sounds() {
        // The counter is static and outlives a test, and tests assert its exact value, so each
        // test starts it at 0.
        Global.gecisReklam = 0;
        // ShadowMediaPlayer asks this provider about each source a player is given. Every source
        // is recorded and answered with a 300 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(300, 0);
        });
    }

    static DataSource sound(int rawId) {
        return DataSource.toDataSource("android.resource://com.soldenex.bigshaq/" + rawId);
    }

    static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    static GridView grid(Activity activity) {
        return activity.findViewById(R.id.gridView1);
    }

    static List<String> labels(GridView grid) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // This assumes the grid's adapter is a GridviewAdapter; any other adapter throws
            // ClassCastException here.
            labels.add(((GridviewAdapter) grid.getAdapter()).getItem(i).getButtonText());
        }
        return labels;
    }

    /** The button that the grid's adapter binds for position. */
    static View button(GridView grid, int position) {
        // With no convertView, the adapter binds a fresh row, so this button is not the one on
        // screen but carries the same listeners.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.gridview_button);
    }

    /** Long-presses the button at position and picks item which of the menu it opens. */
    static void pick(GridView grid, int position, int which) {
        button(grid, position).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // which counts from 0 in the dialog's list.
        shadowOf(dialog.getListView()).performItemClick(which);
    }
}
