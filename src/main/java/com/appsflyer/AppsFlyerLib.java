/*
 * Keeps one static attribution listener and two package helpers: one forwards a success map to
 * that listener, the other saves a string in the "attribution" preferences.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    public static Listener ˏॱ;

    public interface Listener {
        void onAttributionSuccess(Map<String, String> data);
        void onAttributionFailure(String error);
    }

    static void access$31000(Map<String, String> map) {
        // With no listener set, the map is dropped.
        if (ˏॱ != null) {
            ˏॱ.onAttributionSuccess(map);
        }
    }

    static void access$20700(Context context, String key, String value) {
        // Mode 0 is private, and apply writes in the background.
        context.getSharedPreferences("attribution", 0).edit().putString(key, value).apply();
    }
}
