/*
 * Screen that pages through seven fragments in a ViewPager2. The fragments are added to the
 * adapter in display order before the adapter is attached, and onSeePlans jumps straight to the
 * last page.
 */
package com.lanrabex.app;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class UnlockProActivity extends BaseWorkoutActivity {
    public ViewPager2 pager;
    public UnlockProPagerAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlock_pro_activity);
        pager = findViewById(R.id.pager);
        // If the layout has no pager, onCreate stops here and adapter stays null; onSeePlans
        // relies on both fields being set.
        if (pager == null) return;

        // The order of the addFragment calls is the page order, and all of them run before
        // setAdapter below.
        adapter = new UnlockProPagerAdapter(this);

        UnlockProFragment f1 = new UnlockProFragment(); getString(R.string.statement_of_use_1);
        adapter.addFragment(f1);

        UnlockProFragment2 f2 = new UnlockProFragment2(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f2);

        UnlockProFragment3 f3 = new UnlockProFragment3(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f3);

        UnlockProFragment4 f4 = new UnlockProFragment4(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f4);

        UnlockProPageOneFragment f5 = new UnlockProPageOneFragment(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f5);

        UnlockProPageTwoFragment f6 = new UnlockProPageTwoFragment(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f6);

        UnlockProFinalFragment f7 = new UnlockProFinalFragment(); getString(R.string.statement_of_use_1b);
        adapter.addFragment(f7);

        pager.setAdapter(adapter);
    }

    /**
     * Moves to index count − 1, which is page 6, the final fragment, once all seven are added. The
     * public View-parameter signature is the one a layout onClick attribute requires.
     */
    public void onSeePlans(View view) {
        pager.setCurrentItem(adapter.getItemCount() - 1);
    }
}
