package com.lanrabex.app;

/**
 * SelectRoutine's second button for category 0: the same starting-weight dialog as
 * SelectRoutineDialog.
 */
public class BeginningDialogFragment extends SelectRoutineDialog {
}
