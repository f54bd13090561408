package com.lanrabex.app;

/**
 * Holder pairing a name with a long id; both fields are public and mutable.
 */
final public class NamedId
{
    public String name;
    public long id;

    public NamedId() {
    }

    public NamedId(long id, String name) {
        this.id = id;
        this.name = name;
    }

    /** The name, which list adapters (the Home page's program spinner) show. */
    @Override
    public String toString() {
        return name;
    }
}
