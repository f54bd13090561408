package com.lanrabex.app;

/**
 * A list item that can be checked; ActionClickListener2 kind 13 copies its CheckBox's state onto
 * checked.
 */
public class CheckableItem {
    public boolean checked;
}
