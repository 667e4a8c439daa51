// Stand-in for a crash logger: writes to android.util.Log.
package com.a.a;

import android.util.Log;

public class a_2 {
    private static final String TAG = "CrashLog";

    public static void a(String message) {
        Log.i(TAG, message);
    }

    public static void a(Throwable throwable) {
        Log.e(TAG, "logged", throwable);
    }
}
