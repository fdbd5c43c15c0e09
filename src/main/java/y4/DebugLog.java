package y4;

import android.util.Log;

public class DebugLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
