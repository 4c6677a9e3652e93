// Stand-in for ExoMedia's OnErrorListener (not served here).
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    boolean onError(Exception e);
}
