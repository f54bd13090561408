/*
 * Runs the upgrade-purchase screen on top of the Google Play Billing library. onCreateView binds
 * the views, builds a BillingClient with this fragment as purchase listener and starts the
 * connection. onBillingSetupFinished then asks SkuDetailsHandler for the details of the one-time
 * and subscription products. The purchase methods launch the billing flow from the three
 * ProductDetails fields. onPurchasesUpdated acknowledges completed purchases of the known products
 * and sets MainActivity.enabled. onClick sends purchase taps by view id and also opens a feedback
 * email chooser.
 */
package com.lanrabex.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import logging.Logger2;

public class UnlockProFinalFragment extends Fragment implements View.OnClickListener, PurchasesUpdatedListener, BillingClientStateListener {

    public final String TAG = "UnlockProFinalFragment";
    /**
     * Built in onCreateView. Every purchase method and the acknowledgement use it, so none of them
     * may run before the view exists.
     */
    public BillingClient billingClient;

    public TextView titleText;
    public TextView descriptionText;
    public TextView footerText;

    public TextView feedbackText;

    public LinearLayout monthButton;
    public LinearLayout yearButton;
    public LinearLayout oneTimeButton;
    public LinearLayout option4Button;
    public LinearLayout option5Button;

    /**
     * The purchase methods read these fields, and no line in this class assigns them. Each must
     * hold details before its purchase is launched.
     */
    public ProductDetails monthlyProductDetails;
    public ProductDetails yearlyProductDetails;
    public ProductDetails lifetimeProductDetails;


