/*
 * Builds and runs a home screen fragment that mixes market data (an index ticker, featured stocks,
 * top gainers and losers, commodities, currencies and trending news) with course lists, a feature
 * tile grid, sliders, social links, testimonials and marketing offers. onCreateView looks up every
 * required child view, wraps them in a HomeFragmentBinding2 kept in binding, and throws if any is
 * absent. onViewCreated then gets the view models and starts each section's loader in a fixed
 * order. Repositories and view models answer through the view and adapter interfaces this class
 * implements, and each answer either fills a RecyclerView or hides its section when the data is
 * empty. Taps on tiles, list items and shortcuts end in openTile, a scroll animation or a direct
 * startActivity, while onResume refreshes the greeting, clears stored course filters and reloads
 * offers.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.CardSliderLayoutBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.CurrentAffairsQuizActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.LinkedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FeedViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.qadumq.rogwxgop.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.ui.fragment.CheckoutFragment;
import app.ui.fragment.DelayedTask;
import app.ui.fragment.HomeClickListener;
import app.ui.fragment.HomeTapListener;
import app.ui.fragment.PendingScrollTask;
import app.ui.fragment.ScrollAnimatorListener;

import app.prinovex.AppConfig;
import app.prinovex.NotificationListTypeToken;
import app.prinovex.NotificationScheduler;

import app.view.CategoryView;
import app.view.CourseCollectionView;
import app.view.CourseDataView;
import app.view.CoursePageView;
import app.view.DiscountView;
import app.view.FeedView;
import app.view.GoBackView;
import app.view.MarketView;
import app.view.TestimonialView;
import app.view.TestimonialsListener;
import app.view.TextActionListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.ui.AppUtils;
import app.ui.CourseFlow;
import app.ui.DimensionUtils;
import app.ui.GridSpacingItemDecoration;
import app.ui.binding.LayoutHolder;


import sorting.ListUtils;

import app.helper.DataHelper;

import app.layout.PricingPlansBinding;

import app.click.CardSliderAdapter;
import app.click.CommoditiesAdapter;
import app.click.CourseListAdapter;
import app.click.CurrencyAdapter;
import app.click.FeaturedCourseAdapter;
import app.click.FeaturedStocksAdapter;
import app.click.GridTilesAdapter;
import app.click.HomeGridAdapter;
import app.click.ImageSliderAdapter;
import app.click.IndexesAdapter;
import app.click.MarketingNotificationAdapter;
import app.click.NewCourseListAdapter;
import app.click.SocialLinksAdapter;
import app.click.TestimonialsAdapter;
import app.click.TickerAdapter;
import app.click.TopGainerAdapter;
import app.click.TopLooserAdapter;
import app.click.TrendingNewsAdapter;

import app.ui.binding.HomeFragmentBinding2;

import input.InputTextReader;
import lists.ListCopyUtils;
import logging.Logger2;
import app.testimonial.MainTestimonialsBinding;
import binding.SocialsBinding;

/**
 * Acts as the listener for every adapter and view interface it implements, so all section answers
 * and item taps arrive at this one instance. Members used here but not declared here, such as
 * context, appPreferences, cachePreferences, sliderRepository, paymentHelper, showEmptyState and
 * showLoading, are inherited.
 */
