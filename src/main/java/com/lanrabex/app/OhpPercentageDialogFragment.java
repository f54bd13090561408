package com.lanrabex.app;

/**
 * SelectRoutine's set-up dialog for category 11 (with the overhead-press percentage), as
 * OneRepMaxDialog2.
 */
public class OhpPercentageDialogFragment extends OneRepMaxDialog2 {
}
