// Stand-in for ExoMedia's OnCompletionListener (not served here).
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
