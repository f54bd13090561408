/*
 * Static wrappers that forward the tag and message unchanged to android.util.Log. log, debug, d,
 * print, write and f log at debug level; info and i at info level; error, e, logError and
 * logException at error level. The int that Log returns is dropped.
 */
package logging;

import android.util.Log;

/** The app's logging facade: static (tag, message) wrappers over android.util.Log. */
public final class Logger2 {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private Logger2() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void print(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void write(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Only a message is taken here, so an exception logged this way leaves no stack trace.
     */
    public static void logException(String tag, String msg) {
        Log.e(tag, msg);
    }
}
