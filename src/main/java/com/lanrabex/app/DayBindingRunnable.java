package com.lanrabex.app;

import java.util.ArrayList;

/**
 * Type 0 stores routineDay as the monthly product and wires the monthly button. Any other type
 * does the same for the yearly product.
 */
public final class DayBindingRunnable implements Runnable {
    public final int taskType;
    public final SkuDetailsHandler owner;
    public final M0.m_2 routineDay;

    public DayBindingRunnable(SkuDetailsHandler owner, M0.m_2 routineDay, int type) {
        this.taskType = type;
        this.owner = owner;
        this.routineDay = routineDay;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                UnlockProFinalFragment unlockFragment = this.owner.fragment;
                unlockFragment.monthlyProductDetails = this.routineDay;
                unlockFragment.headerText.setText(
                        ((M0.k_2) ((ArrayList) ((M0.l_2) this.routineDay.h.get(0)).b.g).get(0)).a);
                unlockFragment.monthlyButton.setOnClickListener(new StepClickListener(this.owner, 0));
                break;
            default:
                UnlockProFinalFragment yearlyFragment = this.owner.fragment;
                yearlyFragment.yearlyProductDetails = this.routineDay;
                // Prefer the second entry when more than one is available
                if (this.routineDay.h.size() > 1) {
                    yearlyFragment.subtitleText.setText(
                            ((M0.k_2) ((ArrayList) ((M0.l_2) this.routineDay.h.get(1)).b.g).get(0)).a);
                } else {
                    yearlyFragment.subtitleText.setText(
                            ((M0.k_2) ((ArrayList) ((M0.l_2) this.routineDay.h.get(0)).b.g).get(0)).a);
                }
                yearlyFragment.yearlyButton.setOnClickListener(new StepClickListener(this.owner, 1));
                break;
        }
    }
}
