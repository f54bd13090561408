/*
 * Robolectric tests cover the Pro purchase pager, the Pro status screen and the email links for
 * feedback and error reports. Each test seeds offered products and recorded purchases in
 * BillingStandIn, builds an activity, and calls idle() from AppTest so queued work finishes before
 * any assertion. Two static states are shared across tests: BillingStandIn's data and
 * MainActivity.enabled, which the tests read as the signal that Pro is unlocked. Both are reset
 * before every test, so no test depends on the order in which tests run.
 */
package com.lanrabex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 51 (unlock Pro), 52 (Pro status and restore) and 53 (feedback and error reports by email). */
public class ProTest extends AppTest {

  @Before
  public void unpaid() {
    // Both values are static, so skipping this reset would let a purchase or an unlock from one
    // test leak into the next.
    BillingStandIn.clear();
    MainActivity.enabled = false;
  }

  /** Opens Unlock Pro, pages through every page to the plans, and returns the plans page. */
  private UnlockProFinalFragment openPlans() {
    UnlockProActivity activity = Robolectric.buildActivity(UnlockProActivity.class).setup().get();
    idle();
    // Setup already shows page 0, so the loop moves through pages 1 to 6 without smooth scrolling,
    // making each page change immediate.
    for (int page = 1; page < 7; page++) {
      activity.pager.setCurrentItem(page, false);
      idle();
      // Every page's fragment must reach the resumed state before the test moves on, so a page
      // that fails to attach fails here rather than later.
      assertTrue(activity.adapter.fragments.get(page).isResumed());
    }
    // Index 6 is the last of the seven pages, the one holding the plan buttons.
    return (UnlockProFinalFragment) activity.adapter.fragments.get(6);
  }

  @Test
  public void seePlansJumpsToThePlansPage() {
    UnlockProActivity activity = Robolectric.buildActivity(UnlockProActivity.class).setup().get();
    idle();
    View first = activity.adapter.fragments.get(0).getView();
    // This clicks every Button in the first page's view tree, so the test expects those clicks
    // together to land the pager on the plans page.
    clickSeePlans(first);
    idle();
    assertEquals(6, activity.pager.getCurrentItem());
    assertTrue(activity.adapter.fragments.get(6).isResumed());
  }

