/*
 * Checks the rules the jobs rest on: how favourites and the playlist store labels, when the shared
 * ad counter resets, and what the save, send and add picks write or start. The file checks compare
 * saved bytes with the raw mp3 files read straight from the source tree.
 */
package com.soldenex.bigshaq;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.soldenex.bigshaq.tools.Global;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules that the jobs rest on. */
public class RulesTest extends AppTestCase {

    /**
     * These labels hold a plus, a comma, question marks, an apostrophe and parentheses, and each
     * must come back from storage unchanged.
     */
    static final String PLUS = "2 + 2 is 4", COMMA = "minus 1 dats free,quick mafs",
            MARKS = "o tang ???? as well", QUOTE = "he's gotta pee pee", PARENS = "ooosna (idk wtf im doing)";

    @Test
    public void favouritesKeepRepeatsWhileThePlaylistKeepsEachLabelOnce() {
        Activity activity = start(MainActivity.class);
        assertTrue(Global.favorilerimiGetir(activity).isEmpty());

        for (String label : new String[]{COMMA, MARKS, COMMA, PLUS, "ha! look at your nose", "no ketchup..."}) {
            Global.favorilerimeEkle(activity, label);
        }
        // Favourites keep the order of adding and keep repeats: COMMA is there twice.
        assertEquals(Arrays.asList(COMMA, MARKS, COMMA, PLUS, "ha! look at your nose", "no ketchup..."),
                Global.favorilerimiGetir(activity));
        // Removing a label that occurs once drops just that entry.
        Global.favorilerimdenCikar(activity, MARKS);
        assertEquals(Arrays.asList(COMMA, COMMA, PLUS, "ha! look at your nose", "no ketchup..."),
                Global.favorilerimiGetir(activity));

        Global.oynatmaListesiEkle(activity, QUOTE);
        Global.oynatmaListesiEkle(activity, PARENS);
        Global.oynatmaListesiEkle(activity, QUOTE);
        // The second QUOTE add changes nothing. The stored list keeps the order of adding, while
        // the playlist screen shows catalogue order.
        assertEquals(Arrays.asList(QUOTE, PARENS), Global.oynatmaListesiGetir(activity));
        Global.oynatmaListesiCikar(activity, QUOTE);
        assertEquals(Arrays.asList(PARENS), Global.oynatmaListesiGetir(activity));
    }

    @Test
    public void theSharedAdTurnIsSpentOnTheSixthSearchTapAndTheEleventhFavouritesTap() {
        GridView search = grid(start(AraActivity.class));
        // Taps 1 to 5 raise the counter from 0 to 5; the sixth tap finds 5 and resets it.
        for (int tap = 1; tap <= 5; tap++) button(search, 0).performClick();
        assertEquals(5, Global.gecisReklam);
        button(search, 0).performClick();
        assertEquals(0, Global.gecisReklam);

        // The counter goes on from 0 here, and in favourites ten taps reach 10; only the eleventh
        // resets it, so that turn is eleven taps long.
        Global.favorilerimeEkle(start(MainActivity.class), "Okayyy");
        GridView favourites = grid(start(FavorilerimActivity.class));
        for (int tap = 1; tap <= 10; tap++) button(favourites, 0).performClick();
        assertEquals(10, Global.gecisReklam);
        button(favourites, 0).performClick();
        assertEquals(0, Global.gecisReklam);
    }

    @Test
    public void saveOnTheSoundListWritesOnlyWithTheStoragePermissions() throws Exception {
        SesListesiActivity activity = start(SesListesiActivity.class);
        File folder = new File(Environment.getExternalStorageDirectory(), "The ting go skraa");

        // Item 0 is save. With no storage permission held, the denied message shows and the folder
        // is never made.
        pick(grid(activity), 0, 0);
        assertTrue(ShadowToast.showedToast("Not Permission"));
        assertFalse(folder.exists());

        // Once both permissions are granted, the same pick writes one file.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(grid(activity), 0, 0);
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("thetinggoskraa_\\d+\\.mp3"));
        // Position 0 ("Okayyy") saves the bytes of raw okey unchanged.
        assertArrayEquals(raw("okey"), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void sendSoundCopiesTheSoundAndOffersItToShare() throws Exception {
        SesListesiActivity activity = start(SesListesiActivity.class);
        new File(Environment.getExternalStorageDirectory(), "Android/data").mkdirs();

        pick(grid(activity), 1, 1);
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT. The stream is read back as a
        // file path, so this check needs a file URI.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(raw("ahh_boom"), Files.readAllBytes(Paths.get(stream.getPath())));
    }

    @Test
    public void favouritesSaveWithoutAskingAndAddToThePlaylist() throws Exception {
        Global.favorilerimeEkle(start(MainActivity.class), "big shot");
        FavorilerimActivity activity = start(FavorilerimActivity.class);

        // No permission is granted in this test, yet the file is written, so the favourites save
        // needs none.
        pick(grid(activity), 0, 0);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "The ting go skraa").listFiles();
        assertArrayEquals(raw("big_shot"), Files.readAllBytes(saved[0].toPath()));

        // Item 3 adds to the playlist here, just as it does on the sound list.
        pick(grid(activity), 0, 3);
        assertEquals(Arrays.asList("big shot"), Global.oynatmaListesiGetir(activity));
    }

    @Test
    public void hayirKeepsThePlaylistRow() {
        Global.oynatmaListesiEkle(start(MainActivity.class), "yeo");
        OynatmaListesiActivity playlist = start(OynatmaListesiActivity.class);
        // Lays the list out so that tapRow can find the row's holder.
        JobsTest.rows(playlist);

        JobsTest.tapRow(playlist, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the button's handler message, as in JobsTest.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("yeo"), JobsTest.rows(playlist));
        assertEquals(Arrays.asList("yeo"), Global.oynatmaListesiGetir(playlist));
    }

    static byte[] raw(String name) throws Exception {
        // The path is relative to the working directory, which is the module root under Maven.
        return Files.readAllBytes(Paths.get("src/main/res/raw", name + ".mp3"));
    }
}
