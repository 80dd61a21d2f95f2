/*
 * Builds the main screen from the stored tile configuration JSON: its bottom nav list gives the
 * tabs, with four fixed tabs when nothing usable is stored, and its nav drawer list fills the
 * drawer. Then it fetches a popup, subscribes to push topics and shows the finance home, except
 * when the activity is recreated from saved state. currentFragment tracks what R.id.content holds,
 * and both drawer taps and bottom tabs replace it. Buying runs through openCourse, which fills
 * upSellItems and bookSelection before startPurchase reads bookSelection. SubscriptionsFragment, a
 * bottom tab, loads two subscription course lists into stacked RecyclerViews.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.model.BottomNavModel;
import com.tornevo.core.model.BottomNavType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.NavDrawerModel;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Menu;
import java.util.Collections;
import app.prinovex.NavDrawerPositionComparator;
import app.prinovex.TilesNavChecker;
import com.google.gson.Gson;
import com.tornevo.core.viewmodel.DashboardViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.CallbackDispatcher;
import app.listeners.MainActivity2;
import app.prinovex.BottomNavBuilder;
import app.prinovex.AppConfig;
import app.prinovex.FirebaseTopicSubscriber;
import app.ui.fragment.MyCoursesFragment;
import app.ui.AppUtils;
import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.amplifyframework.devmenu.ItemClickDispatcher;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.PopUpResponseModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.click.CourseVariantAdapter;
import app.click.FolderCourseAdapter;
import app.click.UpSellAdapter;
import app.network.api.ListCallback;
import com.tornevo.core.model.CourseResponseModel;
import app.listeners.ActionClickListener;
import app.listeners.MainCourseClickListener;
import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import app.ui.binding.ComboBookBinding;
import app.ui.binding.LayoutBinding;
import app.ui.binding.MultiLayoutBinding2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The main screen: the finance home in the content area above the bottom navigation, the nav
 * drawer the app settings carry, the server's popup, and buying a course with its add-ons or book.
 */
