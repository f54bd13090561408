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

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public class UnlockProFinalFragment extends androidx.fragment.app.A_2 implements View.OnClickListener, M0.o_2, M0.c_2 {

    public final String TAG = "UnlockProFinalFragment";
    public M0.b_2 billingClient;

    public TextView titleText;
    public TextView descriptionText;
    public TextView footerText;

    public TextView feedbackText;

    public LinearLayout monthButton;
    public LinearLayout yearButton;
    public LinearLayout oneTimeButton;
    public LinearLayout option4Button;
    public LinearLayout option5Button;

    public M0.m_2 monthlyProductDetails;
    public M0.m_2 yearlyProductDetails;
    public M0.m_2 lifetimeProductDetails;


    @Override
    public final void a(M0.h_2 res) {
        a.a_2.f(TAG, "Inside onBillingSetupFinished, res = " + res.a);
        if (res.a == 0) {
            a.a_2.f(TAG, "Inside onBillingSetupFinished OK");

            ArrayList products = new ArrayList<>();
            A.i lifetimeProduct = new A.i(11, false);
            lifetimeProduct.g = "newlifetime";
            lifetimeProduct.h = "inapp";
            products.add(lifetimeProduct.C());
            A.i premiumProduct = new A.i(11, false);
            premiumProduct.g = "premium";
            premiumProduct.h = "inapp";
            products.add(premiumProduct.C());
            M0.p_2 paramsBuilder = new M0.p_2();
            paramsBuilder.a(products);
            M0.p_2 params = new M0.p_2(paramsBuilder);

            SkuDetailsHandler ebh = new SkuDetailsHandler(this, 0);
            billingClient.d(params, ebh);

            ArrayList products2 = new ArrayList<>();
            A.i monthlyProduct = new A.i(11, false);
            monthlyProduct.g = "monthly";
            monthlyProduct.h = "subs";
            products2.add(monthlyProduct.C());
            A.i yearlyProduct = new A.i(11, false);
            yearlyProduct.g = "yearly";
            yearlyProduct.h = "subs";
            products2.add(yearlyProduct.C());
            M0.p_2 paramsBuilder2 = new M0.p_2();
            paramsBuilder2.a(products2);
            M0.p_2 params2 = new M0.p_2(paramsBuilder2);

            SkuDetailsHandler ebh2 = new SkuDetailsHandler(this, 1);
            billingClient.d(params2, ebh2);


            a.a_2.f(TAG, "AFTER EBVERYDONE monthly:" + monthlyProductDetails);
            a.a_2.f(TAG, "AFTER EBVERYDONE yearly:" + yearlyProductDetails);
            a.a_2.f(TAG, "AFTER EBVERYDONE all time:" + lifetimeProductDetails);

        }
    }

    @Override
    public final void b(M0.h_2 res, List purchases) {
        int responseCode = res.a;
        a.a_2.f(TAG, "onPurchasesUpdated " + responseCode);
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                a.a_2.f(TAG, "Handle purchase here");
                if (purchase.b() == 1) {

                    for (String sku : (ArrayList<String>) purchase.a()) {
                        if (sku.equals("premium") || sku.equals("monthly") || sku.equals("yearly") || sku.equals("newlifetime")) {
                            if (!purchase.d()) {
                                // Acknowledge the purchase
                                String purchaseToken = purchase.c();
                                if (purchaseToken == null) {
                                    throw new IllegalArgumentException("Purchase token must be set");
                                }
                                M0.a_2 ackParams = new M0.a_2(0);
                                ackParams.g = purchaseToken;
                                billingClient.a(ackParams,
                                       new com.google.gson.internal.e_2(4));
                            }

                            a.a_2.f(TAG, "Handle purchase here");

                            MainActivity.enabled = true;


                            final androidx.fragment.app.F_2 context = getActivity();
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

    public final void purchaseLifetime() {
        Object[] productParams = new Object[1];
        A.i queryBuilder = new A.i(10, false);
        queryBuilder.W(lifetimeProductDetails);
        productParams[0] = queryBuilder.A();

        b2.j listConstant = b2.l_2.g;
        a.a_2.d(1, productParams);
        b2.q productDetailsParamsList = b2.l_2.l(1, productParams);

        A.i flowBuilder = M0.f_2.a();
        flowBuilder.g = new ArrayList<>(productDetailsParamsList);
        M0.f_2 billingFlowParams = flowBuilder.B();

        // Launch the billing flow
        billingClient.c(this.getActivity(), billingFlowParams);

    }

    public final void purchaseMonthly() {
        a.a_2.f(TAG, "purchaseMonthly" + monthlyProductDetails);

        A.i queryBuilder = new A.i(10, false);
        queryBuilder.W(monthlyProductDetails);
        String offerToken = ((M0.l_2) (monthlyProductDetails.h).get(0)).a;

        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        queryBuilder.h = offerToken;
        Object[] productParams = {queryBuilder.A()};

        b2.j listConstant = b2.l_2.g;
        a.a_2.d(1, productParams);
        b2.q productDetailsParamsList = b2.l_2.l(1, productParams);

        A.i flowBuilder = M0.f_2.a();
        flowBuilder.g = new ArrayList<>(productDetailsParamsList);
        M0.f_2 billingFlowParams = flowBuilder.B();

        // Launch the billing flow
        billingClient.c(this.getActivity(), billingFlowParams);


    }

    public final void purchaseYearly() {
        A.i queryBuilder = new A.i(10, false);
        queryBuilder.W(yearlyProductDetails);
        String offerToken = ((M0.l_2) (yearlyProductDetails.h).get(0)).a;

        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        queryBuilder.h = offerToken;
        Object[] productParams = {queryBuilder.A()};

        b2.j listConstant = b2.l_2.g;
        a.a_2.d(1, productParams);
        b2.q productDetailsParamsList = b2.l_2.l(1, productParams);

        A.i flowBuilder = M0.f_2.a();
        flowBuilder.g = new ArrayList<>(productDetailsParamsList);
        M0.f_2 billingFlowParams = flowBuilder.B();

        // Launch the billing flow
        billingClient.c(this.getActivity(), billingFlowParams);

    }

    @Override
    public void onClick(View v) {
        a.a_2.f(TAG, "onClick " );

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

            email.setType("message/rfc822");

            try {
                startActivity(Intent.createChooser(email, "Send mail using..."));

            } catch (ActivityNotFoundException ex) {
                a.a_2.i("Exception", ex.getMessage());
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
        R1.e_2 clientParams = new R1.e_2(5);

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new M0.b_2(clientParams, context, this);
        billingClient.f(this);

        return v;
    }

    public void onSeePlans(View btn) {
        UnlockProActivity parent = (UnlockProActivity)getActivity();
        parent.onSeePlans(null);
    }
}
