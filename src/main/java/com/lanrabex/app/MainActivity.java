/*
 * Everything on the main screen is set up in onCreate: the spinners, the pager, a hidden tab strip
 * that follows the pager, the bottom navigation that drives both, and a billing connection. Static
 * fields carry flags between screens, such as the theme and first-tab flags that onResume checks,
 * and the Pro flag that ProductRunnable sets. Each Drive action stores its action code, signs in,
 * and then DriveBaseActivity carries it on. Every result that comes back is sorted by request code
 * in onActivityResult. After a change, updateFragments reloads the pages that exist and runs the
 * page-change handler again.
 */
package com.lanrabex.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.OpenFileActivityOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The main screen: five pages (home, history, progress, calendar and statistics, control panel)
 * in a ViewPager under a toolbar with three spinners, with a bottom navigation and a "+" button.
 * It also carries the Drive actions (driveAction 0 backs up the database, 1 restores it, 2 uploads
 * exportContent as exportName.workout, 3 imports a .workout file) and the history CSV export and
 * import.
 */
public class MainActivity extends DriveBaseActivity {
    /** Request codes of the screens started from here; 0 and 1 are DriveBaseActivity's. */
    public static final int REQUEST_SHARE_WORKOUT = 3310;
    public static final int REQUEST_IMPORT_CSV = 3311;

    /**
     * Set in onCreate from the "weightunits" preference: 0, which is also its default, gives "kg"
     * and any other value gives "lb".
     */
    public static String weightUnit = "lb";
    /**
     * Copied from weightUnit in onCreate and again on every onResume.
     */
    public static String weightUnits = "lb";
    /**
     * A one-shot flag that onResume uses up: it is cleared, the pager goes to page 0 and the pages
     * are reloaded.
     */
    public static boolean returnToFirstTab;
    /**
     * ProductRunnable sets this to true when a purchased Pro product is found.
     */
    public static boolean enabled;
    public static int state;
    /**
     * Width of the default display in pixels, read once in onCreate.
     */
    public static int screenWidth;
    /**
     * Static, so the chosen action (0 to 3) is still there when the sign-in result arrives.
     */
    public static int driveAction;

    public WorkoutDatabase database;
    public ProgressBar progressBar;
    /**
     * Set by shareFile before either branch runs, so the Drive upload (action 2) can read it after
     * sign-in.
     */
    public String exportContent;
    public String exportName;
    /** Hours added to each date read by the CSV import, so an imported day is not moved by the time zone. */
    public int pageSize = 12;
    /** Duration in seconds stored with each history day of the CSV import (the CSV carries none). */
    public int timeoutSeconds = 0;
    public MainPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public BottomNavigationView bottomNavigation;
    public MenuItem pendingMenuItem;
    public ActionBar actionBar;
    public Spinner firstSpinner;
    public Spinner secondSpinner;
    public Spinner thirdSpinner;
    /**
     * The three menu items stay null until onCreateOptionsMenu has run.
     */
    public MenuItem firstMenuItem;
    public MenuItem secondMenuItem;
    public MenuItem thirdMenuItem;
    public View addButton;
    public BillingClient billingClient;

