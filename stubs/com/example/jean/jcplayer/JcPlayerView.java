/*
 * A LinearLayout with only a title, a play/pause button and a next button, unlike the library's
 * view, which also has previous, a seek bar and times. Its notification holds only a title and a
 * small icon, while the library's notification carries player controls.
 */
package com.example.jean.jcplayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JcPlayer's player view (the library is not served). It shows the current title
 * with a play/pause and a next control, plays the playlist's raw sounds in order with MediaPlayer
 * and goes on to the next one at completion. The notification names the current title.
 */
public class JcPlayerView extends LinearLayout {

    private static final int NOTIFICATION_ID = 1;
    private final TextView titleView;
    private final Button playPauseButton;
    private List<JcAudio> playlist = new ArrayList<>();
    private int current;
    private MediaPlayer player;
    private boolean notifying;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        playPauseButton = new Button(context);
        Button nextButton = new Button(context);
        nextButton.setText("Next");
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(playPauseButton);
        addView(nextButton);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    if (!playlist.isEmpty()) play(current);
                } else if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
                update();
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!playlist.isEmpty()) play((current + 1) % playlist.size());
            }
        });
        update();
    }

    /** Stops what plays and makes the list's first sound the current one. */
    public void initPlaylist(List<JcAudio> playlist) {
        release();
        this.playlist = new ArrayList<>(playlist);
        current = 0;
        update();
    }

    public void createNotification() {
        notifying = true;
        update();
    }

    public void kill() {
        release();
        notifying = false;
        notificationManager().cancel(NOTIFICATION_ID);
    }

    private void play(int index) {
        release();
        current = index;
        player = MediaPlayer.create(getContext(), playlist.get(index).rawId);
        if (player != null) {
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (current + 1 < playlist.size()) {
                        play(current + 1);
                    } else {
                        release();
                        current = 0;
                        update();
                    }
                }
            });
            player.start();
        }
        update();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void update() {
        String title = playlist.isEmpty() ? "" : playlist.get(current).title;
        titleView.setText(title);
        playPauseButton.setText(player != null && player.isPlaying() ? "Pause" : "Play");
        if (!notifying) return;
        if (playlist.isEmpty()) {
            notificationManager().cancel(NOTIFICATION_ID);
        } else {
            notificationManager().notify(NOTIFICATION_ID, new Notification.Builder(getContext())
                    .setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title).build());
        }
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
