/*
 * Copies a billing ProductDetails into the owner's UnlockProFinalFragment: type 0 fills the
 * monthly slot and any other type the yearly one. Each path stores the details on the fragment,
 * shows the formatted price of the first pricing phase of a subscription offer, and only then
 * wires the matching buy button to StepClickListener with step 0 or 1. It updates views, so it
 * must run on the thread that owns them.
 */
package com.lanrabex.app;

import com.android.billingclient.api.ProductDetails;

public final class DayBindingRunnable implements Runnable {
    public final int taskType;
    public final SkuDetailsHandler owner;
    public final ProductDetails routineDay;

    public DayBindingRunnable(SkuDetailsHandler owner, ProductDetails routineDay, int type) {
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
                // Expects at least one subscription offer with at least one pricing phase; an
                // empty list throws IndexOutOfBoundsException here and the button is never wired.
                unlockFragment.titleText.setText(
                        this.routineDay.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                unlockFragment.monthButton.setOnClickListener(new StepClickListener(this.owner, 0));
                break;
            default:
                UnlockProFinalFragment yearlyFragment = this.owner.fragment;
                yearlyFragment.yearlyProductDetails = this.routineDay;
                // Prefer the second entry when more than one is available
                if (this.routineDay.getSubscriptionOfferDetails().size() > 1) {
                    yearlyFragment.descriptionText.setText(
                            this.routineDay.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                } else {
                    yearlyFragment.descriptionText.setText(
                            this.routineDay.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                }
                yearlyFragment.yearButton.setOnClickListener(new StepClickListener(this.owner, 1));
                break;
        }
    }
}
