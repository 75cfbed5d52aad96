/*
 * Binds a list of SesModel items to grid cells, each a button labelled with the item's text, and
 * acts on taps and long presses. A tap plays the item's raw audio resource with a new MediaPlayer,
 * then calls the static reklamGoster of one of three activities, chosen by mod. In modes 0 and 1 a
 * long press opens a four-choice dialog: save the sound to a folder on external storage, share a
 * copy through a chooser, or update favourites or the playlist through Global. The adapter works
 * on the caller's list object itself, so a removal in mode 1 also changes that list. The other
 * helpers build ACTION_SEND intents from external-storage paths, content URIs or a given Uri, or
 * register a copied sound in MediaStore as the ringtone.
 */
package com.soldenex.bigshaq.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.amplitude.api.Amplitude;
import com.commonsware.cwac.provider.StreamProvider;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.soldenex.bigshaq.AraActivity;
import com.soldenex.bigshaq.FavorilerimActivity;
import com.soldenex.bigshaq.R;
import com.soldenex.bigshaq.SesListesiActivity;
import com.soldenex.bigshaq.models.SesModel;
import com.soldenex.bigshaq.tools.Global;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Random;

public class GridviewAdapter extends BaseAdapter {


    /**
     * Backs every count, lookup and row. Every handler reads it by the position captured at bind
     * time.
     */
    private ArrayList<SesModel> sesModelArrayList;
    private Activity activity;
    private ArrayList<Integer> listFlag;
    /**
     * Selects behaviour: 0, 1 and 2 pick which activity's reklamGoster runs after a tap. Only 0
     * and 1 install a long-press menu. Any other value plays sounds with neither.
     */
    private int mod=0;

    /**
     * Leaves mod at 0, so the tap calls SesListesiActivity.reklamGoster and the long press offers
     * the permission-checked Save.
     */
    public GridviewAdapter(Activity activity, ArrayList<SesModel> sesModelArrayList) {
        this.sesModelArrayList = sesModelArrayList;
        this.activity = activity;
    }

    /**
     * Passing 1 makes the Add Fav. choice remove the item from favourites and from this list.
     * Passing 2 turns off the long-press menu.
     */
    public GridviewAdapter(Activity activity, ArrayList<SesModel> sesModelArrayList, int mod) {
        this.sesModelArrayList = sesModelArrayList;
        this.activity = activity;
        this.mod = mod;
    }

    @Override
    public int getCount() {
        return this.sesModelArrayList.size();
    }

    @Override
    public SesModel getItem(int position) {
        return this.sesModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0. Rows are told apart only by position.
        return 0;
    }

    /**
     * One holder per inflated cell, stored with setTag so a recycled cell skips the findViewById
     * lookups.
     */
    public static class ViewHolder {
        public Button gridview_button;
        public RelativeLayout relativeLayout1;
    }

