package com.lanrabex.app;

/**
 * SelectRoutine's set-up dialog for category 10, as RoutineWeightsDialog.
 */
public class PercentageDialogFragment extends RoutineWeightsDialog {
}
