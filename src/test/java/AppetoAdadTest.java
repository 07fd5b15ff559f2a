/*
 * Checks, on a 1080x1920 px screen, what AppetoAdad builds once CordovaHostExample.start
 * initializes it: a transparent container with a Banner at the bottom centre, visibility that
 * follows the banner's ad events, and execute's result.
 */
import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import ir.adad.client.AdListener;
import ir.adad.client.Banner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// 1080x1920 px, density 3, status bar 72 px.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppetoAdadTest {
    @Test
    public void startPutsTransparentBannerContainerAtBottomCentre() {
        // Moves ydpi off the xxhdpi value, so the expected geometry below must come out the same
        // without relying on it.
        RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().ydpi = 400; // not 480
        AbsoluteLayout container = CordovaHostExample.start(new AppetoAdad());
        assertEquals(0, ((ColorDrawable) container.getBackground()).getColor());
        assertTrue(container.getChildAt(0) instanceof Banner);
        // The 1080 px screen minus a 30 px margin on each side gives 1020, and the x of 30 centres
        // it.
        assertEquals(1020, container.getLayoutParams().width);
        assertEquals(150, container.getLayoutParams().height);
        assertEquals(30, container.getX(), 0);
        // The 1920 px screen minus the 72 px status bar minus the 150 px height gives 1698, flush
        // with the bottom.
        assertEquals(1698, container.getY(), 0);
    }

    @Test
    public void adEventsShowAndHideContainer() {
        AbsoluteLayout container = CordovaHostExample.start(new AppetoAdad());
        AdListener listener = ((Banner) container.getChildAt(0)).getAdListener();
        listener.onAdLoaded();
        assertEquals(View.VISIBLE, container.getVisibility());
        listener.onAdFailedToLoad();
        assertEquals(View.GONE, container.getVisibility());
        // A message event leaves the container as it was, here still GONE.
        listener.onMessageReceive(new JSONObject());
        assertEquals(View.GONE, container.getVisibility());
        listener.onAdLoaded();
        assertEquals(View.VISIBLE, container.getVisibility());
        listener.onRemoveAdsRequested();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void executeReturnsTrue() throws Exception {
        AppetoAdad plugin = new AppetoAdad();
        CordovaHostExample.start(plugin);
        assertTrue(plugin.execute("show", new JSONArray(), null));
    }
}
