// Stand-in for the Adad ad SDK's entry point; it connects to no ad server.
package ir.adad.client;

import android.content.Context;

public class Adad {
    public static void initialize(Context context) {
    }
}
