/*
 * Drives each job the way a user does: the launcher intent, the entry button, the sound list's
 * taps, long presses and menu, search, favourites and the playlist. Results are read where they
 * land: recorded sound sources, Global's stored lists and ad counter, the latest toast, intents
 * Robolectric records instead of starting, and the posted notification.
 */
package com.soldenex.bigshaq;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.soldenex.bigshaq.tools.Global;
import com.soldenex.bigshaq.tools.TheApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test for each job of the app, started the way a user starts it. */
public class JobsTest extends AppTestCase {

    @Test
    public void launcherStartsTheAppAndShowsTheEntryButton() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soldenex.bigshaq");
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(main.getApplication() instanceof TheApp);
        assertTrue(main.findViewById(R.id.girisYap).isShown());
    }

    @Test
    public void girisYapOpensTheSoundList() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.girisYap).performClick();

        // getNextStartedActivity takes the oldest recorded start off Robolectric's record.
        assertEquals(SesListesiActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundListShowsTheCatalogueAndATapPlaysItsSound() {
        GridView grid = grid(start(SesListesiActivity.class));
        List<String> labels = labels(grid);

        assertEquals(65, labels.size());
        assertEquals(Arrays.asList("Okayyy", "ahh boom"), labels.subList(0, 2));
        assertEquals("link effect?", labels.get(64));

        // Position 1 is "ahh boom", so its tap must play raw ahh_boom. The tap also moves the
        // counter from 0 to 1, which is one step of the ad turn.
        button(grid, 1).performClick();
        assertEquals(Arrays.asList(sound(R.raw.ahh_boom)), played);
        assertEquals(1, Global.gecisReklam);
    }

    @Test
    public void longPressOnTheSoundListAddsToFavouritesAndPlaylist() {
        SesListesiActivity activity = start(SesListesiActivity.class);
        // At position 2 ("big shot"), menu item 2 adds to favourites and item 3 adds to the
        // playlist. Item 3 is picked twice, yet the playlist keeps one entry.
        pick(grid(activity), 2, 2);
        pick(grid(activity), 2, 3);
        pick(grid(activity), 2, 3);

        assertEquals(Arrays.asList("big shot"), Global.favorilerimiGetir(activity));
        assertEquals(Arrays.asList("big shot"), Global.oynatmaListesiGetir(activity));
        assertEquals("Okey!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundListMenuOpensSearchFavouritesAndPlaylist() {
        SesListesiActivity activity = start(SesListesiActivity.class);
        List<String> opened = new ArrayList<>();
        // Each start is read off right after its click, so the list holds the starts in menu
        // order.
        for (int item : new int[]{R.id.ara, R.id.favorilerim, R.id.oynatmaListesi}) {
            shadowOf(activity).clickMenuItem(item);
            opened.add(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        assertEquals(Arrays.asList(AraActivity.class.getName(), FavorilerimActivity.class.getName(),
                OynatmaListesiActivity.class.getName()), opened);
    }

    @Test
    public void searchFiltersByCaseInsensitiveSubstringAndEmptyTextBringsAllBack() {
        AraActivity activity = start(AraActivity.class);
        EditText text = activity.findViewById(R.id.ara_edittext);
        GridView grid = grid(activity);
        List<String> catalogue = labels(grid);

        // Uppercase "POOM" matches lowercase labels, and the matches stay in catalogue order; the
        // filter runs as the text changes.
        text.setText("POOM");
        assertEquals(Arrays.asList("and a poo poo purrrrr poom", "doo doo coo coo poom poom", "poom poom"),
                labels(grid));
        // Position 2 counts in the filtered grid, so it is "poom poom", not catalogue position 2.
        button(grid, 2).performClick();
        assertEquals(Arrays.asList(sound(R.raw.poom_poom)), played);

        text.setText("");
        assertEquals(catalogue, labels(grid));
        assertEquals(65, catalogue.size());
    }

    @Test
    public void favouritesShowSavedLabelsInCatalogueOrderAndRemoveOne() {
        Activity activity = start(MainActivity.class);
        // Adding "poom poom" twice keeps both copies.
        Global.favorilerimeEkle(activity, "poom poom");
        Global.favorilerimeEkle(activity, "Okayyy");
        Global.favorilerimeEkle(activity, "poom poom");
        GridView grid = grid(start(FavorilerimActivity.class));

        // The grid shows catalogue order, where "Okayyy" comes first, not the order of adding.
        assertEquals(Arrays.asList("Okayyy", "poom poom", "poom poom"), labels(grid));
        button(grid, 0).performClick();
        // "Okayyy" plays raw okey, so label text and raw file names differ.
        assertEquals(Arrays.asList(sound(R.raw.okey)), played);

        // Item 2 removes the label: taking out "Okayyy" leaves the two stored "poom poom" copies.
        pick(grid, 0, 2);
        assertEquals(Arrays.asList("poom poom", "poom poom"), labels(grid));
        assertEquals(Arrays.asList("poom poom", "poom poom"), Global.favorilerimiGetir(activity));
        assertEquals("Okeyf!", ShadowToast.getTextOfLatestToast());

        // Removing "poom poom" once empties the list, so removal takes every copy of the label.
        pick(grid, 0, 2);
        assertTrue(Global.favorilerimiGetir(activity).isEmpty());
    }

    @Test
    public void playlistShowsItsRowsNotifiesAndEvetRemovesARow() {
        Activity activity = start(MainActivity.class);
        Global.oynatmaListesiEkle(activity, "poom poom");
        Global.oynatmaListesiEkle(activity, "Okayyy");
        OynatmaListesiActivity playlist = start(OynatmaListesiActivity.class);

        // The labels were added as "poom poom", then "Okayyy", but the rows show catalogue order.
        assertEquals(Arrays.asList("Okayyy", "poom poom"), rows(playlist));
        // The notification names the first row, which is the player's current sound.
        assertEquals("Okayyy", notificationTitle());

        tapRow(playlist, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Okayyy Oynatma listesinden çıkarılsın mı",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the main looper must
        // run before the removal shows.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Çıkarıldı!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("poom poom"), rows(playlist));
        assertEquals(Arrays.asList("poom poom"), Global.oynatmaListesiGetir(activity));
        // The notification moves on to the one row left.
        assertEquals("poom poom", notificationTitle());
    }

    static List<String> rows(OynatmaListesiActivity activity) {
        RecyclerView list = activity.findViewById(R.id.listeDavetlerim_Liste);
        // RecyclerView makes its rows only during layout, so without measure and layout
        // getChildCount() is 0; rows below 1000 pixels would not be counted.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.text1)).getText().toString());
        }
        return rows;
    }

    static void tapRow(OynatmaListesiActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listeDavetlerim_Liste);
        // The holder exists only after a layout, so rows() must run first; otherwise this is null
        // and throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String notificationTitle() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // This assumes the player posts one notification and replaces it on each change.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }
}
