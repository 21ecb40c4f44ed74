package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callback for an s.c request: successful results are merged into the shared attribution map, and
 * failures are reported to the listener held in AppsFlyerLib.ˏॱ.
 */
final class AppsFlyerLib$1 implements s.c {
    // owning AppsFlyerLib instance
    private AppsFlyerLib ˎ;
    // attribution data collected so far
    private Map ˋ;
    // weak reference to the Context used for caching
    private WeakReference ॱ;

    AppsFlyerLib$1(AppsFlyerLib appsflyerlib, Map datamap, WeakReference weakreference) {
        this.ˎ = appsflyerlib;
        this.ˋ = datamap;
        this.ॱ = weakreference;
    }

    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming entries overwrite existing keys, so the newer value for a key wins.
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            this.ˋ.put(key, map.get(key));
        }
        // Caching happens before the map is passed on, so the stored JSON already holds the merged
        // entries.
        this.ˋ(this.ˋ);
        AppsFlyerLib.access$31000(this.ˋ);
    }

    @Override
    public final void ˎ(String string) {
        // Without a listener, nothing is cached or reported on failure.
        if (AppsFlyerLib.ˏॱ != null) {
            this.ˋ(this.ˋ);
            AppsFlyerLib.ˏॱ.onAttributionFailure(string);
        }
    }

    // Stores the attribution data as JSON under "deeplinkAttribution" while the Context is still alive.
    private void ˋ(Map<String, String> map) {
        // The cache is skipped once the Context has been collected.
        Context context = (Context) this.ॱ.get();
        if (context != null) {
            AppsFlyerLib.access$20700(context, "deeplinkAttribution", new JSONObject(map).toString());
        }
    }
}
