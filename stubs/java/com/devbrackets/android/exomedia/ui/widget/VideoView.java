// Stand-in for ExoMedia's VideoView (not served here): hands on to Android's VideoView, starts the
// video once it is prepared and tells the ExoMedia-style listeners; f sets the volume.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import d.c.a.a.f.b_2;
import d.c.a.a.f.c_2;
import d.c.a.a.f.d_2;

public class VideoView extends android.widget.VideoView {

    public final Volume f = new Volume();

    public d_2 preparedListener;
    public b_2 completionListener;
    public c_2 errorListener;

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

    public void setOnPreparedListener(d_2 listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(b_2 listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(c_2 listener) {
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
