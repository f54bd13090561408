package a;

/** The app's merged static helpers: its debug and error log, and an array check. */
public final class a_2 {

    private a_2() {
    }

    public static void f(String tag, String msg) {
        logging.Logger2.log(tag, msg);
    }

    public static void i(String tag, String msg) {
        logging.Logger2.logError(tag, msg);
    }

    /** Guava's array check of ImmutableList.of: no element of the first length may be null. */
    public static void d(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
