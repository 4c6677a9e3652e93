package com.LorsaRia.GridMaker;

/**
 * Called by MainActivity.onBackPressed; nothing in the app tells of any effect, so it has none.
 */
public class h {
    public static void a() {
    }
}