    /**
     * Writes nothing. The file must already exist at <external storage>/raw/<resource>.mp3. For
     * example, "horn" gives ".../raw/horn.mp3". The MIME type is looked up from the "mp3"
     * extension.
     */
    public void share3(String resource) {

        String path = Environment.getExternalStorageDirectory().getPath() + "/raw/" + resource + ".mp3";
        Log.i("<asdasd", path);

        Uri uri = Uri.parse(path);
        Intent share = new Intent(Intent.ACTION_SEND);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3");
        share.setType(mimeType);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "share"));


    }
         /**
          * Reuses the recycled view when one is passed and rebinds text, model link and listeners
          * on every call. A cell shown first for position 3 and later for position 7 therefore
          * acts on item 7.
          */
         @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        LayoutInflater inflater = activity.getLayoutInflater();

        if (view == null) {

            holder = new ViewHolder();
            view = inflater.inflate(R.layout.gridview_row_design, null);
            holder.gridview_button = view.findViewById(R.id.gridview_button);
            holder.relativeLayout1 = view.findViewById(R.id.relativeLayout1);

            view.setTag(holder);

        } else {

            holder = (ViewHolder) view.getTag();
        }

        holder.gridview_button.setText(sesModelArrayList.get(position).getButtonText());
        // The model keeps a reference to the cell that displayed it most recently.
        sesModelArrayList.get(position).setRelativeLayout(view);

        // Listeners are replaced on every bind because they capture position. Keeping an old
        // listener would act on the item the cell showed before.
        holder.gridview_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Amplitude.getInstance().logEvent("Click");
                MediaPlayer mediaPlayer;


                 // MediaPlayer.create returns a player that is already prepared, so start() can
                 // follow at once, or null when it fails. Each tap gets its own player, so repeated
                 // taps overlap.
                 mediaPlayer = MediaPlayer.create(activity, sesModelArrayList.get(position).getRawId());
                 if (mediaPlayer != null) {
                     mediaPlayer.setLooping(false);
                     mediaPlayer.start();

                     mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                         @Override
                         public void onCompletion(MediaPlayer mp) {
                             mp.release();
                         }
                     });
                 }

                // The three checks are exclusive, so at most one reklamGoster runs per tap. It
                // runs after playback has started.
                if (mod == 0) {
                    SesListesiActivity.reklamGoster();
                }
                if (mod == 1) {
                    FavorilerimActivity.reklamGoster();
                }
                if (mod == 2) {
                    AraActivity.reklamGoster();
                }
            }
        });

        if (mod == 0) {
            holder.gridview_button.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The order of these labels fixes the which values 0 to 3 handled in the
                    // switch below.
                    CharSequence items[] = new CharSequence[]{"Save", "Send sound", "Add Fav.", "Add Playlist"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Amplitude.getInstance().logEvent("Long Click");
                            switch (which) {
                                case 0:
                                    PermissionListener permissionlistener = new PermissionListener() {
                                        @Override
                                        public void onPermissionGranted() {


                                            // The raw stream is opened only after the grant.
                                            // saveStream closes it.
                                            InputStream raw = activity.getResources().openRawResource(sesModelArrayList.get(position).getRawId());
                                            saveStream(raw);
                                        }

                                        @Override
                                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                            Toast.makeText(activity, "Not Permission", Toast.LENGTH_SHORT).show();
                                        }
                                    };

                                    // Both storage permissions are requested together. The
                                    // listener's granted branch runs only if the user allows them.
                                    new TedPermission(activity)
                                            .setPermissionListener(permissionlistener)
                                            .setDeniedMessage("Please Permission")
                                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .check();

                                    break;

                                case 1:
                                    sendWhatsAppAudio(sesModelArrayList.get(position).getRawId());

                                    break;

                                case 2:
                                    Global.favorilerimeEkle(activity, sesModelArrayList.get(position).getButtonText());

                                    break;

                                case 3:
                                    Global.oynatmaListesiEkle(activity, sesModelArrayList.get(position).getButtonText());

                                    break;

                                default:
                                    break;
                            }
                            // Shown after every choice, including Save when permission is denied.
                            Toast.makeText(activity, "Okey!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    builder.show();
                    // Returning false leaves the long press unconsumed, so lifting the finger can
                    // still fire the click listener and play the sound as well.
                    return false;
                }
            });
        }

        if (mod == 1) {
            holder.gridview_button.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Same labels as mode 0, but here index 2 removes from favourites instead of
                    // adding.
                    CharSequence items[] = new CharSequence[]{"Save", "Send sound", "Add Fav.", "Add Playlist"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Select");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Amplitude.getInstance().logEvent("Long Click");
                            switch (which) {
                                case 0:

                                    // In this mode Save copies at once, with no permission
                                    // request.
                                    InputStream raw = activity.getResources().openRawResource(sesModelArrayList.get(position).getRawId());
                                    saveStream(raw);
                                    break;

                                case 1:


                                    sendWhatsAppAudio(sesModelArrayList.get(position).getRawId());
                                    break;

                                case 2:
                                    // Global is updated before the row is dropped. The name must
                                    // be read before remove(position) shifts the list.
                                    Global.favorilerimdenCikar(activity, sesModelArrayList.get(position).getButtonText());
                                    sesModelArrayList.remove(position);
                                    // Rebinding all cells refreshes the captured positions.
                                    // Without it, rows after the removed one would keep stale
                                    // indexes.
                                    notifyDataSetChanged();
                                    break;

                                case 3:
                                    Global.oynatmaListesiEkle(activity, sesModelArrayList.get(position).getButtonText());

                                    break;
                                default:
                                    break;
                            }
                            Toast.makeText(activity, "Okeyf!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    builder.show();
                    return false;
                }
            });
        }


        return view;

    }

    /**
     * Copies the resource to lastshared.mp3 at the root of external storage, replacing the
     * previous copy. If the copy fails, no share intent is sent.
     */
    private void share5(int res) {
        File file = Environment.getExternalStorageDirectory();


        try (InputStream raw = activity.getResources().openRawResource(res);
             OutputStream out = new FileOutputStream(new File(file, "lastshared.mp3"))) {
            byte buf[] = new byte[1024];
            int len;
            while ((len = raw.read(buf, 0, buf.length)) != -1) out.write(buf, 0, len);
            Log.i("lastshared.mp3", "asdasd.mp3");
        } catch (Exception e) {
            Log.i("lastshared.mp3", "lastshared.mp3");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The stream extra is the bare filesystem path of the copied file, parsed as a Uri.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(Environment.getExternalStorageDirectory().toString() + "/" + "lastshared.mp3"));
        // The existence check only logs. The intent is sent either way.
        if (new File(Environment.getExternalStorageDirectory().toString() + "/" + "lastshared.mp3").exists()) {
            Log.i("sfasfasfasf.mp3", "asdasda.mp3");


        }
        intent.setType("audio/mp3");
        activity.startActivity(Intent.createChooser(intent, "Condividi il suono "));
    }

    /**
     * Writes to a relative file name, which is resolved against the process's working directory.
     * It returns null if reading or writing throws IOException.
     */
    private File createFileFromInputStream(InputStream inputStream) {

        try {
            File f = new File("thetinggoskraa_soung");
            OutputStream outputStream = new FileOutputStream(f);
            byte buffer[] = new byte[1024];
            int length = 0;

            // Copying stops when read returns 0 or -1.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }


            outputStream.close();
            inputStream.close();
            return f;
        } catch (IOException e) {
        }

        return null;
    }

    private void share3(int res) {


        File file = createFileFromInputStream(activity.getResources().openRawResource(res));


        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.parse("file:///" + file.getAbsolutePath()));
        activity.startActivity(Intent.createChooser(intent, "Share Sound File"));


    }

    /**
     * Same fixed target file as share5, so each share overwrites the last one. On a copy error
     * the chooser does not open.
     */
    public void share(int res) {
        File file = Environment.getExternalStorageDirectory();


        try (InputStream raw = activity.getResources().openRawResource(res);
             OutputStream out = new FileOutputStream(new File(file, "lastshared.mp3"))) {
            byte buf[] = new byte[1024];
            int len;
            while ((len = raw.read(buf, 0, buf.length)) != -1) out.write(buf, 0, len);
        } catch (Exception e) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(Environment.getExternalStorageDirectory().toString() + "/" + "lastshared.mp3"));
        intent.setType("audio/*");
        activity.startActivity(Intent.createChooser(intent, "payla\u015F"));
    }

    private Uri getUri(String assetPath) {
        return (Uri.parse(ContentResolver.SCHEME_CONTENT + "://"
                + "com.soldenex.thetinggoskraa").buildUpon()
                .appendPath(StreamProvider.getUriPrefix("com.soldenex.thetinggoskraa"))
                .appendPath(assetPath).build());
    }

    public void sendAsset(String fileName) {
        Intent i = new Intent(Intent.ACTION_SEND);
        String type = null;
        String extension = null;

        // Only a dot after the first character counts. "a.b.mp3" yields "mp3", while ".mp3" and
        // "sound" yield no extension, and then no type is set.
        int dot = fileName.lastIndexOf('.');

        if (dot > 0) {
            extension = fileName.substring(dot + 1);
        }

        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            i.setType(type);
        }

        i.putExtra(Intent.EXTRA_STREAM, getUri(fileName));
        // Lets the app receiving the chooser result read the content URI without holding its own
        // permission.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(i, "Share Asset"));
    }

    /**
     * Shares a Uri supplied by the caller, with the type fixed to audio/mpeg.
     */
    public void share2(Uri uri) {


        Intent share = new Intent(Intent.ACTION_SEND);
        MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3");
        share.setType("audio/mpeg");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Paylaş"));


    }

    public void setRingtone(int resourceId) {
        // Creates <external storage>/myRingtonFolder/Audio, including missing parents, before the
        // copy writes into it.
        File folder = new File(Environment.getExternalStorageDirectory(), "/myRingtonFolder/Audio/");


        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The resource's entry name becomes both the file name and the MediaStore title. For
        // example, an entry named "horn" gives Audio/horn.mp3.
        String fileName = activity.getResources().getResourceEntryName(resourceId);
        String path_ = Environment.getExternalStorageDirectory().getAbsolutePath() + "/myRingtonFolder/Audio/";
        File file = new File(path_, fileName + ".mp3");


        // The android.resource URI names the raw resource by type and entry name, so the
        // ContentResolver can open it as an asset descriptor.
        Uri soundFileUri = Uri.parse("android.resource://" + activity.getPackageName() + "/raw/" + fileName);

        ContentResolver resolver = activity.getContentResolver();

        AssetFileDescriptor soundFile = null;
        try {

            soundFile = resolver.openAssetFileDescriptor(soundFileUri, "r");
        } catch (FileNotFoundException e) {
        }

        try (FileInputStream fis = soundFile.createInputStream();
             FileOutputStream fos = new FileOutputStream(file)) {
            byte[] readData = new byte[1024];
            int i = fis.read(readData);

            while (i != -1) {
                fos.write(readData, 0, i);
                i = fis.read(readData);
            }
        } catch (IOException io) {
        }


        ContentValues content = new ContentValues();
        content.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        content.put(MediaStore.MediaColumns.TITLE, fileName);
        content.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        // Read after the copy, so the recorded size reflects the bytes that were written.
        content.put(MediaStore.MediaColumns.SIZE, file.length());
        content.put(MediaStore.Audio.Media.ARTIST, activity.getString(R.string.app_name));
        // Marks the entry as ringtone, notification, alarm and music at once, so it can appear in
        // any of those pickers.
        content.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        content.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        content.put(MediaStore.Audio.Media.IS_ALARM, true);
        content.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // Picks the MediaStore audio table whose volume matches the file's path.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        Uri newUri = resolver.insert(uri, content);


        try {
            // Make the inserted sound the default ringtone
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, newUri);
            // Writes the same URI directly into the system ringtone setting as well. Any failure
            // in either step is swallowed.
            Settings.System.putString(resolver, Settings.System.RINGTONE, newUri.toString());
        } catch (Throwable t) {
        }
    }


    /**
     * Closes the stream it is given, because the try-with-resources takes ownership of raw. Errors
     * are only printed.
     */
    void saveStream(InputStream raw) {

        try {

            File folder = new File(Environment.getExternalStorageDirectory(), "The ting go skraa");
            if (!folder.exists()) {
                folder.mkdirs();
            }

            Random r = new Random();
            // nextInt(10000) returns 0 to 9999, so names run from thetinggoskraa_1.mp3 to
            // thetinggoskraa_10000.mp3. A repeated number overwrites the earlier file.
            int number = r.nextInt(10000) + 1;
            File myFile = new File(folder, "thetinggoskraa_" + String.valueOf(number) + ".mp3");
            try (InputStream input = raw; OutputStream output = new FileOutputStream(myFile)) {
                byte data[] = new byte[1024];
                int count;
                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Counts chunks read, not bytes. A 2500-byte sound logs A1, A2 and A3.
                    total++;
                    Log.e("while", "A" + total);
                    output.write(data, 0, count);
                }

                output.flush();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

   /**
    * Uses the same 1-to-10000 random naming as saveStream. A null path from the copy makes new
    * File throw, which the catch turns into a toast.
    */
   private void sendWhatsAppAudio(int resourceId){
       try {
           Random random=new Random();
           int number=random.nextInt(10000)+1;

           String fileName="thetinggoskraa_"+number+".mp3";



           String path = copyFiletoExternalStorage(resourceId,fileName);
           Intent intent = new Intent(Intent.ACTION_SEND);

           // Grants the receiving app read and write access to the attached URI.
           intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
           intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);


           intent.setType("audio/*");
           intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));

           activity.startActivity(Intent.createChooser(intent, "Share sound."));
       } catch (Exception e) {
           Toast.makeText(activity.getApplicationContext(),"Share sound",Toast.LENGTH_LONG).show();
       }
   }
    /**
     * Returns the target path, or null when the copy failed, so that the caller's exception path
     * shows its toast instead of sharing a missing or partial file.
     */
    private String copyFiletoExternalStorage (int resourceId, String resourceName) {
        // The copy goes straight into <external storage>/Android/data/<resourceName>, not into a
        // per-package subfolder.
        String pathSDCard = Environment.getExternalStorageDirectory() + "/Android/data/" + resourceName;
        try {
            FileOutputStream out = new FileOutputStream(pathSDCard);
            InputStream in = activity.getResources().openRawResource(resourceId);
            byte[] buff = new byte[1024];
            int read = 0;
            try {
                // Stops when read returns 0 or -1. The finally block closes both streams even if a
                // write fails.
                while ((read = in.read(buff)) > 0) {
                    out.write(buff, 0, read);
                }
            } finally {
                in.close();
                out.close();
            }
            return pathSDCard;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }




}
