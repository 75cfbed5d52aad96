/*
 * Application subclass whose onCreate starts crash reporting, two ad SDKs and analytics, each with
 * a key read from a string resource. Three private helpers share one sequence: copy a raw sound
 * resource to a folder on external storage, ask the media scanner to index it, insert a MediaStore
 * row flagged as ringtone, notification and alarm, then make it the system default for one sound
 * type. They return false only when reading the resource or writing the file fails; a failed
 * MediaStore insert or default change still returns true.
 */
package com.soldenex.bigshaq.tools;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.amplitude.api.Amplitude;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.soldenex.bigshaq.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TheApp extends Application {

	@Override
	public void onCreate() {
        // Application.onCreate runs before any activity is created, so all SDKs are ready when the
        // first screen appears.
        Fabric.with(this, new Crashlytics());

		StartAppSDK.init(this, getApplicationContext().getResources().getString(R.string.x4), true);
		MobileAds.initialize(this, getApplicationContext().getResources().getString(R.string.x1));



        Amplitude.getInstance().initialize(TheApp.this, getApplicationContext().getResources().getString(R.string.x2)).enableForegroundTracking(TheApp.this);



	}

	private boolean setAsRingtone(int id, String name) {
		InputStream raw = getResources().openRawResource(id);
		byte[] buffer = null;
		try {
			// The buffer is sized by available() and filled with one read call; the stream is
			// closed only on the success path.
			buffer = new byte[raw.available()];
			raw.read(buffer);
			raw.close();
		} catch (IOException e) {
			return false;
		}
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/xSoundBoardHD/Ringtones/";
		// Spaces become underscores and the result is lowercased after FileNameCleaner runs; if
		// cleaning leaves "Big Shot" as it is, the file is "big_shot.mp3". Names that clean to the
		// same text overwrite the same file.
		String filename = FileNameCleaner.cleanFileName(name)
				.replaceAll(" ", "_").toLowerCase()
				+ ".mp3";
		// mkdirs creates every missing folder in the path; its result is ignored, so a failure
		// surfaces as FileNotFoundException below and the method returns false.
		if (!new File(path).exists()) {
			new File(path).mkdirs();
		}
		try {
			FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + filename));
		sendBroadcast(intent);

		File file = new File(path, filename);

		// The row is flagged as ringtone, notification and alarm at once and not as music,
		// whichever default is set afterwards.
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Ringtone");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "SampleArtist");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		// getContentUriForPath selects the internal or external audio table from the file path,
		// and the new row's URI becomes the default below.
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = this.getContentResolver().insert(uri, values);

		try
		{
			// Catching Throwable means a refused settings change, such as a SecurityException
			// without write-settings permission, is only printed and the method still returns
			// true.
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);

		}
		catch (Throwable t)
		{
			System.err.println(t.getMessage());
		}




		return true;
	}

	/**
	 * Same steps as setAsRingtone, but it writes to the Notifications folder, titles the row
	 * "Notification" and sets TYPE_NOTIFICATION.
	 */
	private boolean setAsNotification(int id, String name) {

		InputStream raw = getResources().openRawResource(id);
		byte[] buffer = null;
		try {
			buffer = new byte[raw.available()];
			raw.read(buffer);
			raw.close();
		} catch (IOException e) {
			return false;
		}
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/xSoundBoardHD/Notifications/";
		String filename = FileNameCleaner.cleanFileName(name)
				.replaceAll(" ", "_").toLowerCase()
				+ ".mp3";
		// Prints the final filename to standard output.
		System.out.println(filename);
		if (!new File(path).exists()) {
			new File(path).mkdirs();
		}

		try {
			FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + filename));
		sendBroadcast(intent);

		File file = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Notification");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "SampleArtist");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = this.getContentResolver().insert(uri, values);

		try
		{
			RingtoneManager.setActualDefaultRingtoneUri(
					this, RingtoneManager.TYPE_NOTIFICATION,
					newUri
			);
		}
		catch (Throwable t)
		{
			System.err.println(t.getMessage());
		}
		return true;
	}

	/**
	 * Same steps as setAsRingtone, but it writes to the Alarms folder, titles the row "Alarm" and
	 * sets TYPE_ALARM.
	 */
	private boolean setAsAlarm(int id, String name) {
		InputStream raw = getResources().openRawResource(id);
		byte[] buffer = null;
		try {
			buffer = new byte[raw.available()];
			raw.read(buffer);
			raw.close();
		} catch (IOException e) {
			return false;
		}
		String path = Environment.getExternalStorageDirectory().getPath()
				+ "/xSoundBoardHD/Alarms/";
		String filename = FileNameCleaner.cleanFileName(name)
				.replaceAll(" ", "_").toLowerCase()
				+ ".mp3";
		System.out.println(filename);
		if (!new File(path).exists()) {
			new File(path).mkdirs();
		}
		try {
			FileOutputStream save = new FileOutputStream(path + filename);
			save.write(buffer);
			save.flush();
			save.close();
		} catch (FileNotFoundException e) {
			return false;
		} catch (IOException e) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + path + filename));
		sendBroadcast(intent);

		File file = new File(path, filename);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, "Alarm");
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		values.put(MediaStore.Audio.Media.ARTIST, "SampleArtist");
		values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
		values.put(MediaStore.Audio.Media.IS_ALARM, true);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
		Uri newUri = this.getContentResolver().insert(uri, values);

		try
		{
			RingtoneManager.setActualDefaultRingtoneUri(
					this, RingtoneManager.TYPE_ALARM,
					newUri
			);
		}
		catch (Throwable t)
		{
			System.err.println(t.getMessage());
		}

		return true;
	}
}
