/*
 * Streams the audio whose address is the current audio service's text, which must be set on
 * MainActivity.db before this screen starts. Playback starts by itself once asynchronous
 * preparation ends; PlayPause then toggles it, and the player is released when the screen is
 * destroyed.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

/**
 * Plays the audio of the chant score that was tapped (MainActivity.db.currentAudio, whose text is
 * the audio's URL).
 */
public class AudioActivity extends Activity {

    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The font is replaced before the layout is inflated, so the inflated views pick it up.
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf");
        setContentView(R.layout.activity_audio);

        player = new MediaPlayer();
        // Playback starts as soon as the stream is ready.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(MainActivity.db.currentAudio.getServiceText());
            // Returns at once; if setDataSource throws, the error is only printed and nothing
            // plays.
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void PlayPause(View v)
    {
        if (player.isPlaying())
            player.pause();
        else
            player.start();
    }

    public void Back(View v)
    {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources before the activity goes away.
        player.release();
        super.onDestroy();
    }
}