    /** Reads the whole stream (the database file for the backup) and closes it. */
    public static byte[] readBytes(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the stream, and only the n bytes it filled are copied. For
        // example, a 10000-byte file is read as 4096, 4096 and 1808 bytes, so the last partial
        // buffer adds no stale bytes.
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        input.close();
        return out.toByteArray();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        database = WorkoutDatabase.getInstance(this);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // getPrefInt is given a default of 0, so kg is used when the preference has never been
        // set.
        weightUnit = WorkoutView.getPrefInt(this, 0, "weightunits") == 0 ? "kg" : "lb";
        weightUnits = weightUnit;

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.workout_name));

        firstSpinner = findViewById(R.id.spinner_date);
        secondSpinner = findViewById(R.id.date_range_choice);
        thirdSpinner = findViewById(R.id.spinner_program);
        // This spinner is only given an adapter and is not kept in a field.
        Spinner programsChoice = findViewById(R.id.programs_choice);
        firstSpinner.setAdapter(spinnerAdapter(R.array.date_range_choices));
        secondSpinner.setAdapter(spinnerAdapter(R.array.date_range_choices));
        thirdSpinner.setAdapter(spinnerAdapter(R.array.program_choices));
        programsChoice.setAdapter(spinnerAdapter(R.array.program_choices));

        progressBar = findViewById(R.id.main_progress_bar);
        addButton = findViewById(R.id.main_add_button);
        addButton.setOnClickListener(new ActionClickListener2(this, 14));

        viewPager = findViewById(R.id.main_pager);
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Five pages with an offscreen limit of 4 means the pager keeps every page once it is
        // built. updateFragments can then reach their views without a page being rebuilt.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new TabSelectionListener(this, 1));

        // The tab strip is not shown; it follows the pager so that tapping the bottom item of the
        // page already shown reaches MainTabReselectListener.
        tabLayout = findViewById(R.id.main_tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new MainTabReselectListener(this));

        bottomNavigation = findViewById(R.id.bottom_navigation);
        // Picking a bottom item moves the pager to the same index. Returning true marks that item
        // as selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            viewPager.setCurrentItem(menuIndex(item));
            return true;
        });
        // Tapping the item that is already selected re-selects its hidden tab, which makes
        // TabLayout report a reselection to MainTabReselectListener.
        bottomNavigation.setOnItemReselectedListener(item -> tabLayout.getTabAt(menuIndex(item)).select());

        billingClient = BillingClient.newBuilder(this)
                // Nothing is bought from this screen, so no purchase update arrives here.
                .setListener((billingResult, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The connection result goes to BillingPurchaseListener with kind 0.
        billingClient.startConnection(new BillingPurchaseListener(this, 0));

        // ViewPager does not call onPageSelected for the page it starts on, so the handler is run
        // by hand for page 0.
        new TabSelectionListener(this, 1).onPageSelected(0);
    }

    private ArrayAdapter<CharSequence> spinnerAdapter(int arrayRes) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayRes, R.layout.support_simple_spinner_dropdown_item);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Items are matched by identity, so the order of the menu items must match the order of the
     * pager pages. An item that is not found maps to page 0.
     */
    private int menuIndex(MenuItem item) {
        Menu menu = bottomNavigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A theme change made in settings takes effect by rebuilding the activity. The return
        // skips the rest because the new instance's onResume runs it again.
        if (SettingsActivity.themeChanged) {
            SettingsActivity.themeChanged = false;
            recreate();
            return;
        }
        weightUnits = weightUnit;
        if (returnToFirstTab) {
            returnToFirstTab = false;
            viewPager.setCurrentItem(0);
            updateFragments();
        }
    }

    /** Reloads every page whose view exists, after the schedule or the history changed. */
    public void updateFragments() {
        // The progress page (2) is not reloaded directly here; it is only flagged.
        ProgressFragment2.needsRefresh = true;
        // getFragment is null until the pager has built that page, and getView is null while its
        // view is destroyed. Both checks skip such pages.
        HomeFragment home = (HomeFragment) pagerAdapter.getFragment(0);
        if (home != null && home.getView() != null) {
            home.updateContents();
        }
        HistoryFragment history = (HistoryFragment) pagerAdapter.getFragment(1);
        if (history != null && history.getView() != null) {
            history.restoreSelections();
        }
        CalendarStatsFragment calendar = (CalendarStatsFragment) pagerAdapter.getFragment(3);
        if (calendar != null && calendar.getView() != null) {
            calendar.refreshDisplay();
        }
        // The current page's handler runs again so the toolbar matches the reloaded content.
        new TabSelectionListener(this, 1).onPageSelected(viewPager.getCurrentItem());
    }

    /** Queries the one-time purchases (listener 0) and the subscriptions (listener 1). */
    public void queryPurchases() {
        // Both queries are asynchronous, so their results can arrive in either order.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                new BillingPurchaseListener(this, 0));
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                new BillingPurchaseListener(this, 1));
    }

    /**
     * A routine (name given) is uploaded to Drive as name.workout; the history CSV (empty name) is
     * handed to the share sheet.
     */
    public void shareFile(String content, String name) {
        exportContent = content;
        exportName = name;
        // name must not be null, because equals is called on it.
        if (name.equals("")) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/csv");
            send.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.export_history_csv));
            send.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(Intent.createChooser(send, getString(R.string.share_via)));
        } else {
            // exportContent and exportName were stored above, because the upload reads them only
            // after sign-in finishes.
            startDriveAction(2);
        }
    }

    /** Signs in to Drive; DriveBaseActivity continues with the action on request 0. */
    public void startDriveAction(int action) {
        driveAction = action;
        // Drive.SCOPE_FILE asks only for files that the app creates or opens.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Drive.SCOPE_FILE)
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), 0);
    }

    /** Exports the whole history as CSV (BackgroundTask type 2). */
    public void exportHistoryCsv() {
        new BackgroundTask(this).execute();
    }

    /** Asks for a CSV file; onActivityResult imports it. */
    public void importHistoryCsv() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("text/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(pick, getString(R.string.import_history_csv)), REQUEST_IMPORT_CSV);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first so DriveBaseActivity can handle its own request codes, 0 and
        // 1.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 212:
                // A .workout file picked on Drive: its contents are imported as a routine.
                if (resultCode == RESULT_OK) {
                    DriveId driveId = data.getParcelableExtra(OpenFileActivityOptions.EXTRA_RESPONSE_DRIVE_ID);
                    driveResourceClient.openFile(driveId.asDriveFile(), DriveFile.MODE_READ_ONLY)
                            .continueWithTask(new DriveBackupCallback(this, 0))
                            .addOnFailureListener(new DriveBackupCallback(this, 1));
                    // pendingTask is completed with the picked id, and the open above continues
                    // independently of it.
                    pendingTask.setResult(driveId);
                } else if (pendingTask != null) {
                    // A cancelled pick fails pendingTask only when one exists.
                    pendingTask.setException(new RuntimeException("Unable to open file"));
                }
                break;
            case 923:
                if (resultCode == RESULT_OK) {
                    Toast.makeText(getApplicationContext(), getString(R.string.file_saved_to_drive), Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_SHARE_WORKOUT:
                if (resultCode == RESULT_OK && data != null) {
                    SaveWorkoutTask task = new SaveWorkoutTask(this);
                    task.saveTarget = this;
                    // The "id" extra has to be a Long, because of the cast.
                    task.execute((Long) data.getSerializableExtra("id"));
                }
                break;
            case REQUEST_IMPORT_CSV:
                // A result without data or without a Uri starts no import.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    importCsvFrom(data.getData());
                }
                break;
            case 7861:
                if (resultCode == RESULT_OK) {
                    updateFragments();
                }
                break;
        }
    }

    /** Copies the picked document to a cache file, which BackgroundDataTask reads as CSV. */
    private void importCsvFrom(Uri uri) {
        // The cache file has a fixed name, so each import overwrites the previous copy.
        File file = new File(getCacheDir(), "import.csv");
        try {
            InputStream input = getContentResolver().openInputStream(uri);
            // The document is copied to a local file first, so the background task reads that file
            // instead of the content Uri.
            copyStream(input, new FileOutputStream(file));
            new BackgroundDataTask(this, 1).execute((Object[]) new File[]{file});
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.file_upload_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        firstMenuItem = menu.findItem(R.id.action_main_today);
        secondMenuItem = menu.findItem(R.id.action_main_import_csv);
        thirdMenuItem = menu.findItem(R.id.action_main_export_csv);
        // Now that the menu items exist, the page handler runs again for the current page.
        new TabSelectionListener(this, 1).onPageSelected(viewPager.getCurrentItem());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_main_today) {
            // The same as tapping the calendar page's bottom item again.
            tabLayout.getTabAt(3).select();
            return true;
        } else if (id == R.id.action_main_import_csv) {
            importHistoryCsv();
            return true;
        } else if (id == R.id.action_main_export_csv) {
            exportHistoryCsv();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The five pages; getFragment returns the instance the pager holds, or null before it exists. */
    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Filled by instantiateItem. Its length of 5 is also the page count.
         */
        private final Fragment[] fragments = new Fragment[5];

        public MainPagerAdapter(FragmentManager fm) {
            // Only the page on screen is resumed; the other pages are held at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new HomeFragment();
                case 1:
                    return new HistoryFragment();
                case 2:
                    return new ProgressFragment2();
                case 3:
                    return new CalendarStatsFragment();
                // Position 4 and any higher position give the control panel.
                default:
                    return new ControlPanelFragment();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // When the FragmentManager already holds this page's fragment, for example after
            // recreate, super returns that instance instead of calling getItem. Recording it here
            // keeps getFragment pointing at the live page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        public Fragment getFragment(int position) {
            // Returns null before the page has been built, and throws for a position outside 0 to
            // 4.
            return fragments[position];
        }
    }
}
