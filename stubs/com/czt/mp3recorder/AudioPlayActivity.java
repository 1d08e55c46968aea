/*
 * Stand-in for com.czt.mp3recorder.AudioPlayActivity (the mp3recorder library's player screen;
 * not served by Maven Central). Written from its caller ChatActivity.java, which starts it with
 * the extra "audio_path": it plays that file with android.media.MediaPlayer, shows its name, and
 * a tap on the screen pauses or resumes.
 */
package com.czt.mp3recorder;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

public class AudioPlayActivity extends Activity {
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("audio_path");
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(path == null ? "" : new File(path).getName());
        setContentView(name);
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> finish());
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            name.setText(e.getMessage());
        }
        name.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            try {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            } catch (IllegalStateException ignored) {
                // not prepared: nothing to pause or resume
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
