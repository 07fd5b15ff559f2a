// Stand-in for the Adad SDK's banner: shows no ad; hands out its listener to whoever plays the ad server.
package ir.adad.client;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    private AdListener adListener;

    public Banner(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }
}
