/*
 * Mutable pair of a long value and a text label, both public.
 */
package com.lanrabex.app;

public final class LabelledLong {
    public long value;
    public String label;
}
