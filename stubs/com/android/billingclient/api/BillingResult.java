// Stand-in for Google Play Billing (com.android.billingclient:billing 7.x), which no registry here
// serves and whose service cannot be reached: only the members this app calls. It answers unpaid:
// see BillingClient.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
