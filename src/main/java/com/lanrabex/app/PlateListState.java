package com.lanrabex.app;

import java.util.HashMap;

/** Plate list state shared by the plate screens; BarbellAndPlatesActivity resets both maps on reload. */
public final class PlateListState {
    public static HashMap plateMap = new HashMap<>();
    public static HashMap barbellMap = new HashMap<>();
    public static int count;
}
