// Stand-in for Google Play Billing (com.android.billingclient:billing 7.x), which no registry here
// serves and whose service cannot be reached: only the members this app calls. It answers unpaid:
// see BillingClient.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
