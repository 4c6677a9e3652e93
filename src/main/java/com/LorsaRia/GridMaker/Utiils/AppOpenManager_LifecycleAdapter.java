package com.LorsaRia.GridMaker.Utiils;

import c.n.d_2;
import c.n.e;
import c.n.i;
import c.n.n;

/**
 * Forwards ON_START events to AppOpenManager.onStart. Nothing is forwarded when z is true.
 */
public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void a(i iVar, e.a aVar, boolean z, n nVar) {
        // With a non-null nVar, bit 1 stored under "onStart" marks the call as done, so a repeated
        // delivery returns early.
        boolean z2 = nVar != null;
        if (!z) {
            if (aVar == e.a.ON_START) {
                if (z2) {
                    Integer num = nVar.a.get("onStart");
                    int intValue = num != null ? num.intValue() : 0;
                    boolean z3 = (intValue & 1) != 0;
                    nVar.a.put("onStart", intValue | 1);
                    // onStart was already delivered through this logger
                    if (z3) {
                        return;
                    }
                }
                this.manager.onStart();
            }
        }
    }
}
