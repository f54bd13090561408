package com.lanrabex.app;

import serialization.PersistKey;

/**
 * Fields start as type 1 and empty strings rather than null.
 */
public final class HelpItem {

    @PersistKey("type")
    int type;
    @PersistKey("text")
    String text;
    @PersistKey("name")
    String name;
    @PersistKey("explanation")
    String explanation;

    public HelpItem() {
        type = 1;
        text = "";
        name = "";
        explanation = "";
    }
}