public final class FinanceMainHomeFragment extends CheckoutFragment implements TestimonialsListener,
        GoBackView, NewCourseListAdapter.NewCourseListAdapterListener, TextActionListener, CourseListAdapter.CourseActionListener,
        CoursePageView, DiscountView, CategoryView, FeedView, HomeGridAdapter.OnTileClickListener,
        GridTilesAdapter.OnTileClickListener, CourseCollectionView, CourseDataView, TestimonialView,
        MarketingNotificationAdapter.OnNotificationDismissListener, MarketView, TrendingNewsAdapter.Listener,
        TopGainerAdapter.OnTopGainerClickListener, TopLooserAdapter.OnTopLooserClickListener,IndexesAdapter.OnIndexClickListener {
    /**
     * Host activity, assigned from requireActivity at the start of onViewCreated. It is null
     * before then, so showToast2, showUnavailable and every callback that builds an Intent or an
     * adapter from it can only work once the view has been created.
     */
    public FragmentActivity activity;
    /**
     * The view models here are obtained with ViewModelProvider(this), so they are scoped to this
     * fragment; onNavigateBack, by contrast, reaches a DashboardViewModel scoped to the activity.
     */
    public CourseViewModel courseViewModel;
    public SettingViewModel settingViewModel;
    /**
     * Receives the chosen folder course from openFolderCourse, openFolderCourseContents and
     * openCourseExplore just before each starts its screen, and loads the folder featured courses
     * in loadCourses.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Given this fragment as the receiver when onViewCreated requests the ticker data.
     */
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Replaced by a fresh list each time setFeatureStocks gets a non-empty result, then passed to
     * the adapter through ListCopyUtils.copy.
     */
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    /**
     * Catalogue of every built-in tile created by initTiles; tileItems starts as a copy of it and
     * is then cut to the five tiles shown.
     */
    public ArrayList<GridModel> totalTiles;
    /**
     * The three shortcut entries built by loadIndexData for the recentList grid.
     */
    public ArrayList<IndexesModel> indexesList;
    /**
     * At most ten news items, kept by setTrendingNews. scrollToTrendingNews shows "No data found"
     * while it is null or empty, and a later empty result hides the section without clearing a
     * list kept earlier.
     */
    public ArrayList<TrendingNew> trendingNewsList;
    /**
     * Null until setTopGainers receives items; scrollToTopGainers checks it before animating. An
     * empty later result hides studyLayout but leaves the earlier list in place, so the guard can
     * still pass.
     */
    public ArrayList<TopGainerX> topGainerList;
    /**
     * Null until setTopLosers receives items; scrollToTopLoosers checks it, and an empty later
     * result leaves the earlier list untouched.
     */
    public ArrayList<TopLooser> topLooserList;
    /**
     * Kept by setCommodities only to feed the adapter; each non-empty result replaces it with a
     * new list.
     */
    public ArrayList<CommoditiesModel> commoditiesDataList;
    /**
     * Plays the same role for setCurrencies, replaced on each non-empty result.
     */
    public ArrayList<CurrencyModel> currenciesDataList;
    /**
     * Created in onViewCreated before the ticker request is made, because showIndexData clears and
     * fills it without a null check. It always holds the latest non-empty ticker response.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * These final fields are read from AppConfig once, when the fragment object is constructed, so
     * a configuration change only reaches a newly created fragment. isCardSlider picks the card
     * pager over the auto-cycling image slider in onNavigateBack.
     */
    public final boolean isCardSlider = AppConfig.isCardTypeSlider();
    /**
     * Makes openTile open ExampurStyleCourseActivity instead of CourseActivity for paid course
     * tiles.
     */
    public final boolean isExampurStyle = AppConfig.isCustomStylePaidCourse();
    /**
     * The eight folder filter keys are written to the NEW_COURSE_FILTER preference by the matching
     * FOLDER_COURSES_FILTER branch of openTile just before FolderCoursesActivity starts.
     */
    public final String folderFilterFive = AppConfig.getFolderCoursesFilterFiveKey();
    public final String folderFilterFour = AppConfig.getFolderCoursesFilterFourKey();
    public final String folderFilterOne = AppConfig.getFolderCoursesFilterOneKey();
    public final String folderFilterThree = AppConfig.getFolderCoursesFilterThreeKey();
    /**
     * Read from isShowTestimonials; when true onViewCreated asks sliderRepository for
     * testimonials, otherwise the testimonials block in pricingPlansBinding is hidden and never
     * filled.
     */
    public final boolean isTickerEnabled = AppConfig.isShowTestimonials();
    public final String folderFilterTwo = AppConfig.getFolderCoursesFilterTwoKey();
    public final String folderFilterEight = AppConfig.getFolderCoursesFilterEightKey();
    /**
     * The four paid filter keys travel as the "filter" extra to CourseActivity from the
     * PAID_COURSES_FILTER branches of openTile.
     */
    public final String paidFilterFour = AppConfig.getPaidCoursesFilterFourKey();
    public final String paidFilterTwo = AppConfig.getPaidCoursesFilterTwoKey();
    public final String paidFilterThree = AppConfig.getPaidCoursesFilterThreeKey();
    public final String paidFilterOne = AppConfig.getPaidCoursesFilterOneKey();
    public final String folderFilterSeven = AppConfig.getFolderCoursesFilterSevenKey();
    public final String folderFilterSix = AppConfig.getFolderCoursesFilterSixKey();
    /**
     * When true, loadSlidersData hides contentLayout and makes no slider request at all.
     */
    public final boolean isSliderDisabled = AppConfig.isHideSlider();
    /**
     * Non-empty text is shown in the dataSource block by onViewCreated; a null or empty value
     * hides the block.
     */
    public final String announcementText = AppConfig.getInfoInHome();
    /**
     * Decides in onViewCreated whether the sideMenu layout is visible.
     */
    public final boolean isPoweredByVisible = AppConfig.isPoweredByBranding();
    /**
     * When false, loadSocialLinks hides the whole socials block without reading any links.
     */
    public final boolean showSocialLinksFlag = AppConfig.isShowSocialsInHome();
    /**
     * Seconds between automatic slides, passed to setScrollTimeInSec for the image slider; the
     * card slider path does not use it.
     */
    public final int sliderScrollTime = AppConfig.getSliderDelaySeconds();
    // Shown only when the loaded configuration asks for testimonials in the finance home ("1")
    public final boolean isTestimonialsVisible = AppConfig.INSTANCE.isConfigurationUpdated()
            && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE())
            && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE());
    public final boolean isPaidFreeEnabled = AppConfig.isPaidFreeEnabled();
    public final boolean isFeaturedOnly = AppConfig.isFeaturedOnly();
    /**
     * Controls whether categoryLayout is visible; the layout gets a HomeClickListener either way.
     */
    public final boolean isSearchVisible = AppConfig.isSearchVisible();
    /**
     * When true, folder courses use NewCourseListAdapter and open FolderCourseExploreActivity;
     * when false, CourseListAdapter and FolderCourseDetailActivity.
     */
    public final boolean isNewFolderCourses = AppConfig.isNewUiInFolderCourses();
    /**
     * Gates the second pricing plans card and the marketing offers load in onResume.
     */
    public final boolean isSensexEnabled = AppConfig.isSensexEnabled();
    /**
     * The tiles initTiles actually shows; after trimming it holds exactly five entries, which are
     * also saved as JSON under HOME_TILES.
     */
    public ArrayList<GridModel> tileItems;
    /**
     * Replaced by a new adapter in setCoursePage for each non-empty featured list.
     */
    public FeaturedCourseAdapter courseAdapter;
    /**
     * Both folder adapters are created in loadCourses, and setCourseItems calls setItems on one of
     * them, so course answers must not arrive before loadCourses has run.
     */
    public CourseListAdapter folderCourseAdapter;
    public NewCourseListAdapter folderNewCourseAdapter;
    public List<SocialLinksModel> socialLinks;
    /**
     * Created once in onViewCreated when null and then reused, so it keeps its identity across
     * repeated showIndexData calls and across view recreation.
     */
    public TickerAdapter tickerAdapter;
    /**
     * Handler and runnable keep the most recent PendingScrollTask posted by showIndexData so that
     * onDestroy can remove it.
     */
    public Handler handler;
    public Runnable runnable;
    /**
     * Set in onCreateView only when every required view is found; all other methods reach the
     * layout through it.
     */
    public HomeFragmentBinding2 binding;
    /**
     * Orientation given to the ticker layout manager in showIndexData (0 is horizontal).
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Shows the index ticker. An empty response hides bannerLayout and returns at once. Otherwise
     * the response replaces tickerDataList, videoList gets a horizontal layout manager whose
     * programmatic smooth scrolls are slowed, a PendingScrollTask is queued, and the shared ticker
     * adapter is emptied, refilled and attached again.
     */
    @SuppressLint({ "UseCompatLoadingForDrawables", "ResourceAsColor" })
    @Override
    public void showIndexData(SensexNiftyResponseModel tickerModels) {
        // The check comes before any list or adapter work, so an empty response leaves the
        // ticker's earlier contents in memory untouched.
        if (AppUtils.isEmptyList(tickerModels)) {
            binding.bannerLayout.setVisibility(View.GONE);
            return;
        }

        // Clearing first makes each call show only the newest response instead of appending it to
        // the previous one.
        if (!AppUtils.isEmptyList(tickerDataList)) {
            tickerDataList.clear();
        }

        tickerDataList.addAll(tickerModels);

        // The anonymous subclass overrides only smoothScrollToPosition, so finger scrolling keeps
        // its normal feel while smooth scrolls requested in code use the slower scroller built
        // inside it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // densityDpi is pixels per inch, so 200 / densityDpi milliseconds per
                        // pixel means 200 ms per inch on any screen. At 400 dpi that is 0.5 ms per
                        // pixel, so a 600 pixel move takes about 300 ms.
                        return 200f / displayMetrics.densityDpi;
                    }

                };
                // The scroller needs its target before it starts; startSmoothScroll then hands it
                // to this layout manager.
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        // The no-argument Handler uses the looper of the thread that calls this method, and every
        // call replaces both fields with new objects.
        handler = new Handler();
        runnable = new PendingScrollTask(this);
        // A zero delay still queues the task instead of running it inline, so it runs after this
        // method has set the layout manager and adapter.
        handler.postDelayed(runnable, 0);

        layoutManager.setOrientation(DEFAULT_INDEX);
        binding.videoList.setLayoutManager(layoutManager);
        binding.videoList.setHasFixedSize(true);
        // Keeps up to 1000 off-screen item views bound, so scrolling back over ticker items does
        // not rebind them.
        binding.videoList.setItemViewCacheSize(1000);
        binding.videoList.setDrawingCacheEnabled(true);
        binding.videoList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // getTickerAdapter returns the tickerAdapter field, so every call here works on the same
        // adapter made in onViewCreated; clearing and then adding leaves it holding exactly the
        // contents of tickerDataList.
        getTickerAdapter();
        TickerAdapter clearedAdapter = getTickerAdapter();
        clearedAdapter.items.clear();
        clearedAdapter.notifyDataSetChanged();
        TickerAdapter filledAdapter = getTickerAdapter();
        filledAdapter.items.addAll(tickerDataList);
        filledAdapter.notifyDataSetChanged();
        // Setting the adapter after filling it attaches the current ticker items to videoList.
        binding.videoList.setAdapter(getTickerAdapter());
    }

    /**
     * An empty list of featured stocks hides searchLayout, the featured stocks section.
     */
    @Override
    public void setFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        // The model itself must not be null, since it is dereferenced before the emptiness check;
        // only its featured stocks list is tested.
        if (!AppUtils.isEmptyList(featureStocksDataModel.getFeaturedStocks())) {
            indexesListFeatureStocks = new ArrayList<>();
            indexesListFeatureStocks.addAll(featureStocksDataModel.getFeaturedStocks());
            // The helper is given HORIZONTAL and false for testList, the same arguments a
            // left-to-right horizontal LinearLayoutManager takes.
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.testList);
            binding.testList.setHasFixedSize(true);
            FeaturedStocksAdapter stocksAdapter = new FeaturedStocksAdapter();
            // The adapter is attached before its items are assigned; notifyDataSetChanged then
            // makes it draw the new list.
            binding.testList.setAdapter(stocksAdapter);
            stocksAdapter.items = ListCopyUtils.copy(indexesListFeatureStocks);
            stocksAdapter.notifyDataSetChanged();
        } else {
            binding.searchLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTopGainerClick(TopGainerX topGainerDataModel) {
        // A gainer with an empty ticker id is ignored; otherwise ShareDetailPageActivity opens
        // with the id under the "TICKER_ID" extra.
        if (topGainerDataModel.getTicker_id().length() > 0){
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID",topGainerDataModel.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public void onTrendingNewsClick(TrendingNew trendingNew) {
        // Without a network the tap only shows a "No Internet" toast. Starting WebViewActivity
        // with the link as "url" and the headline as "title" is wrapped so a failing start is
        // logged instead of ending the app.
        if (AppUtils.isNetworkAvailable(activity)) {
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", trendingNew.getLink());
                intent.putExtra("title", trendingNew.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Logger2.logError("Technical issue");
            }
        } else {
            showToast2("No Internet");
        }
    }

    @Override
    public void onTopLooserClick(TopLooser topLooser) {
        // Follows the same rule as onTopGainerClick: a loser with an empty ticker id is ignored.
        if (topLooser.getTicker_id().length() > 0){
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID",topLooser.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Animates the scroll position over 500 ms from where it is now to the top of the top gainers
     * section (studyLayout). Without data it shows a toast and does not move.
     */
    @Override
    public void scrollToTopGainers() {
        if (topGainerList != null && topGainerList.size() > 0) {
            // getTop is measured against the section's parent, so the target is correct only while
            // studyLayout sits directly in the scrolled content.
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(),
                    binding.studyLayout.getTop());
            animator.addUpdateListener(new ScrollAnimatorListener(this, 0));
            // The whole move takes 500 ms whatever the distance: from 0 to 1500 px the view
            // travels 3 px per millisecond on average, from 0 to 300 px only 0.6.
            animator.setDuration(500);
            animator.start();
        } else {
            // The toast is the only feedback when there is nothing to scroll to; the scroll
            // position stays where it was.
            showToast2("No data found");
        }
    }

    /**
     * Same animation aimed at bottomLayout, the trending news section, which setTrendingNews hides
     * when there are no items.
     */
    @Override
    public void scrollToTrendingNews() {
        // The guard uses the capped trending list, so even one kept headline lets the animation
        // run.
        if (trendingNewsList != null && trendingNewsList.size() > 0) {
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(),
                    binding.bottomLayout.getTop());
            animator.addUpdateListener(new ScrollAnimatorListener(this, 1));
            animator.setDuration(500);
            animator.start();
        } else {
            showToast2("No data found");
        }
    }

    @Override
    public void showFeed(FeedDataModel feed) {
    }
    /**
     * An empty list of feeds shows the toast "No feed" through showUnavailable; any non-empty list
     * opens FeedActivity with no items put in the intent.
     */
    @Override
    public void setFeeds(List<FeedDataModel> feeds) {
        if (AppUtils.isEmptyList(feeds)) {
            showUnavailable("Feed");
        }else{
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    @Override
    public void onCategoriesLoaded(List<CourseCategoryItem> categories) {

    }

    /**
     * Stores the course in the fragment-scoped folder view model and then opens
     * FolderCourseTabContentsActivity.
     */
    @Override
    public void openFolderCourse(CourseModel selectedCourse) {
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Repeats the steps of openFolderCourse and can be called directly, since it belongs to no
     * interface.
     */
    public void openFolderCourseContents(CourseModel selectedCourse) {
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * The selection is stored before either screen starts, whichever one isNewFolderCourses picks.
     */
    @Override
    public void openCourseExplore(CourseModel selectedCourse) {
        folderCourseViewModel.setSelectedCourse(selectedCourse);
        if (isNewFolderCourses) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void setCoursePage(List<? extends CourseModel> featuredCourses) {
        // isAdded guards the requireActivity and requireContext calls below, which throw once the
        // fragment is detached; an answer arriving after that is dropped.
        if (isAdded()) {
            if (!AppUtils.isEmptyList(featuredCourses)) {
                // loadingLayout is shown together with the list, and hidden in the else branch
                // when there are no featured courses.
                binding.loadingLayout.setVisibility(View.VISIBLE);
                // The raw List cast lets the wildcard list reach the adapter constructor; this
                // fragment is passed in two of the argument places.
                courseAdapter = new FeaturedCourseAdapter(requireActivity(), this, (List) featuredCourses, this, false);
                binding.bookList.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.bookList.setAdapter(courseAdapter);
            } else {
                binding.loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setCourseItems(List<? extends CourseModel> courses) {
        // Fills the folder featured list in whichever adapter loadCourses attached and shows
        // noDataLayout with it; an empty answer hides noDataLayout and leaves the adapter's old
        // items.
        if (!AppUtils.isEmptyList(courses)) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            if (isNewFolderCourses) {
                // The cast to List<CourseModel> is unchecked and only compiles with a warning; a
                // list of a CourseModel subtype passes unchanged.
                folderNewCourseAdapter.setItems((List<CourseModel>) courses);
            } else {
                folderCourseAdapter.setItems((List<CourseModel>) courses);
            }
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the horizontal top gainers list. An empty result hides studyLayout, which
     * scrollToTopGainers also uses as its target.
     */
    @Override
    public void setTopGainers(List<TopGainerX> topGainersDataModels) {
        // Each non-empty result builds a new list and a new adapter on studyList; the data stays
        // in topGainerList for the scroll guard.
        if (!AppUtils.isEmptyList(topGainersDataModels)) {
            topGainerList = new ArrayList<>();
            topGainerList.addAll(topGainersDataModels);
            // The helper gets HORIZONTAL and false for studyList, so gainers scroll sideways like
            // the featured stocks.
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.studyList);
            binding.studyList.setHasFixedSize(true);
            TopGainerAdapter topGainerAdapter = new TopGainerAdapter(activity, this,false);
            binding.studyList.setAdapter(topGainerAdapter);
            topGainerAdapter.setItems(topGainerList);
        } else {
            binding.studyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty result hides storeLayout, the section scrollToTopLoosers scrolls to.
     */
    @Override
    public void setTopLosers(List<TopLooser> topLoosersDataModels) {
        // Each non-empty result builds a new list and adapter on storeList and keeps the data in
        // topLooserList for the scroll guard.
        if (!AppUtils.isEmptyList(topLoosersDataModels)) {
            topLooserList = new ArrayList<>();
            topLooserList.addAll(topLoosersDataModels);
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.storeList);
            binding.storeList.setHasFixedSize(true);
            TopLooserAdapter topLooserAdapter = new TopLooserAdapter(activity, this,false);
            binding.storeList.setAdapter(topLooserAdapter);
            topLooserAdapter.setItems(topLooserList);
        } else {
            binding.storeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Aims at storeLayout, the top losers section. setTopLosers hides it when the list is
     * empty, and this method then shows "No data found" instead.
     */
    @Override
    public void scrollToTopLoosers() {
        if (topLooserList != null && topLooserList.size() > 0) {
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(),
                    binding.storeLayout.getTop());
            animator.addUpdateListener(new ScrollAnimatorListener(this, 0));
            animator.setDuration(500);
            animator.start();
        } else {
            showToast2("No data found");
        }
    }

    @Override
    public void setCommodities(List<CommoditiesModel> commoditiesDataModels) {
        // A non-empty list fills featuredList as a horizontal strip through a new
        // CommoditiesAdapter; an empty one hides headerLayout.
        if (!AppUtils.isEmptyList(commoditiesDataModels)) {
            commoditiesDataList = new ArrayList<>();
            commoditiesDataList.addAll(commoditiesDataModels);
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.featuredList);
            binding.featuredList.setHasFixedSize(true);
            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(activity);
            binding.featuredList.setAdapter(commoditiesAdapter);
            commoditiesAdapter.items = ListCopyUtils.copy(commoditiesDataList);
            commoditiesAdapter.notifyDataSetChanged();
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAllShares(List<AllShareModel> allShareModels) {
    }

    @Override
    public void setCurrencies(List<CurrencyModel> currencyDataModels) {
        // Currencies go into courseList as a vertical list with a new CurrencyAdapter; an empty
        // result hides emptyLayout.
        if (!AppUtils.isEmptyList(currencyDataModels)) {
            currenciesDataList = new ArrayList<>();
            currenciesDataList.addAll(currencyDataModels);
            binding.courseList.setLayoutManager(new LinearLayoutManager(context));
            binding.courseList.setHasFixedSize(true);
            CurrencyAdapter currencyAdapter = new CurrencyAdapter(activity);
            binding.courseList.setAdapter(currencyAdapter);
            currencyAdapter.items = ListCopyUtils.copy(currenciesDataList);
            currencyAdapter.notifyDataSetChanged();
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTrendingNews(List<TrendingNew> trendingNewsDataModels) {
        if (!AppUtils.isEmptyList(trendingNewsDataModels)) {
            trendingNewsList = new ArrayList<>();
            // Only the first ten items are kept: 25 incoming items give subList(0, 10), while 4
            // give subList(0, 4). addAll copies the subList's elements, so trendingNewsList does
            // not change when the caller's list does.
            trendingNewsList.addAll(trendingNewsDataModels.subList(0, Math.min(10, trendingNewsDataModels.size())));
            // A vertical list in categoryList; the adapter gets this fragment so taps and shares
            // come back to onTrendingNewsClick and onTrendingNewsShare.
            binding.categoryList.setLayoutManager(new LinearLayoutManager(context));
            binding.categoryList.setHasFixedSize(true);
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(activity, this);
            binding.categoryList.setAdapter(trendingNewsAdapter);
            trendingNewsAdapter.items = ListCopyUtils.copy(trendingNewsList);
            trendingNewsAdapter.notifyDataSetChanged();
        } else {
            binding.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored offers JSON, keeps only unexpired course offers, and shows them
     * earliest-expiring first in the second pricing plans card, hiding the card when none remain.
     */
    public void loadMarketingNotifications() {
        SharedPreferences prefs = AppUtils.getAppPreferences(context);
        // The TypeToken subclass carries the full generic list type, which Gson needs because
        // List<MarketingNotification> is erased at run time.
        Type type = new NotificationListTypeToken().getType();
        // A missing key passes null to fromJson, which returns null for a null string instead of
        // throwing.
        List<MarketingNotification> notifications = new Gson()
                .fromJson(prefs.getString(
                        "MARKETING_NOTIFICATIONS", null
                ), type);
        if (!AppUtils.isEmptyList(notifications)) {
            // Only course offers that have not expired yet
            List<MarketingNotification> activeNotifications =
                    notifications.stream()
                            .filter(n -> (n.getType() == PurchaseType.Course ||
                                    n.getType() == PurchaseType.FolderCourse) &&
                                    n.getExpiryOn() != null &&
                                    System.currentTimeMillis() < n.getExpiryOn()
                            )
                            .collect(Collectors.toList());
            // Filtering can leave nothing, for example when every offer has another purchase type
            // or a null expiry; an expiry exactly equal to the current time also fails the strict
            // test and is dropped.
            if (!AppUtils.isEmptyList(activeNotifications)) {
                binding.secondPricingPlansBinding.getCardLayout().setVisibility(View.VISIBLE);
                // Sorted ascending by expiry, so expiries 300, 100 and 200 show as 100, 200 and
                // 300. The indicator count uses the size of the filtered list, which has the same
                // number of items as the sorted one.
                MarketingNotificationAdapter adapter = new MarketingNotificationAdapter(this,
                        ListUtils.sortedWith(activeNotifications,
                                (first, second) -> first.getExpiryOn().compareTo(second.getExpiryOn())));
                ((CardSliderViewPager) binding.secondPricingPlansBinding.sliderPager).setAdapter(adapter);
                ((CardSliderIndicator) binding.secondPricingPlansBinding.sliderIndicator).setIndicatorsToShow(activeNotifications.size());
            } else {
                // Hiding here and in the outer else keeps a stale card from staying on screen
                // after the last offer expires or is dismissed.
                binding.secondPricingPlansBinding.getCardLayout().setVisibility(View.GONE);
            }
        } else {
            binding.secondPricingPlansBinding.getCardLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void onNotificationDismissed(MarketingNotification notification) {
        // Removes the stored notification by id and then reruns loadMarketingNotifications, so the
        // card is rebuilt by reading the preferences again.
        NotificationScheduler scheduler =
                new NotificationScheduler(context);
        scheduler.removeNotification(notification.getId());
        loadMarketingNotifications();
    }

    /**
     * Returns the field as it is, so callers get null before onViewCreated has created the
     * adapter.
     */
    public TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public void onCoursesReady(List<CourseModel> courses) {

    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onCourseSelected(CourseModel selectedCourse) {
        // Only records the choice in the course view model; no screen is opened here.
        courseViewModel.setSelectedCourse(selectedCourse);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courses) {

    }

    @Override
    public void onCourseChanged(CourseModel course) {

    }

    /**
     * A buy tap on a folder course opens that course's screen, where it is bought.
     */
    @Override
    public void onBuyNowClicked(CourseModel courseModel) {
        openCourseExplore(courseModel);
    }

    @Override
    public void onBuyClick(CourseModel courseModel) {
        // A buy tap on either course list goes through openCourseExplore, so which screen opens
        // depends on isNewFolderCourses.
        openCourseExplore(courseModel);
    }

    /** Opens the EMI request for the course, which offers EMI (showEmiPay 1). */
    @Override
    public void onEmiClick(CourseModel courseModel) {
        CourseFlow.openEmi(activity, courseModel);
    }

    @Override
    public void onTextCopied(String text) {
        // The copy and share callbacks only show the text they receive as a toast, which
        // showToast2 also logs.
        showToast2(text);
    }

    @Override
    public void onTextShared(String text) {
        showToast2(text);
    }

    /**
     * Builds the built-in tile grid used when no active remote tile configuration exists. Every
     * known tile goes into totalTiles, tileItems copies it, slots 0 to 4 are overwritten with the
     * chosen tiles, everything after them is removed, and the five are saved and shown in a
     * two-column grid.
     */
    public void initTiles() {
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();
        // The last GridModel argument is a home type that openTile matches numerically. When a
        // tile opens through openTileByType only this number counts, since the tile itself is
        // passed as null, so 16 opens CategorizedCourseActivity whatever the title says.
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses,
                R.drawable.paid_courses, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses,
                R.drawable.paid_courses, 0, 16));
        totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes,
                R.drawable.youtube_class, 0, 3));
        totalTiles.add(new GridModel("Free Courses", R.drawable.ic_free_courses,
                R.drawable.youtube_class, 0, 2));
        totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series,
                R.drawable.test_series, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", R.drawable.ic_daily_quiz,
                R.drawable.daily_quiz, 0, 7));
        totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material,
                R.drawable.study_material, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs,
                R.drawable.current_affair, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts,
                R.drawable.job_alert, 0, 13));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year,
                R.drawable.previous_year, 0, 11));
        totalTiles.add(new GridModel("Notes", R.drawable.ic_notes,
                R.drawable.notes_gradient, 0, 15));
        totalTiles.add(new GridModel("Books", R.drawable.ic_books,
                R.drawable.test_series, 0, 12));
        totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion,
                R.drawable.discussion_bg, 0, 14));
        totalTiles.add(new GridModel("Blog", R.drawable.ic_blog,
                R.drawable.current_affair, 0, 10));
        totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books,
                R.drawable.ebooks_bg, 0, 17));
        totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code,
                R.drawable.current_affair, 0, 18));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code,
                R.drawable.current_affair, 0, 19));
        totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year,
                R.drawable.previous_year, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", R.drawable.ic_timetable,
                R.drawable.timetable, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf,
                R.drawable.previous_year, 0, 22));
        totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus,
                R.drawable.syllabus_bg, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group,
                R.drawable.previous_year, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses,
                R.drawable.pen_drive, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses,
                R.drawable.google_drive, 0, 25));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers,
                R.drawable.teachers, 0, 26));
        totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers,
                R.drawable.teachers, 0, 27));
        totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable,
                R.drawable.pdf_timetable_bg, 0, 28));
        totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes,
                R.drawable.ic_zoom_classes, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series,
                R.drawable.daily_quiz, 0, 8));
        totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home,
                R.drawable.audio_bg, 0, 33));
        totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year,
                R.drawable.ic_previous_year, 0, 34));
        totalTiles.add(new GridModel("Docs", R.drawable.ic_pdf_dynamic,
                R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        // Four tiles have an empty title; they differ only in icon, background and home type (36,
        // 41, 49 and 50).
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch,
                R.drawable.live_batch, 0, 36));
        totalTiles.add(new GridModel("", R.drawable.ic_live_batch_2,
                R.drawable.live_batch_2, 0, 41));
        totalTiles.add(new GridModel("",R.drawable.ic_live_batch_3,
                R.drawable.live_batch_3, 0, 49));
        totalTiles.add(new GridModel("",R.drawable.ic_live_batch_4,
                R.drawable.live_batch_4, 0, 50));
        totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code,
                R.drawable.current_affair, 0, 16));
        totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books,
                R.drawable.study_material, 0, 39));
        totalTiles.add(new GridModel("Links", R.drawable.ic_quick_links,
                R.drawable.quick_links_bg, 0, 40));
        totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs,
                R.drawable.bytes_bg, 0, 42));
        totalTiles.add(new GridModel("Feed", R.drawable.ic_feed,
                R.drawable.previous_year, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center,
                R.drawable.zoom_classes, 0, 44));
        totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling,
                R.drawable.counselling_bg, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect,
                R.drawable.redirect_bg, 0, 46));
        totalTiles.add(new GridModel("Special Class", R.drawable.ic_special_classes,
                R.drawable.special_classes_bg, 0, 48));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_courses,
                R.drawable.folder_courses_bg, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts,
                R.drawable.video_doubts_bg, 0, 51));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch,
                R.drawable.live_batch, 0, 53));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_2,
                R.drawable.live_batch_2, 0, 54));

        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_3,
                R.drawable.live_batch_3, 0, 56));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_4,
                R.drawable.live_batch_4, 0, 57));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_5,
                R.drawable.live_batch_5, 0, 59));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7,
                R.drawable.live_batch_6, 0, 64));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_7,
                R.drawable.live_batch_7, 0, 65));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_live_batch_8,
                R.drawable.live_batch_8, 0, 66));
        totalTiles.add(new GridModel("Courses", R.drawable.ic_folder_level_courses,
                R.drawable.folder_level_courses_bg, 0, 58));
        totalTiles.add(new GridModel("Shorts", R.drawable.ic_shorts,
                R.drawable.shorts_bg, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs_quiz,
                R.drawable.current_affairs_quiz_bg, 0, 61));
        totalTiles.add(new GridModel("Blogs", R.drawable.ic_new_blog,
                R.drawable.new_blog_bg, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", R.drawable.ic_folder_free_course,
                R.drawable.folder_free_course_bg, 0, 62));
        totalTiles.add(new GridModel("Linked Courses", R.drawable.ic_linked_courses,
                R.drawable.linked_courses_bg, 0, 63));
        totalTiles.add(new GridModel("Market News", R.drawable.ic_market_news,
                R.drawable.market_news_bg, 0, 67));
        totalTiles.add(new GridModel("Stock Tracker", R.drawable.ic_stock_tracker,
                R.drawable.stock_tracker_bg, 0, 68));
        totalTiles.add(new GridModel("My Zone", R.drawable.ic_my_zone,
                R.drawable.my_zone_bg, 0, 69));
        // Copying into a second list lets tileItems be edited and trimmed without changing
        // totalTiles.
        tileItems.addAll(totalTiles);

        // Each set call replaces a different slot, so their order does not matter; the final order
        // is Courses (58), Free Courses (2), Docs (35), Test Series (4), Links (40).
        tileItems.set(1, new GridModel("Free Courses", R.drawable.ic_free_courses,
                R.drawable.youtube_class, 0, 2));
        tileItems.set(3, new GridModel("Test Series", R.drawable.ic_test_series,
                R.drawable.test_series, 0, 4));
        tileItems.set(2, new GridModel("Docs", R.drawable.ic_pdf_dynamic,
                R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        tileItems.set(4, new GridModel("Links", R.drawable.ic_quick_links,
                R.drawable.quick_links_bg, 0, 40));
        tileItems.set(0, new GridModel("Courses", R.drawable.ic_folder_level_courses,
                R.drawable.folder_level_courses_bg, 0, 58));

        // The home grid shows only the first five tiles
        while (tileItems.size() > 5) {
            // Removing index 5 again and again drops everything after the fifth tile; with the 64
            // built-in tiles the loop runs 59 times.
            tileItems.remove(5);
        }

        // Two columns, so the five tiles fill rows of 2, 2 and 1.
        binding.noticeList.setLayoutManager(new GridLayoutManager(context, 2));
        // toPixels(context, 0) gives 0 pixels, so this decoration adds no spacing between tiles.
        binding.noticeList.addItemDecoration(new GridSpacingItemDecoration(2, DimensionUtils.toPixels(context,0)));
        binding.noticeList.setHasFixedSize(true);
        // Saves the shown tiles as JSON under HOME_TILES; loadTilesCofig writes the same key with
        // the remote tiles, so the key holds whichever grid setup ran last.
        appPreferences.edit().putString("HOME_TILES",
                new Gson().toJson(tileItems)).apply();
        // The adapter gets this fragment as its tile listener, so taps return to this class and
        // end in openTile.
        GridTilesAdapter tilesAdapter = new GridTilesAdapter(context, tileItems, this);
        binding.noticeList.setAdapter(tilesAdapter);
    }

    /**
     * Handles the slider repository's answer and is also called directly from onViewCreated. It
     * copies the repository's social links into the activity-scoped DashboardViewModel and redraws
     * the socials block, then shows either the card slider or the image slider and fills it from
     * the repository's slider data.
     */
    @Override
    public void onNavigateBack() {
        // The slider's answer can come after the home was left, when requireContext would throw.
        if (isAdded()) {
            // The main screen's WhatsApp help reads the slider's social links.
            List<SocialLinksModel> helpLinks = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class).socialLinks;
            // Clearing and refilling keeps the same list object, so anything holding a reference
            // to that list sees the new links.
            helpLinks.clear();
            helpLinks.addAll(sliderRepository.getSocialLinks());
            loadSocialLinks();
        }
        // Reads whatever the repository holds now; on the direct call from onViewCreated that can
        // be data loaded earlier or nothing yet.
        List<SliderModel> sliders = sliderRepository.getSliderData();
        // Visibility is set before the empty check, so with no sliders the selected container
        // still shows, only empty.
        binding.bannerSlider.setVisibility(isCardSlider ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.root.setVisibility(isCardSlider ? View.VISIBLE : View.GONE);
        if (AppUtils.isEmptyList(sliders))
            return;
        // The card slider gets a CardSliderAdapter on cardSliderPager and none of the image slider
        // settings below.
        if (isCardSlider) {
            CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliders);
            ((CardSliderViewPager) binding.cardSliderLayout.cardSliderPager).setAdapter(cardSliderAdapter);
        } else {
            // The image slider gets its adapter first, then indicator, transform, colours and
            // timing, and auto cycling starts only after all of them are applied.
            ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(
                    activity, sliders, false);
            binding.bannerSlider.setSliderAdapter(sliderAdapter);
            binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.bannerSlider.setAutoCycleDirection(2);
            binding.bannerSlider.setIndicatorSelectedColor(Color.WHITE);
            binding.bannerSlider.setIndicatorUnselectedColor(Color.GRAY);
            // sliderScrollTime is in seconds, so a value of 4 moves to the next slide every 4
            // seconds.
            binding.bannerSlider.setScrollTimeInSec(sliderScrollTime);
            binding.bannerSlider.startAutoCycle();
        }
    }

    @Override
    public void onCouponCleared() {

    }

    @Override
    public void onDiscountRetry() {
        // Both discount callbacks hand off to inherited state methods: a retry shows the empty
        // state and an empty discount shows the loading state.
        showEmptyState();
    }

    @Override
    public void onDiscountEmpty() {
        showLoading();
    }

    /**
     * With links, the grid list is shown and the fixed icon row hidden; without links the list,
     * the whole block and every fixed icon are hidden, and each icon still receives a click
     * listener.
     */
    private void loadSocialLinks(){
        if (showSocialLinksFlag) {
            socialLinks = sliderRepository.getSocialLinks();
            if (!AppUtils.isEmptyList(socialLinks)) {
                ((RecyclerView) binding.socials.socialLinksList).setVisibility(View.VISIBLE);
                binding.socials.iconsContainer.setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.VISIBLE);
                // Five columns, so seven links give one row of five and one row of two.
                SocialLinksAdapter socialLinksAdapter = new SocialLinksAdapter(true);
                ((RecyclerView) binding.socials.socialLinksList).setLayoutManager(new GridLayoutManager(requireContext(), 5));
                ((RecyclerView) binding.socials.socialLinksList).setAdapter(socialLinksAdapter);
                // The links are handed over through the adapter's differ instead of a plain item
                // setter.
                socialLinksAdapter.differ.submitList(socialLinks);
            } else {
                ((RecyclerView) binding.socials.socialLinksList).setVisibility(View.GONE);
                binding.socials.getRoot().setVisibility(View.GONE);
                binding.socials.firstSocialIcon.setVisibility(View.GONE);
                binding.socials.secondSocialIcon.setVisibility(View.GONE);
                ((ImageView) binding.socials.thirdSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.fourthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.fifthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.sixthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.seventhSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.eighthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.ninthSocialIcon).setVisibility(View.GONE);
                ((ImageView) binding.socials.tenthSocialIcon).setVisibility(View.GONE);
                // Each icon gets a HomeTapListener or HomeClickListener holding this fragment and
                // a number; those listener classes decide what the number opens.
                binding.socials.firstSocialIcon.setOnClickListener(new HomeTapListener(this, 2));
                binding.socials.secondSocialIcon.setOnClickListener(new HomeClickListener(this, 4));
                ((ImageView) binding.socials.fourthSocialIcon).setOnClickListener(new HomeTapListener(this, 3));
                ((ImageView) binding.socials.thirdSocialIcon).setOnClickListener(new HomeClickListener(this, 5));
                ((ImageView) binding.socials.fifthSocialIcon).setOnClickListener(new HomeTapListener(this, 4));
                ((ImageView) binding.socials.sixthSocialIcon).setOnClickListener(new HomeClickListener(this, 6));
                ((ImageView) binding.socials.eighthSocialIcon).setOnClickListener(new HomeTapListener(this, 5));
                ((ImageView) binding.socials.ninthSocialIcon).setOnClickListener(new HomeClickListener(this, 7));
                ((ImageView) binding.socials.tenthSocialIcon).setOnClickListener(new HomeTapListener(this, 6));
                ((ImageView) binding.socials.seventhSocialIcon).setOnClickListener(new HomeClickListener(this, 8));
            }
        } else {
            // With the flag off the links are never read and socialLinks keeps its previous value.
            binding.socials.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * A hidden slider skips the fetch entirely and only hides contentLayout, the slider section.
     */
    private void loadSlidersData(){
        if (isSliderDisabled) {
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            // Passes this fragment, whose onNavigateBack reads the loaded sliders back from
            // sliderRepository.
            sliderRepository.fetchSliderData(this, false);
        }
    }

    /**
     * Both folder course adapters are always created, because setCourseItems later uses
     * whichever one matches isNewFolderCourses. Only that one is attached to liveList.
     */
    private void loadCourses(){
        // Categories are requested first; onCategoriesLoaded in this class does nothing with the
        // answer.
        courseViewModel.fetchCategories();
        // toolbarLayout is hidden yet given HomeClickListener 0, so the listener only matters if
        // the view is shown later.
        binding.toolbarLayout.setVisibility(View.GONE);
        binding.toolbarLayout.setOnClickListener(new HomeClickListener(this, 0));

        folderNewCourseAdapter =
                new NewCourseListAdapter(activity, this, true, this);
        // Fixed size is set once on liveList; only the layout manager and adapter depend on
        // isNewFolderCourses.
        binding.liveList.setHasFixedSize(true);
        folderCourseAdapter = new CourseListAdapter(this, true);
        if (isNewFolderCourses) {
            binding.liveList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.liveList.setAdapter(folderNewCourseAdapter);
        } else {
            binding.liveList.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.liveList.setAdapter(folderCourseAdapter);
        }
        // The featured sections show only where the configuration puts them in the home.
        if (AppConfig.isFeaturedNormalCoursesInHome()) {
            // Featured normal courses come from courseViewModel, and setCoursePage shows or hides
            // loadingLayout, the same view hidden here when the feature is off.
            courseViewModel.fetchFeaturedCourses(this);
        } else {
            binding.loadingLayout.setVisibility(View.GONE);
        }
        if (AppConfig.isFeaturedCoursesInHome()) {
            // Folder featured courses come from folderCourseViewModel, matching noDataLayout,
            // which setCourseItems toggles and which is hidden here when the feature is off.
            folderCourseViewModel.fetchFeaturedCourses(this);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the remote tile configuration cached as JSON under TILES_CONFIG when it is active
     * (isActive returns 1) and has tiles. A missing key, an inactive configuration or an empty
     * tile list falls back to the built-in grid from initTiles.
     */
    private void loadTilesCofig(){
        TilesModel tilesModel = new Gson()
                .fromJson(cachePreferences.getString(
                        "TILES_CONFIG", null), TilesModel.class);

        if (tilesModel != null) {
            if (tilesModel.isActive() == 1 &&
                    !AppUtils.isEmptyList(tilesModel.getTiles())) {
                // getTileSpan is a string parsed into the column count, so "3" gives three
                // columns. A non-numeric span throws NumberFormatException, which is not caught
                // here and leaves onViewCreated.
                binding.noticeList.setLayoutManager(
                        new GridLayoutManager(context,
                                Integer.parseInt(tilesModel.getTileSpan())));
                binding.noticeList.addItemDecoration(new GridSpacingItemDecoration(
                        Integer.parseInt(tilesModel.getTileSpan()),
                        DimensionUtils.toPixels(context, 0)));
                binding.noticeList.setHasFixedSize(true);
                // The unfiltered tiles are saved while the grid receives
                // AppUtils.filterTilesByType of them, so the stored list can hold tiles that are
                // not shown.
                appPreferences.edit().putString("HOME_TILES",
                        new Gson().toJson(tilesModel.getTiles())).apply();
                // The theme string is parsed with Integer.parseInt the same way as the span and
                // fails the same way on non-numeric text.
                HomeGridAdapter gridAdapter = new HomeGridAdapter(
                        Integer.parseInt(tilesModel.getTheme()), this);
                binding.noticeList.setAdapter(gridAdapter);
                gridAdapter.differ.submitList(AppUtils.filterTilesByType(tilesModel.getTiles()));
            } else {
                initTiles();
            }
        } else {
            initTiles();
        }
    }

    /**
     * Three fixed shortcuts with ids "2", "3" and "4" in a three-column vertical grid, so they sit
     * in a single row; the "\n" in the first two titles splits each over two lines.
     */
    private void loadIndexData(){
        indexesList = new ArrayList<>();
        indexesList.add(new IndexesModel("2", "Top \nGainers", R.drawable.ic_top_gainers));
        indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.ic_top_losers));
        indexesList.add(new IndexesModel("4", "News", R.drawable.ic_trending_news));
        binding.recentList.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        binding.recentList.setHasFixedSize(true);
        IndexesAdapter indexesAdapter = new IndexesAdapter(activity, this);
        binding.recentList.setAdapter(indexesAdapter);
        indexesAdapter.items = ListCopyUtils.copy(indexesList);
        indexesAdapter.notifyDataSetChanged();
    }

    /**
     * The order matters: activity is set first because the loaders use it, the view models exist
     * before any loader calls them, loadCourses creates both folder adapters before requesting
     * courses, and tickerDataList and tickerAdapter exist before getSenNiftyData. onNavigateBack
     * runs directly so the slider container and social links reflect whatever sliderRepository
     * already holds.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        activity = requireActivity();
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // checkBlockedApps is given the activity and this fragment before any section is loaded.
        settingViewModel.checkBlockedApps(activity, this);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);
        loadSocialLinks();
        loadSlidersData();
        loadCourses();
        loadTilesCofig();
        onNavigateBack();
        loadIndexData();
        tickerDataList = new ArrayList<>();
        // A fragment can outlive its view; on a later onViewCreated the existing ticker adapter is
        // kept instead of being rebuilt.
        if (tickerAdapter == null) {
            tickerAdapter = new TickerAdapter(activity);
        }
        sensexDataViewModel.getSenNiftyData(this);
        // DelayedTask(this, 1) runs on the main thread one second after the view setup is queued;
        // this handler is not the one onDestroy clears.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 1), 1000);
        if (isTickerEnabled) {
            // The answer reaches setTestimonials, which shows or hides the pricingPlansBinding
            // block itself.
            sliderRepository.getTestimonials(this);
        } else {
            binding.pricingPlansBinding.getRoot().setVisibility(View.GONE);
        }

        // A null or empty announcement hides the dataSource block instead of showing an empty box.
        if (!AppUtils.isNullOrEmpty(announcementText)) {
            binding.dataSource.getRoot().setVisibility(View.VISIBLE);
            ((TextView) binding.dataSource.infoText).setText(announcementText);
        } else {
            binding.dataSource.getRoot().setVisibility(View.GONE);
        }

        ((LinearLayout) binding.sideMenu.layout).setVisibility(isPoweredByVisible ? View.VISIBLE : View.GONE);
        binding.categoryLayout.setVisibility(isSearchVisible ? View.VISIBLE : View.GONE);
        // isTestimonialsVisible only decides visibility; the click listeners below are set
        // whatever the flags say.
        binding.tabHost.getRoot().setVisibility(isTestimonialsVisible ? View.VISIBLE : View.GONE);
        // Each listener gets this fragment and a number that the HomeClickListener or
        // HomeTapListener class interprets.
        binding.categoryLayout.setOnClickListener(new HomeClickListener(this, 1));
        binding.tabHost.getRoot().setOnClickListener(new HomeTapListener(this, 0));
        ((Button) binding.tabHost.actionButton).setOnClickListener(new HomeClickListener(this, 2));
        binding.titleText.setOnClickListener(new HomeTapListener(this, 1));
        binding.profileImage.setOnClickListener(new HomeClickListener(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null when showIndexData never ran; only the latest queued PendingScrollTask
        // is removed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        // A received discount only switches the screen to the inherited empty state.
        showEmptyState();
    }

    @Override
    public void forwardCustomOrder(CustomOrderModel customOrderModel) {
        ((MainActivity) activity).handleCustomOrder(
                requireActivity(), customOrderModel);
    }

    @Override
    public void openMainScreen() {
        ((MainActivity) activity).showMainScreen();
    }

    @Override
    public void showNoTestimonials() {

    }

    @Override
    public void setTestimonials(List<TestimonialsDataModel> testimonialDataModels) {
        // pricingPlansBinding was built with bindTestimonials in onCreateView, so it holds the
        // testimonials pager; items are set after the adapter is attached.
        if (!AppUtils.isEmptyList(testimonialDataModels)) {
            binding.pricingPlansBinding.getRoot().setVisibility(View.VISIBLE);
            TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            ((CardSliderViewPager) binding.pricingPlansBinding.sliderPager).setAdapter(testimonialsAdapter);
            testimonialsAdapter.setItems(testimonialDataModels);
        } else {
            binding.pricingPlansBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both keys are removed on every return to the home, so a folder filter written by
        // openTile applies only to the screen opened with it.
        InputTextReader.removeKey(appPreferences, "NEW_COURSE_FILTER");
        InputTextReader.removeKey(appPreferences, "SELECTED_STUDYPASS");
        // A null or empty name falls back to hello_blank; otherwise welcome_string is filled with
        // the hello_ text first and the title-cased name second.
        if (!AppUtils.isNullOrEmpty(paymentHelper.getName())) {
            String userName = AppUtils.toTitleCase(paymentHelper.getName());
            String welcomeMessage = getResources().getString(R.string.hello_);
            // The name is title-cased, then passed through Html.fromHtml. String.format keeps only
            // its plain text, so entities are decoded and tags dropped: "a&amp;b" becomes "a&b".
            binding.subtitleText.setText(String.format(AppUtils.getResourceString(R.string.welcome_string),
                    welcomeMessage, Html.fromHtml(userName)));
        } else {
            binding.subtitleText.setText(getResources().getString(R.string.hello_blank));
        }

        // DelayedTask(this, 0) is queued again one second after every resume.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 0), 1000);
        // The card's visibility is set first from the flag; loadMarketingNotifications can then
        // hide it again when no offer is active.
        binding.secondPricingPlansBinding.getCardLayout().setVisibility(isSensexEnabled ? View.VISIBLE : View.GONE);
        if (isSensexEnabled) {
            loadMarketingNotifications();
        }
    }

    /**
     * Maps a tile to a screen. The tile's type string and the numeric homeType are each compared
     * against every known case, the matching branch builds an Intent with its extras, and the
     * result is started from context. Example: openTileByType(2) opens FreeClassActivity with an
     * empty title, while a tile of type "PAID_COURSES" opens CourseActivity when isExampurStyle is
     * false.
     */
    public void openTile(Tile gridModel, int homeType) {
        // Empty defaults keep the equals checks from meeting null: with a null tile, or one
        // without a type, only homeType can match.
        String tileTitle = "";
        String tileType = "";
        if (gridModel != null) {
            tileTitle = (gridModel.getTitle()==null?"":gridModel.getTitle());
            tileType = (gridModel.getType()==null?"":gridModel.getType());
            gridModel.getLink();
        }

        Intent intent;
        try {
            // The blank Intent stays when nothing matches; starting it finds no activity to open,
            // and the exception is caught and logged below.
            intent = new Intent();
            // The checks are separate ifs, not an else-if chain, so when several match the last
            // one wins. The -1 passed by onTileClick matches no number, so for those taps only the
            // type string decides.
            if (tileType.equals("PAID_COURSES") || homeType == 1) {
                if (isExampurStyle){
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                }else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }
            // homeType 16 is also given to a "Books" tile in initTiles; through openTileByType
            // both open CategorizedCourseActivity.
            if (tileType.equals("CATEGORIZED_COURSES") || homeType == 16) {
                intent = new Intent(context, CategorizedCourseActivity.class);
            }

            if (tileType.equals("FEATURED_CLASSES") || homeType == 3) {
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FREE_COURSES") || homeType == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("TEST_SERIES") || homeType == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("DAILY_QUIZ") || homeType == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("STUDY_MATERIAL") || homeType == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("CURRENT_AFFAIRS") || homeType == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("JOB_ALERTS") || homeType == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("PREVIOUS_YEAR") || homeType == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("SHORTS") || homeType == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("NOTES") || homeType == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // STUDY_MATERIAL and BOOKS open the same screen with only a title; E_BOOKS, ONLY_BOOKS
            // and CATEGORIZED_BOOKS reuse it and are told apart by boolean extras.
            if (tileType.equals("BOOKS") || homeType == 12) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // The discussion screen gets isMyDoubt false and no title extra.
            if (tileType.equals("DISCUSSION") || homeType == 14) {
                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
            }
            if (tileType.equals("BLOG") || homeType == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("E_BOOKS") || homeType == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("ZOOM_CLASSES") || homeType == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // Book-only mode: isBook true, categorizedBook false and onlyBook true, the opposite
            // of the CATEGORIZED_BOOKS flags further down.
            if (tileType.equals("ONLY_BOOKS") || homeType == 19) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("PDF_TIMETABLE") || homeType == 28) {
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("SYLLABUS") || homeType == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // Matches only homeType 25; no type string leads to the Google Drive screen.
            if (homeType == 25) {
                intent = new Intent(context, GoogleDriveCourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // Two home types, 26 and 27, belong to the two "Teachers" tiles of initTiles and both
            // open TeachersActivity.
            if (tileType.equals("TEACHERS") || homeType == 26 || homeType == 27) {
                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // TIMETABLE, 31 and 9 (the "My TimeTable" tile) open TimeTableVideoActivity, while
            // PDF_TIMETABLE with 28 opens TableActivity.
            if (tileType.equals("TIMETABLE") || homeType == 31 || homeType == 9) {
                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("AUDIO") || homeType == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("PDF_DYNAMIC") || homeType == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("EXTERNAL_BOOK") || homeType == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("QUICK_LINKS") || homeType == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("CURRENT_AFFAIRS_BYTES") || homeType == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("NEW_BLOG") || homeType == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("FOLDER_LEVEL_COURSES") || homeType == 58) {
                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // Feed and counselling screens get no extras, so the tile title is not passed to them.
            if (tileType.equals("FEED") || homeType == 43) {
                intent = new Intent(context, FeedActivity.class);
            }
            if (tileType.equals("COUNSELLING") || homeType == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }
            // Checked after the PAID_COURSES branch, so for a match here the "is_paid_free_course"
            // flag wins over the plain or styled course screen.
            if (tileType.equals("FREE_PAID_COURSE") || homeType == 32) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }
            if (tileType.equals("QUIZ_SERIES") || homeType == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("QR_CODE") || homeType == 18) {
                intent = new Intent(context, QRScannerActivity.class);
            }

            if (tileType.equals("PREVIOUS_YEAR_WITH_EXAMS") || homeType == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }

            if (tileType.equals("MOCK_TEST_PDF") || homeType == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("CATEGORIZED_BOOKS") || homeType == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("OFFLINE_CENTRES") || homeType == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            // The paid filter branches pass their configured key as "filter" together with the
            // title.
            if (tileType.equals("PAID_COURSES_FILTER_ONE") || homeType == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }

            if (tileType.equals("PAID_COURSES_FILTER_ONE") || homeType == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }

            if (tileType.equals("PAID_COURSES_FILTER_TWO") || homeType == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("filter", paidFilterTwo);
            }

            if (tileType.equals("PAID_COURSES_FILTER_THREE") || homeType == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("filter", paidFilterThree);
            }

            if (tileType.equals("PAID_COURSES_FILTER_FOUR") || homeType == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("filter", paidFilterFour);
            }

            // SharedPreferences apply updates the in-memory value at once and writes to disk
            // later, so FolderCoursesActivity reading the same preferences sees the new filter;
            // onResume removes it again when the home returns.
            if (tileType.equals("FOLDER_COURSES_FILTER_ONE") || homeType == 53) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterOne).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_TWO") || homeType == 54) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterTwo).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_THREE") || homeType == 56) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterThree).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_FOUR") || homeType == 57) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterFour).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_FIVE") || homeType == 59) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterFive).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_SIX") || homeType == 64) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterSix).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_SEVEN") || homeType == 65) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterSeven).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_COURSES_FILTER_EIGHT") || homeType == 66) {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putString("NEW_COURSE_FILTER", folderFilterEight).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            // Matches only homeType 52, the built-in "Courses" folder tile, and sets no filter.
            if (homeType == 52) {
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }


            if (tileType.equals("CURRENT_AFFAIRS_QUIZ") || homeType == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("FOLDER_FREE_COURSE") || homeType == 62) {
                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("LINKED_COURSES") || homeType == 63) {
                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }

            if (tileType.equals("MARKET_NEWS") || homeType == 67) {
                // WebViewActivity receives a fixed address and the tile title.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
                intent.putExtra("url", "https://marketnews.example/");
            }
            if (tileType.equals("STOCK_TRACKER") || homeType == 68) {
                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            if (tileType.equals("MY_ZONE") || homeType == 69) {
                intent = new Intent(context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.normalizeSpaces(tileTitle));
            }
            // Starts through context instead of the fragment's own startActivity; any exception
            // from building or starting the intent is logged and the tap has no other effect.
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public void openTileByType(int tileType) {
        // The tile is null, so tileType and tileTitle stay empty and only the number chooses the
        // screen.
        openTile(null, tileType);
    }

    @Override
    public void onTileClick(Tile tile) {
        // -1 matches no homeType case, so only the tile's type string decides which screen opens.
        openTile(tile, -1);
    }

    public void showToast2(String s) {
        // Every toast is logged first, so messages show in the log even when activity is still
        // null and the toast itself fails.
        Logger2.logMessage(s);
        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTrendingNewsShare(TrendingNew trendingNew) {
        // Builds the share text from the headline and its link followed by a fixed promotional
        // line, then hands it to AppUtils.shareImage.
        String title = "\ud83c\udf0d Market news: " + trendingNew.getTitle() +
                "\nDetails here:" + trendingNew.getLink() +
                " \nCheckout more Market news Download the Example Learning app now: " +
                "https://play.google.com/store/apps/details?id=com.example.app";
        AppUtils.shareImage(activity, title);
    }

    public void showUnavailable(String s) {
        // The label is lowercased with the default locale after "No ", so "Counselling" gives the
        // toast "No counselling".
        Toast.makeText(activity, "No " + s.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    public void onCounsellingData(List<CounsellingDataModel> counsellingModels) {
        // An empty list shows the "No counselling" toast; a non-empty one opens
        // CounsellingActivity without passing the items.
        if (AppUtils.isEmptyList(counsellingModels)) {
            showUnavailable("Counselling");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Inflates the layout and looks up each required child view in turn. When all are found it
     * builds the HomeFragmentBinding2 in binding and returns the view; when any is missing it
     * throws a NullPointerException naming that view's id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                                      ViewGroup container, Bundle savedInstanceState) {
        // With a null parent and attachToRoot false the root view comes back unattached and its
        // own layout_ attributes are not applied, since there is no parent to read them.
        View view = inflater.inflate(R.layout.fragment_finance_main_home_layout, null, false);
        // missingId is moved to each next id just before that lookup, so when any lookup returns
        // null the nested ifs fall through with missingId naming exactly the view that was absent.
        int missingId = R.id.card_slider_layout;
        View cardSliderView = ViewFinder.findChildViewById(view,
                R.id.card_slider_layout);
        if (cardSliderView != null) {
            // The card slider include gets its own sub-binding, which onNavigateBack later reaches
            // as binding.cardSliderLayout.
            CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
            missingId = R.id.commodities_cvr;
            LinearLayout commoditiesLayout = (LinearLayout) ViewFinder.findChildViewById(
                    view, R.id.commodities_cvr);
            if (commoditiesLayout != null) {
                missingId = R.id.commodities_recycler;
                RecyclerView recyclerView =
                        (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.commodities_recycler);
                if (recyclerView != null) {
                    missingId = R.id.commodities_title;
                    TextView commoditiesTitle = (TextView) ViewFinder.findChildViewById(view,
                            R.id.commodities_title);
                    if (commoditiesTitle != null) {
                        missingId = R.id.commonIndexRecycler;
                        RecyclerView commonIndexRecycler = (RecyclerView) ViewFinder.findChildViewById(view,
                                R.id.commonIndexRecycler);
                        if (commonIndexRecycler != null) {
                            missingId = R.id.common_indexes;
                            LinearLayout commonIndexes = (LinearLayout) ViewFinder.findChildViewById(
                                    view, R.id.common_indexes);
                            if (commonIndexes != null) {
                                missingId = R.id.currencies_cvr;
                                LinearLayout currenciesLayout = (LinearLayout) ViewFinder.findChildViewById(
                                        view, R.id.currencies_cvr);
                                if (currenciesLayout != null) {
                                    missingId =
                                            R.id.currencies_recycler;
                                    RecyclerView currenciesRecycler =
                                            (RecyclerView) ViewFinder.findChildViewById(view,
                                                    R.id.currencies_recycler);
                                    if (currenciesRecycler != null) {
                                        missingId = R.id.currencies_title;
                                        TextView currenciesTitle = (TextView) ViewFinder.findChildViewById(view,
                                                R.id.currencies_title);
                                        if (currenciesTitle != null) {
                                            missingId = R.id.cvrSensexOrNifty;
                                            LinearLayout sensexOrNiftyLayout =
                                                    (LinearLayout) ViewFinder.findChildViewById(view,
                                                            R.id.cvrSensexOrNifty);
                                            if (sensexOrNiftyLayout != null) {
                                                missingId = R.id.featured_stocks;
                                                LinearLayout featuredStocksLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                                        R.id.featured_stocks);
                                                if (featuredStocksLayout != null) {
                                                    missingId = R.id.featured_stocks_recycler;
                                                    RecyclerView featuredStocksRecycler =
                                                            (RecyclerView) ViewFinder.findChildViewById(view,
                                                                    R.id.featured_stocks_recycler);
                                                    if (featuredStocksRecycler != null) {
                                                        missingId = R.id.featured_stocks_title;
                                                        TextView featuredStocksTitle = (TextView) ViewFinder.findChildViewById(view,
                                                                R.id.featured_stocks_title);
                                                        if (featuredStocksTitle != null) {
                                                            missingId = R.id.folder_featured_layout;
                                                            LinearLayout folderFeaturedLayout =
                                                                    (LinearLayout) ViewFinder.findChildViewById(view,
                                                                            R.id.folder_featured_layout);
                                                            if (folderFeaturedLayout !=
                                                                    null) {
                                                                missingId =
                                                                        R.id.folder_featured_recycler;
                                                                RecyclerView folderFeaturedRecycler =
                                                                        (RecyclerView) ViewFinder.findChildViewById(view,
                                                                                R.id.folder_featured_recycler);
                                                                if (folderFeaturedRecycler != null) {
                                                                    missingId = R.id.folder_featured_title;
                                                                    TextView folderFeaturedTitle =
                                                                            (TextView) ViewFinder.findChildViewById(view, R.id.folder_featured_title);
                                                                    if (folderFeaturedTitle != null) {
                                                                        missingId =
                                                                                R.id.image;
                                                                        ImageView imageView =
                                                                                (ImageView) ViewFinder.findChildViewById(view, R.id.image);
                                                                        if (imageView !=
                                                                                null) {
                                                                            missingId = R.id.info_layout;
                                                                            View infoView =
                                                                                    ViewFinder.findChildViewById(view, R.id.info_layout);
                                                                            if (infoView != null) {
                                                                                // The info include is bound with DataHelper.bind
                                                                                // before the lookups continue.
                                                                                DataHelper infoBinding = DataHelper.bind(infoView);
                                                                                missingId = R.id.language_holder;
                                                                                RelativeLayout languageHolder =
                                                                                        (RelativeLayout) ViewFinder.findChildViewById(view, R.id.language_holder);
                                                                                if (languageHolder != null) {
                                                                                    missingId =
                                                                                            R.id.main_tile_layout;
                                                                                    CardView mainTileLayout =
                                                                                            (CardView) ViewFinder.findChildViewById(view, R.id.main_tile_layout);
                                                                                    if (mainTileLayout !=
                                                                                            null) {
                                                                                        missingId = R.id.nestedScroll;
                                                                                        NestedScrollView nestedScroll =
                                                                                                (NestedScrollView) ViewFinder.findChildViewById(view, R.id.nestedScroll);
                                                                                        if (nestedScroll != null) {
                                                                                            missingId =
                                                                                                    R.id.normal_featured_layout;
                                                                                            LinearLayout normalFeaturedLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.normal_featured_layout);
                                                                                            if (normalFeaturedLayout !=
                                                                                                    null) {
                                                                                                missingId = R.id.normal_featured_recycler;
                                                                                                RecyclerView normalFeaturedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.normal_featured_recycler);
                                                                                                if (normalFeaturedRecycler != null) {
                                                                                                    missingId = R.id.normal_featured_title;
                                                                                                    TextView normalFeaturedTitle = (TextView) ViewFinder.findChildViewById(view, R.id.normal_featured_title);
                                                                                                    if (normalFeaturedTitle != null) {
                                                                                                        missingId = R.id.powered_by;
                                                                                                        View poweredByView = ViewFinder.findChildViewById(view, R.id.powered_by);
                                                                                                        if (poweredByView != null) {
                                                                                                            // The powered_by view is wrapped in a LayoutHolder
                                                                                                            // together with the number 4.
                                                                                                            LayoutHolder menuHelper = new LayoutHolder((LinearLayout) poweredByView, 4);
                                                                                                            missingId = R.id.search;
                                                                                                            FrameLayout searchLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.search);
                                                                                                            if (searchLayout != null) {
                                                                                                                missingId =
                                                                                                                        R.id.searchClick;
                                                                                                                LinearLayout searchClick = (LinearLayout) ViewFinder.findChildViewById(view, R.id.searchClick);
                                                                                                                if (searchClick !=
                                                                                                                        null) {
                                                                                                                    missingId = R.id.search_icon;
                                                                                                                    ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.search_icon);
                                                                                                                    if (searchIcon !=
                                                                                                                            null) {
                                                                                                                        missingId =
                                                                                                                                R.id.search_text;
                                                                                                                        TextView searchText =
                                                                                                                                (TextView) ViewFinder.findChildViewById(view, R.id.search_text);
                                                                                                                        if (searchText !=
                                                                                                                                null) {
                                                                                                                            missingId = R.id.slider;
                                                                                                                            SliderView sliderView = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                                                                                                                            if (sliderView != null) {
                                                                                                                                missingId = R.id.slider_layout;
                                                                                                                                LinearLayout sliderLayout =
                                                                                                                                        (LinearLayout) ViewFinder.findChildViewById(view, R.id.slider_layout);
                                                                                                                                if (sliderLayout !=
                                                                                                                                        null) {
                                                                                                                                    missingId = R.id.socials;
                                                                                                                                    View socialsView = ViewFinder.findChildViewById(view, R.id.socials);
                                                                                                                                    if (socialsView != null) {
                                                                                                                                        // The socials include gets its own SocialsBinding,
                                                                                                                                        // so loadSocialLinks can reach its icons and list
                                                                                                                                        // through one object.
                                                                                                                                        SocialsBinding socialsBinding = SocialsBinding.bind(socialsView);
                                                                                                                                        missingId = R.id.testimonials_layout;
                                                                                                                                        View testimonialsView = ViewFinder.findChildViewById(view, R.id.testimonials_layout);
                                                                                                                                        if (testimonialsView != null) {
                                                                                                                                            // PricingPlansBinding is built through two different
                                                                                                                                            // factories, bindTestimonials here and
                                                                                                                                            // bindNotifications for the unpurchased course
                                                                                                                                            // include.
                                                                                                                                            PricingPlansBinding pricingPlansBinding = PricingPlansBinding.bindTestimonials(testimonialsView);
                                                                                                                                            missingId = R.id.testimonials_main_layout;
                                                                                                                                            View testimonialsMainView = ViewFinder.findChildViewById(view, R.id.testimonials_main_layout);
                                                                                                                                            if (testimonialsMainView != null) {
                                                                                                                                                MainTestimonialsBinding mainTestimonialsBinding = MainTestimonialsBinding.bind(testimonialsMainView);
                                                                                                                                                missingId =
                                                                                                                                                        R.id.tickerRecyclerView;
                                                                                                                                                RecyclerView tickerRecycler =
                                                                                                                                                        (RecyclerView) ViewFinder.findChildViewById(view, R.id.tickerRecyclerView);
                                                                                                                                                if (tickerRecycler !=
                                                                                                                                                        null) {
                                                                                                                                                    missingId = R.id.tiles_recycler;
                                                                                                                                                    RecyclerView tilesRecycler =
                                                                                                                                                            (RecyclerView) ViewFinder.findChildViewById(view, R.id.tiles_recycler);
                                                                                                                                                    if (tilesRecycler != null) {
                                                                                                                                                        missingId =
                                                                                                                                                                R.id.title;
                                                                                                                                                        // The title view is only checked for presence and
                                                                                                                                                        // not kept; a layout without it still fails
                                                                                                                                                        // inflation.
                                                                                                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.title) != null) {
                                                                                                                                                            missingId = R.id.top_gainers_cvr;
                                                                                                                                                            LinearLayout topGainersLayout =
                                                                                                                                                                    (LinearLayout) ViewFinder.findChildViewById(view, R.id.top_gainers_cvr);
                                                                                                                                                            if (topGainersLayout != null) {
                                                                                                                                                                missingId = R.id.top_gainers_recycler;
                                                                                                                                                                RecyclerView topGainersRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.top_gainers_recycler);
                                                                                                                                                                if (topGainersRecycler !=
                                                                                                                                                                        null) {
                                                                                                                                                                    missingId =
                                                                                                                                                                            R.id.top_gainers_title;
                                                                                                                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.top_gainers_title) != null) {
                                                                                                                                                                        missingId = R.id.top_loosers_cvr;
                                                                                                                                                                        LinearLayout topLoosersLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.top_loosers_cvr);
                                                                                                                                                                        if (topLoosersLayout != null) {
                                                                                                                                                                            missingId =
                                                                                                                                                                                    R.id.top_loosers_recycler;
                                                                                                                                                                            RecyclerView topLoosersRecycler =
                                                                                                                                                                                    (RecyclerView) ViewFinder.findChildViewById(
                                                                                                                                                                                            view,
                                                                                                                                                                                            R.id.top_loosers_recycler);
                                                                                                                                                                            if (topLoosersRecycler !=
                                                                                                                                                                                    null) {
                                                                                                                                                                                missingId = R.id.top_loosers_title;
                                                                                                                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.top_loosers_title) != null) {
                                                                                                                                                                                    missingId = R.id.trending_news_cvr;
                                                                                                                                                                                    LinearLayout trendingNewsLayout =
                                                                                                                                                                                            (LinearLayout) ViewFinder.findChildViewById(view, R.id.trending_news_cvr);
                                                                                                                                                                                    if (trendingNewsLayout != null) {
                                                                                                                                                                                        missingId = R.id.trending_news_recycler;
                                                                                                                                                                                        RecyclerView trendingNewsRecyclerView =
                                                                                                                                                                                                (RecyclerView) ViewFinder.findChildViewById(
                                                                                                                                                                                                        view,
                                                                                                                                                                                                        R.id.trending_news_recycler);
                                                                                                                                                                                        if (trendingNewsRecyclerView != null) {
                                                                                                                                                                                            missingId = R.id.trending_news_title;
                                                                                                                                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.trending_news_title) != null) {
                                                                                                                                                                                                missingId = R.id.unpurchased_course_layout;
                                                                                                                                                                                                View unpurchasedCourseView =
                                                                                                                                                                                                        ViewFinder.findChildViewById(
                                                                                                                                                                                                                view,
                                                                                                                                                                                                                R.id.unpurchased_course_layout);
                                                                                                                                                                                                if (unpurchasedCourseView !=
                                                                                                                                                                                                        null) {
                                                                                                                                                                                                    // The unpurchased course include is bound with
                                                                                                                                                                                                    // bindNotifications, the second way of building a
                                                                                                                                                                                                    // PricingPlansBinding.
                                                                                                                                                                                                    PricingPlansBinding unpurchasedCourseBinding = PricingPlansBinding.bindNotifications(unpurchasedCourseView);
                                                                                                                                                                                                    missingId = R.id.viewAllTrendingNews;
                                                                                                                                                                                                    TextView viewAllTrendingNews =
                                                                                                                                                                                                            (TextView) ViewFinder.findChildViewById(view, R.id.viewAllTrendingNews);
                                                                                                                                                                                                    if (viewAllTrendingNews !=
                                                                                                                                                                                                            null) {
                                                                                                                                                                                                        missingId = R.id.welcome_title;
                                                                                                                                                                                                        TextView welcomeTitle =
                                                                                                                                                                                                                (TextView) ViewFinder.findChildViewById(view, R.id.welcome_title);
                                                                                                                                                                                                        if (welcomeTitle !=
                                                                                                                                                                                                                null) {
                                                                                                                                                                                                            // Reached only when every lookup above succeeded;
                                                                                                                                                                                                            // the found views are handed to the binding
                                                                                                                                                                                                            // constructor in the order it declares.
                                                                                                                                                                                                            binding = new HomeFragmentBinding2((LinearLayout) view, cardSliderBinding, commoditiesLayout, recyclerView, commonIndexRecycler, currenciesLayout, currenciesRecycler, sensexOrNiftyLayout, featuredStocksLayout, featuredStocksRecycler, folderFeaturedLayout, folderFeaturedRecycler, imageView, infoBinding, languageHolder, mainTileLayout, nestedScroll, normalFeaturedLayout, normalFeaturedRecycler, menuHelper, searchClick, searchIcon, sliderView, sliderLayout, socialsBinding, pricingPlansBinding, mainTestimonialsBinding, tickerRecycler,
                                                                                                                                                                                                                    tilesRecycler, topGainersLayout, topGainersRecycler, topLoosersLayout, topLoosersRecycler,
                                                                                                                                                                                                                    trendingNewsLayout, trendingNewsRecyclerView, unpurchasedCourseBinding, viewAllTrendingNews, welcomeTitle);
                                                                                                                                                                                                            // Returning here is the only way out of the method
                                                                                                                                                                                                            // that does not throw.
                                                                                                                                                                                                            return view;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form, so a missing
        // commodities_recycler yields "Missing required view with ID: " followed by its package,
        // "id/" and "commodities_recycler".
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(missingId)));
    }
}
