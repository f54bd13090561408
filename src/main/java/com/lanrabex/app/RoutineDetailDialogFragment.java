package com.lanrabex.app;

/**
 * SelectRoutine's set-up dialog for categories 0, 5 and 10101: the starting weights of every
 * exercise of the program, as SelectRoutineDialog shows them.
 */
public class RoutineDetailDialogFragment extends SelectRoutineDialog {
}