public class MainActivity extends MainActivity2 implements UpSellAdapter.UpSellSelectionListener {
    /**
     * Created only when the popup request returns an item, and dismissed by the popup's own close
     * view.
     */
    public Dialog popUpDialog;
    public Dialog upSellDialog;
    /** The add-ons ticked in the upsell dialog, by id, with their prices. */
    public ArrayMap<String, String> upSellItems = new ArrayMap<>();
    /**
     * Set by openCourse for a course with add-ons; onUpSellSelectionChanged writes the running
     * total into its primary view, so it must belong to the dialog of the course being chosen.
     */
    public MultiLayoutBinding2 upSellBinding;
    public BottomNavigationView bottomNavigationView;
    public DrawerLayout drawerLayout;
    /**
     * The fragment last put into R.id.content by showHome or showNavFragment; the drawer listener
     * checks its type before casting it to the home.
     */
    public Fragment currentFragment;
    /**
     * 0 means no book and 1 means the book sheet was opened; openCourse resets it for every course
     * and startPurchase passes it to the payment sheet.
     */
    public int bookSelection;
    public FragmentTransaction fragmentTransaction;
    public DashboardViewModel viewModel;
    public SharedPreferences sharedPreferences;
    public boolean showChatAndBroadcast;
    public String settings;
    public String codeLabUrl;
    public String codeHelpUrl;
    public String courseFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        sharedPreferences = AppUtils.getAppPreferences(this);
        // The app settings' menu when stored, else the fixed one.
        TilesModel appSettings = new Gson().fromJson(AppUtils.getTilesPreferences(this).getString("TILES_CONFIG", null), TilesModel.class);
        List<BottomNavModel> items = new ArrayList<>();
        // Falls back to the four fixed tabs when no configuration was saved (Gson then returns
        // null) or when its bottom nav list is empty.
        if (appSettings != null && !AppUtils.isEmptyList(appSettings.getBottomNav())) {
            items.addAll(appSettings.getBottomNav());
        } else {
            items.add(new BottomNavModel(0, getString(R.string.feed), BottomNavType.FEED.getValue()));
            items.add(new BottomNavModel(1, getString(R.string.nav_purchases), BottomNavType.MY_PURCHASES.getValue()));
            items.add(new BottomNavModel(2, getString(R.string.nav_markets), BottomNavType.MARKET.getValue()));
            items.add(new BottomNavModel(3, getString(R.string.nav_profile), BottomNavType.PROFILE.getValue()));
        }
        new BottomNavBuilder(this).buildMenu(bottomNavigationView, items);
        bottomNavigationView.setOnItemSelectedListener(new CallbackDispatcher(this, 5));
        buildDrawer(appSettings);
        loadPopUp();
        subscribeToPushTopics();
        showChatAndBroadcast = AppConfig.isToolbarBroadcast();
        // On recreation the fragment manager restores the shown fragment itself, so replacing it
        // here would only apply to a fresh start.
        if (savedInstanceState == null) {
            showHome();
        }
    }

    private void showHome() {
        currentFragment = new FinanceMainHomeFragment();
        // replace drops whatever R.id.content held; the commit is asynchronous, so the new
        // fragment is not yet attached when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, currentFragment).commit();
    }

    /**
     * Subscribes to the non-paid items' push topics and to the topic lists of the configuration,
     * each kept under its key first: at start and after sign-in, both of which open this screen.
     */
    private void subscribeToPushTopics() {
        FirebaseTopicSubscriber subscriber = new FirebaseTopicSubscriber(this);
        subscriber.subscribeNonPaidItem();
        Map<String, List<String>> topics = AppConfig.INSTANCE.getConfiguration().getTopics();
        if (topics != null) {
            for (Map.Entry<String, List<String>> list : topics.entrySet()) {
                // Each list is saved as a JSON array string under its map key; for example, a key
                // "news" mapped to ["a","b"] is stored as the text ["a","b"].
                sharedPreferences.edit().putString(list.getKey(), new Gson().toJson(list.getValue())).apply();
                subscriber.subscribeToTopics(list.getKey());
            }
        }
    }

    /**
     * The app settings' nav drawer, shown when it has two entries or more, in position order; an
     * entry opens as a home tile of its type does, through the home (shown first when another tab
     * is).
     */
    private void buildDrawer(TilesModel appSettings) {
        drawerLayout = findViewById(R.id.drawer_layout);
        // Locked closed, the drawer can't be swiped open; returning here leaves the menu empty and
        // sets no listener.
        if (!new TilesNavChecker(this).hasMultipleNavDrawerItems(AppUtils.getTilesPreferences(this))) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            return;
        }
        List<NavDrawerModel> entries = new ArrayList<>(appSettings.getNavDrawer());
        // Sorting a copy leaves the configuration's own list in its stored order.
        Collections.sort(entries, new NavDrawerPositionComparator<NavDrawerModel>());
        Menu menu = ((NavigationView) findViewById(R.id.nav_drawer)).getMenu();
        for (int i = 0; i < entries.size(); i++) {
            // Each item's id and order are its index in the sorted list, so getItemId() in the
            // listener maps straight back to entries; the third sorted entry gets id 2.
            menu.add(0, i, i, entries.get(i).getTitle());
        }
        ((NavigationView) findViewById(R.id.nav_drawer)).setNavigationItemSelectedListener(item -> {
            if (!(currentFragment instanceof FinanceMainHomeFragment)) {
                showHome();
                // Runs the pending replace now, so the cast below gets the new home fragment after
                // it has been added instead of one still waiting to commit.
                getSupportFragmentManager().executePendingTransactions();
            }
            ((FinanceMainHomeFragment) currentFragment).onTileClick(entries.get(item.getItemId()));
            drawerLayout.closeDrawers();
            return true;
        });
    }

    /**
     * Shows the first popup the server has for the user; a tap on it opens what it points to.
     */
    private void loadPopUp() {
        ApiConfig.getApi().getPopUpSlider(0, SessionPrefs.getInstance().getUserId()).enqueue(new Callback<PopUpResponseModel>() {
            @Override
            public void onResponse(Call<PopUpResponseModel> call, Response<PopUpResponseModel> response) {
                PopUpResponseModel body = response.body();
                // A missing body, a status other than 200, an empty list or a finishing activity
                // all skip the dialog, since a dialog can't be shown on an activity that is
                // closing.
                if (body == null || body.getStatus() != 200 || AppUtils.isEmptyList(body.getData()) || isFinishing()) {
                    return;
                }
                PopUpModel popUp = body.getData().get(0);
                LayoutBinding binding = LayoutBinding.inflatePopUp(getLayoutInflater());
                popUpDialog = new Dialog(MainActivity.this);
                popUpDialog.setContentView(binding.root);
                ((TextView) binding.secondView).setText(popUp.getTitle());
                Glide.with(MainActivity.this).load(popUp.getImage()).into((ImageView) binding.thirdView);
                ((View) binding.fourthView).setOnClickListener(new ItemClickDispatcher(MainActivity.this, popUp, 9));
                ((View) binding.firstView).setOnClickListener(v -> popUpDialog.dismiss());
                popUpDialog.show();
            }

            @Override
            public void onFailure(Call<PopUpResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Buys a course from the main screen: its add-ons are offered first, else its book, then the
     * payment sheet shows.
     */
    @Override
    public void openCourse(CourseModel course, String id, String purchaseType) {
        // Reset so that a book chosen for an earlier course does not carry over.
        bookSelection = 0;
        if (!AppUtils.isEmptyList(course.getUpSellModelList())) {
            // Cleared before the new adapter shares this map, so ticks from an earlier course
            // don't add to this total.
            upSellItems.clear();
            upSellBinding = MultiLayoutBinding2.inflateUpsellDialog(getLayoutInflater());
            // The adapter shares upSellItems and is given this activity, which implements
            // UpSellSelectionListener and so receives onUpSellSelectionChanged.
            UpSellAdapter adapter = new UpSellAdapter(this, course, upSellItems);
            upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
            upSellDialog.setContentView(upSellBinding.getRelativeRoot());
            ((RecyclerView) upSellBinding.quaternary).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) upSellBinding.quaternary).setAdapter(adapter);
            adapter.differ.submitList(course.getUpSellModelList());
            ((TextView) upSellBinding.primary).setText("Total Price : ₹ " + course.getPrice());
            ((View) upSellBinding.secondary).setOnClickListener(new ActionClickListener(this, course, 6));
            upSellDialog.show();
        } else if (AppUtils.hasBook(course)) {
            // The book is taken unless the sheet's skip resets this.
            bookSelection = 1;
            ComboBookBinding book = ComboBookBinding.inflate(getLayoutInflater());
            BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
            sheet.setContentView((View) book.pageView);
            ((TextView) book.inverseMatrix).setText(course.getBookModel().getTitle());
            ((TextView) book.matrixHolder).setText(course.getBookModel().getPrice());
            ((View) book.refreshMatrix).setVisibility(View.GONE);
            Glide.with(this).load(course.getBookModel().getImage()).into((ImageView) book.imageView);
            ((View) book.pointBuffer).setOnClickListener(new MainCourseClickListener(this, sheet, course, 0));
            ((View) book.tempMatrix).setOnClickListener(new MainCourseClickListener(this, sheet, course, 1));
            sheet.show();
        } else {
            // With no add-ons and no book, payment starts at once with bookSelection still 0.
            startPurchase(course, 0, 0, null);
        }
    }

    /**
     * Keeps the ticked add-ons and shows the course price with them.
     */
    @Override
    public void onUpSellSelectionChanged(CourseUpSellModel item, boolean isSelected, CourseModel course) {
        if (isSelected) {
            // Keyed by id, so ticking the same add-on again replaces its price instead of counting
            // it twice; the stored value is its discount price string.
            upSellItems.put(item.getId(), item.getDiscountPrice());
        } else {
            upSellItems.remove(item.getId());
        }
        // The total is rebuilt from the course price plus every ticked add-on on each change, with
        // BigDecimal so price strings add exactly: "499" with "99" and "49.50" shows 647.50. A
        // price that isn't a number throws NumberFormatException.
        BigDecimal total = new BigDecimal(course.getPrice());
        for (String price : upSellItems.values()) {
            total = total.add(new BigDecimal(price));
        }
        ((TextView) upSellBinding.primary).setText("Total Price : ₹ " + total);
    }

    /**
     * Starts buying a course by showing its payment sheet, with its book when chosen
     * (bookSelection 1).
     */
    public void startPurchase(CourseModel course, int studyMaterial, int book, Object extra) {
        // The book choice comes from the bookSelection field; the book and extra arguments are not
        // read here.
        AppUtils.showCoursePayment(this, course, studyMaterial, bookSelection);
    }

    public void openBottomNavHome(MenuItem menuItem) {
        showNavFragment(menuItem, new FinanceMainHomeFragment());
    }

    public void openBottomNavMyCourses(MenuItem menuItem) {
        showNavFragment(menuItem, new MyCoursesFragment());
    }

    public void openBottomNavSubscriptions(MenuItem menuItem) {
        showNavFragment(menuItem, new SubscriptionsFragment());
    }

    /**
     * Downloads and zone open their own activities instead of replacing the content fragment.
     */
    public void openBottomNavDownloads(MenuItem menuItem) {
        startActivity(new Intent(this, VideoDownloadActivity.class));
    }

    public void openBottomNavZone(MenuItem menuItem) {
        startActivity(new Intent(this, ZoneActivity.class));
    }

    private void showNavFragment(MenuItem menuItem, Fragment fragment) {
        // The tab is checked explicitly here so the bottom bar matches the fragment being shown.
        bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        currentFragment = fragment;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Tagged with the class's simple name, such as "MyCoursesFragment", so the fragment can be
        // found again with findFragmentByTag.
        fragmentTransaction.replace(R.id.content, currentFragment, fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Takes a custom order placed from a home screen as a submitted order.
     */
    public void handleCustomOrder(android.app.Activity activity, com.tornevo.core.model.CustomOrderModel customOrderModel) {
        // Passes the order on to the inherited onOrderSubmitted.
        onOrderSubmitted(customOrderModel);
    }

    /**
     * Brings the user back to the home tab.
     */
    public void showMainScreen() {
        // setSelectedItemId runs the bottom nav's item-selected listener just as a tap on the tab
        // would.
        bottomNavigationView.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * The subscription courses, bought through the main screen's openCourse: the folder courses in
     * FolderCourseAdapter rows above the other courses in CourseVariantAdapter rows.
     */
    public static class SubscriptionsFragment extends Fragment {
        public RecyclerView folderCourses;
        public RecyclerView courses;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The cast means this fragment only works when hosted by MainActivity; any other host
            // throws ClassCastException.
            MainActivity main = (MainActivity) requireActivity();
            FolderCourseAdapter folderCourseAdapter = new FolderCourseAdapter(main);
            CourseVariantAdapter courseVariantAdapter = new CourseVariantAdapter(main);
            folderCourses = list(main, folderCourseAdapter);
            courses = list(main, courseVariantAdapter);
            LinearLayout root = new LinearLayout(main);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(folderCourses);
            root.addView(courses);
            // Type "1" fills the folder list and "0" the other list. The two requests run
            // independently and may answer in either order, while addView above fixes the list
            // order on screen.
            ApiConfig.getApi().getCourseListSubscription("1").enqueue(new ListCallback<CourseResponseModel, CourseModel>(main) {
                @Override
                protected void onList(List<CourseModel> items) {
                    folderCourseAdapter.items.addAll(items);
                    folderCourseAdapter.notifyDataSetChanged();
                }
            });
            ApiConfig.getApi().getCourseListSubscription("0").enqueue(new ListCallback<CourseResponseModel, CourseModel>(main) {
                @Override
                protected void onList(List<CourseModel> items) {
                    courseVariantAdapter.items.addAll(items);
                    courseVariantAdapter.notifyDataSetChanged();
                }
            });
            return root;
        }

        /**
         * Each list is a plain vertical RecyclerView; being added with no layout params, it takes
         * LinearLayout's default sizing.
         */
        private static RecyclerView list(MainActivity main, RecyclerView.Adapter<?> adapter) {
            RecyclerView list = new RecyclerView(main);
            list.setLayoutManager(new LinearLayoutManager(main));
            list.setAdapter(adapter);
            return list;
        }
    }
}
