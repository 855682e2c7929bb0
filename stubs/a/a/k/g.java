package a.a.k;

import android.util.Log;

/** Stand-in for the ads service's log class: writes through android.util.Log. */
public final class g {
    public static final String TAG = "Ads";

    public static void B3(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void X3(String message) {
        Log.i(TAG, message);
    }

    public static void F3(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
