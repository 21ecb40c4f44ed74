/*
 * Runs AppsFlyerLib$1 under Robolectric and checks the "deeplinkAttribution" preference it writes
 * and what reaches the static listener, which this test class records.
 */
package com.appsflyer;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackTest implements AppsFlyerLib.Listener {
    Map<String, String> success;
    String failure;

    public void onAttributionSuccess(Map<String, String> map) { success = map; }
    public void onAttributionFailure(String error) { failure = error; }

    /**
     * Seeds the callback with {a=1}, fires ˊ when error is null and ˎ otherwise, then returns the
     * stored value or null.
     */
    String run(String error) {
        var app = RuntimeEnvironment.getApplication();
        var callback = new AppsFlyerLib$1(new AppsFlyerLib(), new HashMap<>(Map.of("a", "1")), new WeakReference<>(app));
        if (error == null) callback.ˊ(Map.of("a", "2", "b", "3")); else callback.ˎ(error);
        return app.getSharedPreferences("attribution", 0).getString("deeplinkAttribution", null);
    }

    @Test
    public void successMergesStoresAndHandsOn() {
        AppsFlyerLib.ˏॱ = this;
        // Success merges {a=2,b=3} over {a=1}, so the stored JSON is {"a":"2","b":"3"}.
        assertEquals("{\"a\":\"2\",\"b\":\"3\"}", run(null));
        assertEquals(Map.of("a", "2", "b", "3"), success);
    }

    @Test
    public void failureStoresAndTellsOnlyAListener() {
        AppsFlyerLib.ˏॱ = null;
        // Without a listener nothing is stored, while with one the seed map is stored and the
        // error is handed on.
        assertNull(run("lost"));
        AppsFlyerLib.ˏॱ = this;
        assertEquals("{\"a\":\"1\"}", run("lost"));
        assertEquals("lost", failure);
    }
}
