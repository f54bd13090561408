package com.lanrabex.app;

/**
 * Carries the fragment that a FilterDialog redraws after its OK button saved the choices.
 */
public final class FilterListener {
    public final Object value;

    public FilterListener(Object value) {
        this.value = value;
    }
}
