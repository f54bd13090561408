/*
 * Holds one help entry mapped by Gson. The constructor sets type to 1 and empty strings, and those
 * values stay for any field the JSON leaves out.
 */
package com.lanrabex.app;

import com.google.gson.annotations.SerializedName;

public final class HelpItem {

    @SerializedName("type")
    int type;
    @SerializedName("text")
    String text;
    @SerializedName("name")
    String name;
    @SerializedName("explanation")
    String explanation;

    public HelpItem() {
        type = 1;
        text = "";
        name = "";
        explanation = "";
    }
}