    @Override
    public final void onBillingSetupFinished(BillingResult res) {
        Logger2.log(TAG, "Inside onBillingSetupFinished, res = " + res.getResponseCode());
        // Response code 0 is BillingResponseCode.OK; any other result leaves the product details
        // unrequested.
        if (res.getResponseCode() == 0) {
            Logger2.log(TAG, "Inside onBillingSetupFinished OK");

            // Products are grouped by type: the two one-time ("inapp") products go in one query
            // with handler mode 0, and the two subscriptions ("subs") go in another with mode 1.
            ArrayList products = new ArrayList<>();
            QueryProductDetailsParams.Product.Builder lifetimeProduct = QueryProductDetailsParams.Product.newBuilder();
            lifetimeProduct.setProductId("newlifetime");
            lifetimeProduct.setProductType("inapp");
            products.add(lifetimeProduct.build());
            QueryProductDetailsParams.Product.Builder premiumProduct = QueryProductDetailsParams.Product.newBuilder();
            premiumProduct.setProductId("premium");
            premiumProduct.setProductType("inapp");
            products.add(premiumProduct.build());
            QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
            paramsBuilder.setProductList(products);
            QueryProductDetailsParams params = paramsBuilder.build();

            SkuDetailsHandler ebh = new SkuDetailsHandler(this, 0);
            // queryProductDetailsAsync returns at once and answers through the handler later.
            billingClient.queryProductDetailsAsync(params, ebh);

            ArrayList products2 = new ArrayList<>();
            QueryProductDetailsParams.Product.Builder monthlyProduct = QueryProductDetailsParams.Product.newBuilder();
            monthlyProduct.setProductId("monthly");
            monthlyProduct.setProductType("subs");
            products2.add(monthlyProduct.build());
            QueryProductDetailsParams.Product.Builder yearlyProduct = QueryProductDetailsParams.Product.newBuilder();
            yearlyProduct.setProductId("yearly");
            yearlyProduct.setProductType("subs");
            products2.add(yearlyProduct.build());
            QueryProductDetailsParams.Builder paramsBuilder2 = QueryProductDetailsParams.newBuilder();
            paramsBuilder2.setProductList(products2);
            QueryProductDetailsParams params2 = paramsBuilder2.build();

            SkuDetailsHandler ebh2 = new SkuDetailsHandler(this, 1);
            billingClient.queryProductDetailsAsync(params2, ebh2);


            // These logs run before either query has answered, so they show the fields as they
            // stand at this moment, possibly still null.
            Logger2.log(TAG, "AFTER EBVERYDONE monthly:" + monthlyProductDetails);
            Logger2.log(TAG, "AFTER EBVERYDONE yearly:" + yearlyProductDetails);
            Logger2.log(TAG, "AFTER EBVERYDONE all time:" + lifetimeProductDetails);

        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult res, List<Purchase> purchases) {
        int responseCode = res.getResponseCode();
        Logger2.log(TAG, "onPurchasesUpdated " + responseCode);
        // Only a successful update that carries a purchase list is handled; any other result is
        // only logged above.
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Logger2.log(TAG, "Handle purchase here");
                // State 1 is PURCHASED, so pending purchases (state 2) are passed over here.
                if (purchase.getPurchaseState() == 1) {

                    for (String sku : purchase.getProducts()) {
                        // Any of the four known product ids unlocks the features, whether it is
                        // one-time or a subscription.
                        if (sku.equals("premium") || sku.equals("monthly") || sku.equals("yearly") || sku.equals("newlifetime")) {
                            // A purchase that is already acknowledged goes straight to unlocking;
                            // a new one is acknowledged first, with an empty callback.
                            if (!purchase.isAcknowledged()) {
                                // Acknowledge the purchase
                                String purchaseToken = purchase.getPurchaseToken();
                                AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                billingClient.acknowledgePurchase(ackParams,
                                       ackResult -> { });
                            }

                            Logger2.log(TAG, "Handle purchase here");

                            // A static flag set once for each matching product, so setting it
                            // again changes nothing.
                            MainActivity.enabled = true;


                            final FragmentActivity context = getActivity();
                            // Posts to the UI thread only while the fragment is still attached to
                            // an activity.
                            if (isAdded() && context != null) {
                                requireActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                    }
                                });
                            }

                        }
                    }

                }
            }
        }

    }

    /**
     * Needs lifetimeProductDetails to be set. It launches a one-item billing flow from the current
     * activity, and the outcome arrives in onPurchasesUpdated.
     */
    public final void purchaseLifetime() {
        BillingFlowParams.ProductDetailsParams[] productParams = new BillingFlowParams.ProductDetailsParams[1];
        BillingFlowParams.ProductDetailsParams.Builder queryBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        queryBuilder.setProductDetails(lifetimeProductDetails);
        productParams[0] = queryBuilder.build();

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productParams[0]);

        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
        BillingFlowParams billingFlowParams = flowBuilder.build();

        // Launch the billing flow
        billingClient.launchBillingFlow(this.getActivity(), billingFlowParams);

    }

    public final void purchaseMonthly() {
        Logger2.log(TAG, "purchaseMonthly" + monthlyProductDetails);

        BillingFlowParams.ProductDetailsParams.Builder queryBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        queryBuilder.setProductDetails(monthlyProductDetails);
        // Takes the token of the first subscription offer, because a subscription flow needs an
        // offer token. An empty token stops with IllegalArgumentException before the flow starts.
        String offerToken = monthlyProductDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        queryBuilder.setOfferToken(offerToken);
        BillingFlowParams.ProductDetailsParams[] productParams = {queryBuilder.build()};

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productParams[0]);

        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
        BillingFlowParams billingFlowParams = flowBuilder.build();

        // Launch the billing flow
        billingClient.launchBillingFlow(this.getActivity(), billingFlowParams);


    }

    public final void purchaseYearly() {
        BillingFlowParams.ProductDetailsParams.Builder queryBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
        queryBuilder.setProductDetails(yearlyProductDetails);
        // Works like purchaseMonthly but with yearlyProductDetails, again taking the first offer.
        String offerToken = yearlyProductDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        queryBuilder.setOfferToken(offerToken);
        BillingFlowParams.ProductDetailsParams[] productParams = {queryBuilder.build()};

        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = ImmutableList.of(productParams[0]);

        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
        BillingFlowParams billingFlowParams = flowBuilder.build();

        // Launch the billing flow
        billingClient.launchBillingFlow(this.getActivity(), billingFlowParams);

    }

    @Override
    public void onClick(View v) {
        Logger2.log(TAG, "onClick " );

        // Sends each tap by view id to one of the three purchase methods or to the feedback email.
        if (v.getId() == R.id.purchase_1month) {
            purchaseMonthly();
        } else
        if (v.getId() == R.id.purchase_12months) {
            purchaseYearly();
        } else
        if (v.getId() == R.id.purchase_lifetime) {
            purchaseLifetime();

        } else
        if (v.getId() == R.id.feedback_text) {
            Intent email = new Intent(android.content.Intent.ACTION_SEND);

            email.setData(Uri.parse("mailto:"));
            email.setType("text/plain");

            String configTo = "support@app.example";
            String configCc = "";

            String[] emailTo = {configTo};
            String[] emailCc = {configCc};
            email.putExtra(android.content.Intent.EXTRA_EMAIL, emailTo);
            email.putExtra(android.content.Intent.EXTRA_CC, emailCc);
            email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Training Coach Feedback");

            // The last setType wins, so the intent goes out as message/rfc822 with the recipient,
            // an empty CC and the subject extras.
            email.setType("message/rfc822");

            try {
                // Shows a chooser. If no app can take the intent, the ActivityNotFoundException is
                // caught and a toast says there is no email client.
                startActivity(Intent.createChooser(email, "Send mail using..."));

            } catch (ActivityNotFoundException ex) {
                Logger2.logError("Exception", ex.getMessage());
                Toast.makeText(getContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.buy_features_final_fragment, container, false);

        this.titleText = (TextView) v.findViewById(R.id.infoText);
        this.descriptionText = (TextView) v.findViewById(R.id.descriptionText);
        this.footerText = (TextView) v.findViewById(R.id.footerText);
        this.feedbackText = (TextView) v.findViewById(R.id.feedback_text);

        this.monthButton = (LinearLayout) v.findViewById(R.id.purchase_1month);
        this.yearButton = (LinearLayout) v.findViewById(R.id.purchase_12months);
        this.oneTimeButton = (LinearLayout) v.findViewById(R.id.purchase_lifetime);
        this.option4Button = (LinearLayout) v.findViewById(R.id.purchase_item4);
        this.option5Button = (LinearLayout) v.findViewById(R.id.purchase_item5);

        feedbackText.setOnClickListener(this);

        Context context = getContext();
        // This fragment is the purchases listener and pending one-time purchases are enabled on
        // the builder. startConnection reports back through onBillingSetupFinished.
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(this);

        return v;
    }

    /**
     * Forwards to the host with a null view, so this fragment must be hosted by UnlockProActivity.
     */
    public void onSeePlans(View btn) {
        UnlockProActivity parent = (UnlockProActivity)getActivity();
        parent.onSeePlans(null);
    }
}
