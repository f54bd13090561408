/*
 * Bundles a raw ArrayList with start and end ints; all three fields are set once in the
 * constructor.
 */
package com.lanrabex.app;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;

    public final int start;

    public final int end;

    public IndexedList(ArrayList items, int start, int end) {
        this.items = items;
        this.start = start;
        this.end = end;
    }
}
