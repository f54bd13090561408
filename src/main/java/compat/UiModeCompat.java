package compat;

import android.app.UiModeManager;

/**
 * Night-mode calls of UiModeManager that exist from API 31 (callers check the version first).
 */
public final class UiModeCompat {
    private UiModeCompat() {
    }

    public static void setNightModeYes(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_YES);
    }

    public static void setNightModeNo(UiModeManager uiModeManager) {
        uiModeManager.setApplicationNightMode(UiModeManager.MODE_NIGHT_NO);
    }
}
