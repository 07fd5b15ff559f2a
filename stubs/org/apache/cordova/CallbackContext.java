// Stand-in for Cordova Android's CallbackContext, which AppetoAdad takes and never uses.
package org.apache.cordova;

public class CallbackContext {
}
