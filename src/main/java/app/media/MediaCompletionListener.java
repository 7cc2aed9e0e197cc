package app.media;

import android.media.MediaPlayer;

/**
 * Plays the video again from the start when it ends.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }
}
