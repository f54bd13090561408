package com.lanrabex.app;

/**
 * SelectRoutine's set-up dialog for the percentage programs (categories 1 and 7), as
 * RoutineEditDialogFragment.
 */
public class StandardPercentageDialogFragment extends RoutineEditDialogFragment {
}
