/*
 * Screen showing pro status, a price and a buy button, backed by a Play Billing client. The
 * client's connection result goes to a ProStatusLoader with mode 2. This activity is the purchases
 * listener, but its callback is empty, so purchase updates change nothing here.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class ProStatusActivity extends BaseWorkoutActivity implements PurchasesUpdatedListener {
    public final String TAG = "ProStatusActivity";

    public BillingClient billingClient;

    public TextView statusView;
    public TextView detailView;
    public TextView priceView;

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_status);

        statusView = (TextView) findViewById(R.id.load_more);
        detailView = (TextView) findViewById(R.id.show_jpg);
        priceView = (TextView) findViewById(R.id.price);
        TextView buyButton = (TextView) findViewById(R.id.buy);


        // The builder enables pending purchases for one-time products and registers this activity
        // as the purchases listener before the client is built.
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();

        billingClient.startConnection(new ProStatusLoader(this, 2));

        // Clicks on the buy view go to ActionClickListener2 with code 15.
        buyButton.setOnClickListener(new ActionClickListener2(this, 15));
    }
}
