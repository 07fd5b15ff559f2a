// Stand-in for Cordova Android's CordovaInterface: the activity that hosts the plugin.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
