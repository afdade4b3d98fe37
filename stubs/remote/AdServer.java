// Stand-in for the ad and analytics services' servers, which can't be had: a request is answered later on
// the main looper, and succeeds only when the device has a connected network at that time.
package remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdServer {
    private AdServer() {
    }

    public static void request(Context context, Consumer<Boolean> answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            answer.accept(ni != null && ni.isConnected());
        });
    }
}
