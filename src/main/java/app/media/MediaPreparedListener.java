/*
 * Playback starts on the holder's caption view, cast to VideoView, not on the MediaPlayer passed
 * in; any other caption view type throws ClassCastException.
 */
package app.media;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * Starts the page's video once it is prepared.
 */
public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaViewHolder holder;

    public MediaPreparedListener(MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ((VideoView) this.holder.binding.caption).start();
    }
}
