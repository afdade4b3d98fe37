/*
 * Loads the extension by reflection and gives its context a Robolectric Activity. It then reads a
 * whitespace-separated script and handles each word in one of four ways: it switches the network
 * off or on, presses a dialog button by its text, or calls a named function with no argument or
 * one argument. After each word it drains the main looper and prints the banner layout, the open
 * dialog and the status events that arrived since the previous line.
 */
package com.dalvara.extensions.android.chartboost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.Map;
import java.util.StringJoiner;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the AIR host's part, which the runtime would do on a device: loads the extension that extension.xml
 * names, hands its context an Activity and plays the words of -Dcalls, printing a line after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        String initializer = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("extension.xml"))
                .getElementsByTagName("initializer").item(0).getTextContent().trim();
        // The class named by the descriptor must have a public no-argument constructor.
        FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        Activity activity = Robolectric.setupActivity(Activity.class);
        context.setActivity(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(cm);
        // Captured before any "offline" word, so that "online" can restore it.
        NetworkInfo online = cm.getActiveNetworkInfo();
        Map<String, FREFunction> functions = context.getFunctions();
        int delivered = 0;
        // The default script covers every function once and then presses YES; "onStop:4" becomes
        // onStop with the int 4.
        String calls = System.getProperty("calls", "onStart onStop:4 onPause ANEMore onResume onDestory YES");
        for (String word : calls.trim().split("\\s+")) {
            // The limit of 2 keeps any later colons in the argument, so "f:a:b" passes the string
            // "a:b".
            String[] call = word.split(":", 2);
            if (word.equals("offline") || word.equals("online")) {
                // A null active network makes later ad requests fail.
                network.setActiveNetworkInfo(word.equals("online") ? online : null);
            } else if (word.equals("YES") || word.equals("NO") || word.equals("More")) {
                press(word);
            } else if (call.length == 1) {
                // An unknown function name gets null from the map and ends the run with a
                // NullPointerException.
                functions.get(word).call(context, new FREObject[0]);
            } else {
                // Only a plain optional-minus integer such as "-3" becomes an int; "3.5" or "+3"
                // stays a string.
                FREObject arg = call[1].matches("-?\\d+") ? FREObject.newObject(Integer.parseInt(call[1]))
                        : FREObject.newObject(call[1]);
                functions.get(call[0]).call(context, new FREObject[] {arg});
            }
            // Runs the tasks that the call posted, such as ad answers and status events, so the
            // line shows their effect.
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder line = new StringBuilder(">> " + word + " | banner: " + banner(activity) + " | dialog: ");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            line.append(dialog != null && dialog.isShowing()
                    ? shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() : "none");
            // Only the events added since the last word are printed; for example, with 2 already
            // seen, the sublist starts at index 2.
            line.append(" | events: ").append(context.deliveredEvents.subList(delivered, context.deliveredEvents.size()));
            delivered = context.deliveredEvents.size();
            System.out.println(line);
        }
        context.dispose();
        extension.dispose();
    }

    private static void press(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // All three buttons are checked, and each one whose text equals the word is clicked; with
        // no dialog showing, the press does nothing.
        for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog == null || !dialog.isShowing() ? null : dialog.getButton(which);
            if (button != null && text.contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }

    private static String banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Prints "none" when the content has no AdView child.
        StringJoiner banners = new StringJoiner("; ").setEmptyValue("none");
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof AdView) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
                banners.add("gravity " + params.gravity + ", " + params.width + "x" + params.height + " px");
            }
        }
        return banners.toString();
    }
}
