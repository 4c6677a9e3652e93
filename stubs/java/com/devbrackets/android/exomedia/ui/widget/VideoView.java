// Stand-in for ExoMedia's VideoView (not served here): hands on to Android's VideoView, starts the
// video once it is prepared and tells the ExoMedia-style listeners; f sets the volume.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * Wraps Android's VideoView: on prepare it applies the stored volume, starts playback and tells
 * the prepared listener; an error counts as handled only when an error listener exists and returns
 * true.
 */
public class VideoView extends android.widget.VideoView {

    public final Volume f = new Volume();

    public OnPreparedListener preparedListener;
    public OnCompletionListener completionListener;
    public OnErrorListener errorListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(player -> {
            f.player = player;
            f.setVolume(f.volume);
            start();
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        super.setOnCompletionListener(player -> {
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        });
        super.setOnErrorListener((player, what, extra) -> errorListener != null
                && errorListener.onError(new Exception("MediaPlayer error " + what + ", " + extra)));
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public static class Volume {
        public MediaPlayer player;
        public float volume = 1.0f;

        public void setVolume(float volume) {
            this.volume = volume;
            if (player != null) {
                player.setVolume(volume, volume);
            }
        }
    }
}
