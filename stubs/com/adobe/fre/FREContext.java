// Stand-in for the AIR runtime's FREContext. The host hands it the app's Activity and receives its status
// events: they are posted to the main looper and there delivered to the ActionScript side (the host).
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {
    private Activity activity;
    /** Status events delivered to the ActionScript side, each as "code/level". */
    public final List<String> deliveredEvents = new ArrayList<>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** The host's part: the Activity that the AIR app runs in. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException {
        new Handler(Looper.getMainLooper()).post(() -> deliveredEvents.add(code + "/" + level));
    }
}
