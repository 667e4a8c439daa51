// Stand-in for a crash logger: writes to android.util.Log.
package com.errorreport.core;

import android.util.Log;

public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Exception e) {
        Log.e(TAG, "logged", e);
    }
}
