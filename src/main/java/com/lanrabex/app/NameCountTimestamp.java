/*
 * Immutable record of a name with a count and a long timestamp, all set once in the constructor.
 */
package com.lanrabex.app;

public final class NameCountTimestamp {

    public final long timestamp;
    public final String name;
    public final int count;

    public NameCountTimestamp(String name, int count, long timestamp) {

        this.timestamp = timestamp;
        this.name = name;
        this.count = count;
    }
}
