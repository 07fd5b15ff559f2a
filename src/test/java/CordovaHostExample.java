/*
 * Builds the smallest Cordova host the plugin needs, an activity whose content is a WebView, and
 * hands both to the plugin; start returns the banner container the plugin adds. The run test then
 * plays the ad server through the banner's listener and prints the container's size, position and
 * visibility after each step.
 */
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;

import ir.adad.client.AdListener;
import ir.adad.client.Banner;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The start (see README): Cordova's part and no more, then the ad server's and the bridge's calls.
@RunWith(RobolectricTestRunner.class)
public class CordovaHostExample {
    /** Initializes the plugin over an activity showing a WebView; returns the banner's container. */
    static AbsoluteLayout start(AppetoAdad plugin) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        // Lambdas implement CordovaInterface and CordovaWebView, each an interface with one
        // method.
        plugin.initialize(() -> activity, () -> webView);
        // The container is taken as child 1 of the web view's parent, after the web view at 0; the
        // cast fails if anything else sits there.
        return (AbsoluteLayout) ((ViewGroup) webView.getParent()).getChildAt(1);
    }

    @Test
    public void run() throws Exception {
        RuntimeEnvironment.setQualifiers(System.getProperty("screen", "w360dp-h640dp-xxhdpi"));
        AppetoAdad plugin = new AppetoAdad();
        AbsoluteLayout container = start(plugin);
        print("initialize", container);
        AdListener listener = ((Banner) container.getChildAt(0)).getAdListener();
        listener.onAdLoaded();
        print("onAdLoaded", container);
        listener.onAdFailedToLoad();
        print("onAdFailedToLoad", container);
        listener.onAdLoaded();
        print("onAdLoaded", container);
        listener.onRemoveAdsRequested();
        print("onRemoveAdsRequested", container);
        print("execute returned " + plugin.execute("show", new JSONArray(), null), container);
    }

    private static void print(String step, View c) {
        // Any visibility but VISIBLE, INVISIBLE included, prints as GONE.
        System.out.println(step + ": " + c.getLayoutParams().width + "x" + c.getLayoutParams().height + " at "
                + c.getX() + "," + c.getY() + (c.getVisibility() == View.VISIBLE ? " VISIBLE" : " GONE"));
    }
}
