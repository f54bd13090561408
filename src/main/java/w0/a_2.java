package w0;

/** The app's R8 synthetic helpers. */
public final class a_2 {

    private a_2() {
    }

    /** The name of the chart gesture whose ordinal is gesture - 1 (unboxed enum toString). */
    public static String B(int gesture) {
        switch (gesture) {
            case 1:
                return "NONE";
            case 2:
                return "DRAG";
            case 3:
                return "X_ZOOM";
            case 4:
                return "Y_ZOOM";
            case 5:
                return "PINCH_ZOOM";
            case 6:
                return "ROTATE";
            case 7:
                return "SINGLE_TAP";
            case 8:
                return "DOUBLE_TAP";
            case 9:
                return "LONG_PRESS";
            case 10:
                return "FLING";
            default:
                return "null";
        }
    }

    public static String i(long value, String prefix) {
        return prefix + value;
    }

    public static String w(String a, String b) {
        return a + b;
    }
}
