package com.LorsaRia.GridMaker.Utiils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards ON_START events to AppOpenManager.onStart. Nothing is forwarded when onAny is true.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // With a logger, bit 1 stored under "onStart" marks the call as done, so a repeated
        // delivery returns early.
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // onStart was already delivered through this logger
                if (hasLogger && !logger.approveCall("onStart", 1)) {
                    return;
                }
                this.manager.onStart();
            }
        }
    }
}
