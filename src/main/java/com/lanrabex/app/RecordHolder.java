/*
 * A mutable pair of a record id and a label, set directly by callers.
 */
package com.lanrabex.app;

public final class RecordHolder {
    public long recordId;
    public String label;

    public RecordHolder() {
    }
}
