package com.lanrabex.app;

/**
 * PlateCalculator's memo key: the number of plates still available and the remaining sum. Two keys
 * are equal when both values are, so an entry stored by one call is found by another.
 */
public final class PlateMemoKey {
    private final int n;
    private final double sum;

    public PlateMemoKey(int n, double sum) {
        this.n = n;
        this.sum = sum;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlateMemoKey)) return false;
        PlateMemoKey other = (PlateMemoKey) o;
        return n == other.n && Double.compare(sum, other.sum) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * n + Double.hashCode(sum);
    }
}
