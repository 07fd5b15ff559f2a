// Stand-in for Cordova Android's CordovaWebView: the web view's View.
package org.apache.cordova;

import android.view.View;

public interface CordovaWebView {
    View getView();
}
