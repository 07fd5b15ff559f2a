// Stand-in for the Adad ad SDK's listener: the callbacks AppetoAdad overrides.
package ir.adad.client;

import org.json.JSONObject;

public interface AdListener {
    void onAdFailedToLoad();

    void onAdLoaded();

    void onMessageReceive(JSONObject jsonObject);

    void onRemoveAdsRequested();
}
