package com.lanrabex.app;

import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

public class ProStatusActivity extends ThemedActivity implements M0.o_2 {
    public final String TAG = "ProStatusActivity";

    public M0.b_2 billingClient;

    public TextView statusView;
    public TextView detailView;
    public TextView priceView;

    /**
     * Required by the implemented interface; the result and list are ignored here.
     */
    @Override
    public final void b(M0.h_2 result, List list) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_status);

        // The field names don't match the layout ids; keep the ids if the layout changes.
        statusView = (TextView) findViewById(R.id.load_more);
        detailView = (TextView) findViewById(R.id.show_jpg);
        priceView = (TextView) findViewById(R.id.price);
        TextView buyButton = (TextView) findViewById(R.id.buy);


        R1.e_2 config = new R1.e_2(5);
        // This activity is passed twice, once as the implemented callback interface.
        billingClient = new M0.b_2(config, this, this);

        billingClient.f(new ProStatusBillingListener(this, 2));

        // The buy button's behaviour lives in the shared click listener, selected by 15.
        buyButton.setOnClickListener(new ActionClickListener2(this, 15));
    }
}