  /**
   * Searches depth first and clicks each Button it meets; it does not look inside a Button, and a
   * view that is neither a Button nor a ViewGroup is ignored.
   */
  private static void clickSeePlans(View view) {
    if (view instanceof android.widget.Button) {
      view.performClick();
    } else if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        clickSeePlans(((android.view.ViewGroup) view).getChildAt(i));
      }
    }
  }

  @Test
  public void withNothingOfferedAPurchaseDoesNotUnlock() {
    UnlockProFinalFragment plans = openPlans();
    idle();
    // With nothing offered, the title keeps the loading text, and clicking all three plan buttons
    // must still leave Pro locked.
    String loading = plans.getString(R.string.price_loading);
    assertEquals(loading, plans.titleText.getText().toString());
    plans.monthButton.performClick();
    plans.yearButton.performClick();
    plans.oneTimeButton.performClick();
    idle();
    assertFalse(MainActivity.enabled);
  }

  @Test
  public void buyingTheMonthlyPlanIsAcknowledgedAndUnlocks() {
    BillingStandIn.offerProduct("monthly", BillingClient.ProductType.SUBS, "Monthly", "$4.99");
    BillingStandIn.offerProduct("newlifetime", BillingClient.ProductType.INAPP, "Lifetime", "$29.99");
    // The purchase is recorded with false as its last argument, and the test expects the monthly
    // click to end with it acknowledged.
    Purchase bought = BillingStandIn.recordPurchase("monthly", BillingClient.ProductType.SUBS, "token-1",
        Purchase.PurchaseState.PURCHASED, false);
    UnlockProFinalFragment plans = openPlans();
    idle();
    // The monthly price fills the title and the lifetime price fills the footer.
    assertEquals("$4.99", plans.titleText.getText().toString());
    assertEquals("$29.99", plans.footerText.getText().toString());
    assertFalse(MainActivity.enabled);

    plans.monthButton.performClick();
    idle();
    assertTrue(bought.isAcknowledged());
    assertTrue(MainActivity.enabled);
  }

  @Test
  public void aCancelledOrPendingPurchaseUnlocksNothing() {
    BillingStandIn.offerProduct("yearly", BillingClient.ProductType.SUBS, "Yearly", "$39.99");
    BillingStandIn.offerProduct("newlifetime", BillingClient.ProductType.INAPP, "Lifetime", "$29.99");
    Purchase pending = BillingStandIn.recordPurchase("newlifetime", BillingClient.ProductType.INAPP, "token-2",
        Purchase.PurchaseState.PENDING, false);
    UnlockProFinalFragment plans = openPlans();
    idle();
    // The yearly price appears in the description text.
    assertEquals("$39.99", plans.descriptionText.getText().toString());
    plans.yearButton.performClick();
    idle();
    assertFalse(MainActivity.enabled);
    plans.oneTimeButton.performClick();
    idle();
    // A pending purchase is never acknowledged, and Pro stays locked.
    assertFalse(pending.isAcknowledged());
    assertFalse(MainActivity.enabled);

    // The status screen also reports no Pro when the only purchase is pending.
    ProStatusActivity status = Robolectric.buildActivity(ProStatusActivity.class).setup().get();
    idle();
    assertEquals(status.getString(R.string.pro_status_none), status.statusView.getText().toString());
    assertFalse(MainActivity.enabled);
  }

  @Test
  public void proStatusShowsNotProByDefault() {
    ProStatusActivity status = Robolectric.buildActivity(ProStatusActivity.class).setup().get();
    idle();
    assertEquals(status.getString(R.string.pro_status_none), status.statusView.getText().toString());
    assertFalse(MainActivity.enabled);
  }

  @Test
  public void proStatusRestoresARecordedPurchase() {
    // This PURCHASED lifetime purchase, recorded with true, should be restored simply by opening
    // the status screen.
    BillingStandIn.recordPurchase("newlifetime", BillingClient.ProductType.INAPP, "token-3",
        Purchase.PurchaseState.PURCHASED, true);
    ProStatusActivity status = Robolectric.buildActivity(ProStatusActivity.class).setup().get();
    idle();
    assertEquals(status.getString(R.string.pro_status_active), status.statusView.getText().toString());
    assertEquals("newlifetime", status.detailView.getText().toString());
    assertTrue(MainActivity.enabled);
  }

  @Test
  public void feedbackLinksOpenAnEmailChooser() {
    ProStatusActivity status = Robolectric.buildActivity(ProStatusActivity.class).setup().get();
    idle();
    status.findViewById(R.id.buy).performClick();
    // getNextStartedActivity takes the next started intent off the queue, so each check reads a
    // fresh intent.
    assertEmail(shadowOf(status).getNextStartedActivity(), null);

    UnlockProFinalFragment plans = openPlans();
    plans.feedbackText.performClick();
    assertEmail(shadowOf(plans.requireActivity()).getNextStartedActivity(), null);
  }

  @Test
  public void progressAndCalendarErrorsOfferACrashReportByEmail() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    ((ProgressFragment2) main.pagerAdapter.getFragment(2)).sendErrorReport(new Exception("progress failed"));
    assertEquals("Oops. Something went wrong. Please email the developer the crash log", ShadowToast.getTextOfLatestToast());
    assertEmail(shadowOf(main).getNextStartedActivity(), "progress failed");
    ((CalendarStatsFragment) main.pagerAdapter.getFragment(3)).reportError(new Exception("calendar failed"));
    assertEmail(shadowOf(main).getNextStartedActivity(), "calendar failed");
    ExerciseProgressFragment exercise = new ExerciseProgressFragment();
    // commitNow attaches the fragment at once, so it has a host activity when showErrorEmail
    // starts the chooser.
    main.getSupportFragmentManager().beginTransaction().add(exercise, "exercise progress").commitNow();
    exercise.showErrorEmail(new Exception("chart failed"));
    assertEmail(shadowOf(main).getNextStartedActivity(), "chart failed");
  }

  /**
   * Checks that a chooser wraps a send intent typed message/rfc822 with exactly one recipient, and
   * that its body equals the given text, or is absent when the given text is null.
   */
  private static void assertEmail(Intent chooser, String body) {
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The two-argument getParcelableExtra needs API 33 or newer on the Robolectric runtime.
    Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    assertEquals(Intent.ACTION_SEND, email.getAction());
    assertEquals("message/rfc822", email.getType());
    assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
    assertEquals(body, email.getStringExtra(Intent.EXTRA_TEXT));
  }
}
