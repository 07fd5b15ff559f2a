/*
 * Cordova plugin that starts the Adad ad SDK, then places a 340 by 50 dp transparent container
 * holding an Adad banner over the web view, centred horizontally and raised above the bottom of
 * the screen by the status bar height. Screen size, status bar height and density are read from
 * the activity to compute that placement. A shared listener then shows the container when an ad
 * loads and hides it on failure or on a remove-ads request. The listener uses the container, so it
 * must be created in initialize before any callback arrives.
 */
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import ir.adad.client.AdListener;
import ir.adad.client.Adad;
import ir.adad.client.Banner;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppetoAdad extends CordovaPlugin {
    /**
     * Assigned only in initialize; the listener callbacks dereference it, so it is null until
     * then.
     */
    private AbsoluteLayout adadBanner;

    private AdListener mAdListener = new AdListener() {
        @Override
        public void onAdFailedToLoad() {
            // Hiding with GONE keeps an empty container from covering the web view.
            adadBanner.setVisibility(View.GONE);
        }

        @Override
        public void onAdLoaded() {

            adadBanner.setVisibility(View.VISIBLE);
        }

        // Messages from the SDK are ignored.
        @Override
        public void onMessageReceive(JSONObject jsonObject) {

        }

        @Override
        public void onRemoveAdsRequested() {
            adadBanner.setVisibility(View.GONE);
        }

    };

    /**
     * Sets the context of the Command. This can then be used to do things like
     * get file paths associated with the Activity.
     *
     * @param cordova The context of the main Activity.
     * @param webView The CordovaWebView Cordova is running in.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The SDK gets the application context, while the banner and container use the activity.
        Adad.initialize(cordova.getActivity().getApplicationContext());

        // adad banner
        Banner banner = new Banner(cordova.getActivity());
        // The cast requires the web view's parent to be a FrameLayout, otherwise initialization
        // throws.
        FrameLayout parent = ((FrameLayout)webView.getView().getParent());
        adadBanner = new AbsoluteLayout(cordova.getActivity());
        adadBanner.setBackgroundColor(Color.TRANSPARENT);


        // Adding to the parent first gives the container layout params, which are read and changed
        // just below.
        parent.addView(adadBanner);
        adadBanner.getLayoutParams().width = dpToPx(340);
        adadBanner.getLayoutParams().height = dpToPx(50);
        // With a 1080 px wide screen and a 680 px container, x is 540 - 340 = 200.
        adadBanner.setX((getScreenWidth() / 2) - (adadBanner.getLayoutParams().width / 2));
        // With a 1920 px screen, a 100 px container and a 50 px status bar, y is 1920 - 100 - 50 =
        // 1770.
        adadBanner.setY(getScreenHeight() - adadBanner.getLayoutParams().height - getStatusBarHeight());
        adadBanner.addView(banner);

        // add a listener to the banner
        banner.setAdListener(mAdListener);

    }

    /**
     * Get the height of device's status bar
     */
    private int getStatusBarHeight() {
        // Stays 0 when the platform has no status_bar_height dimension.
        int result = 0;
        int resourceId = cordova.getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = cordova.getActivity().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Convert dp to px
     */
    private int dpToPx(int dp){
        // This scales by the logical density. At density 2, 340 dp becomes 680 px.
        return Math.round(dp * cordova.getActivity().getResources().getDisplayMetrics().density);
    }

    /**
     * Get the screen width
     */
    private int getScreenWidth(){
        WindowManager windowManager = cordova.getActivity().getWindowManager();
        int result;
        // Display.getSize is used from HONEYCOMB_MR2 on; older levels fall back to
        // Display.getWidth.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            result = size.x;
        } else {
            Display d = windowManager.getDefaultDisplay();
            result = d.getWidth();
        }
        return result;
    }

    /**
     * Get the screen height
     */
    private int getScreenHeight(){
        WindowManager windowManager = cordova.getActivity().getWindowManager();
        int result;
        // Same version split as getScreenWidth, reading the height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            windowManager.getDefaultDisplay().getSize(size);
            result = size.y;
        } else {
            Display d = windowManager.getDefaultDisplay();
            result = d.getHeight();
        }
        return result;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Reports every action as handled without doing anything or sending a callback result.
        return true;
    }
}
