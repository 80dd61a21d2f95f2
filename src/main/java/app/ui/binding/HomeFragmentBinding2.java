/*
 * Holds typed references to the views and nested bindings of one screen layout, so callers reach
 * each part as a field. Both constructors only store what they receive, with no lookups or null
 * checks, so a null argument leaves its field null, and no code in this class reads any field
 * after storing it. The two constructors differ only in the twenty-fifth parameter: the first
 * takes a TestOmrBinding and leaves socials null, while the second takes a SocialsBinding,
 * delegates with a null TestOmrBinding and then sets socials. Every field except socials is final.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.helper.DataHelper;
import app.layout.PricingPlansBinding;
import app.testimonial.MainTestimonialsBinding;
import binding.SocialsBinding;

public final class HomeFragmentBinding2 {

    /**
     * Second constructor argument; the package-qualified type is used as it stands in both
     * constructors.
     */
    public final androidx.navigation.CardSliderLayoutBinding cardSliderLayout;
    /**
     * One of eleven LinearLayout fields; the constructors tell them apart only by position, so two
     * swapped arguments compile and silently land in each other's fields.
     */
    public final LinearLayout headerLayout;
    /**
     * One of eleven RecyclerView fields, also matched to arguments by position alone, with the
     * same risk of a silent swap at a call site.
     */
    public final RecyclerView featuredList;
    public final RecyclerView recentList;
    public final LinearLayout emptyLayout;
    public final RecyclerView courseList;
    public final LinearLayout bannerLayout;
    public final LinearLayout searchLayout;
    public final RecyclerView testList;
    public final LinearLayout noDataLayout;
    public final RecyclerView liveList;
    public final ImageView profileImage;
    /**
     * Fourteenth argument, stored as given and not used by this class.
     */
    public final DataHelper dataSource;
    public final RelativeLayout toolbarLayout;
    public final CardView promoCard;
    public final NestedScrollView scrollView;
    public final LinearLayout loadingLayout;
    public final RecyclerView bookList;
    /**
     * Twentieth argument, stored as given.
     */
    public final LayoutHolder sideMenu;
    public final LinearLayout categoryLayout;
    public final ImageView logoImage;
    public final SliderView bannerSlider;
    public final LinearLayout contentLayout;
    /**
     * Null whenever the object was built with the SocialsBinding constructor, which passes null in
     * this slot.
     */
    public final TestOmrBinding testOmrBinding;
    /**
     * Shares its type with secondPricingPlansBinding; the two differ only by position, the 26th
     * argument here and the 36th there.
     */
    public final PricingPlansBinding pricingPlansBinding;
    public final MainTestimonialsBinding tabHost;
    public final RecyclerView videoList;
    public final RecyclerView noticeList;
    public final LinearLayout studyLayout;
    public final RecyclerView studyList;
    public final LinearLayout storeLayout;
    public final RecyclerView storeList;
    public final LinearLayout bottomLayout;
    public final RecyclerView categoryList;
    /**
     * The 36th argument; swapping it with pricingPlansBinding at a call site compiles without any
     * error.
     */
    public final PricingPlansBinding secondPricingPlansBinding;
    /**
     * titleText and subtitleText are the last two arguments and share a type, so only their order
     * tells them apart.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * The socials block, set by the constructor that takes it in place of testOmrBinding.
     */
    public SocialsBinding socials;

    // The root layout is accepted but not kept.
    public HomeFragmentBinding2(
            final LinearLayout root,
            final androidx.navigation.CardSliderLayoutBinding cardSliderLayout,
            final LinearLayout headerLayout,
            final RecyclerView featuredList,
            final RecyclerView recentList,
            final LinearLayout emptyLayout,
            final RecyclerView courseList,
            final LinearLayout bannerLayout,
            final LinearLayout searchLayout,
            final RecyclerView testList,
            final LinearLayout noDataLayout,
            final RecyclerView liveList,
            final ImageView profileImage,
            final DataHelper dataSource,
            final RelativeLayout toolbarLayout,
            final CardView promoCard,
            final NestedScrollView scrollView,
            final LinearLayout loadingLayout,
            final RecyclerView bookList,
            final LayoutHolder sideMenu,
            final LinearLayout categoryLayout,
            final ImageView logoImage,
            final SliderView bannerSlider,
            final LinearLayout contentLayout,
            final TestOmrBinding testOmrBinding,
            final PricingPlansBinding pricingPlansBinding,
            final MainTestimonialsBinding tabHost,
            final RecyclerView videoList,
            final RecyclerView noticeList,
            final LinearLayout studyLayout,
            final RecyclerView studyList,
            final LinearLayout storeLayout,
            final RecyclerView storeList,
            final LinearLayout bottomLayout,
            final RecyclerView categoryList,
            final PricingPlansBinding secondPricingPlansBinding,
            final TextView titleText,
            final TextView subtitleText) {
        // Fields are assigned in parameter order across all 38 parameters, so the argument order
        // at the call site is the only thing that decides which field gets which view.
        this.cardSliderLayout = cardSliderLayout;
        this.headerLayout = headerLayout;
        this.featuredList = featuredList;
        this.recentList = recentList;
        this.emptyLayout = emptyLayout;
        this.courseList = courseList;
        this.bannerLayout = bannerLayout;
        this.searchLayout = searchLayout;
        this.testList = testList;
        this.noDataLayout = noDataLayout;
        this.liveList = liveList;
        this.profileImage = profileImage;
        this.dataSource = dataSource;
        this.toolbarLayout = toolbarLayout;
        this.promoCard = promoCard;
        this.scrollView = scrollView;
        this.loadingLayout = loadingLayout;
        this.bookList = bookList;
        this.sideMenu = sideMenu;
        this.categoryLayout = categoryLayout;
        this.logoImage = logoImage;
        this.bannerSlider = bannerSlider;
        this.contentLayout = contentLayout;
        this.testOmrBinding = testOmrBinding;
        this.pricingPlansBinding = pricingPlansBinding;
        this.tabHost = tabHost;
        this.videoList = videoList;
        this.noticeList = noticeList;
        this.studyLayout = studyLayout;
        this.studyList = studyList;
        this.storeLayout = storeLayout;
        this.storeList = storeList;
        this.bottomLayout = bottomLayout;
        this.categoryList = categoryList;
        this.secondPricingPlansBinding = secondPricingPlansBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Same slots as the main constructor, with the socials block in the testOmrBinding position.
     */
    public HomeFragmentBinding2(LinearLayout root, androidx.navigation.CardSliderLayoutBinding cardSliderLayout, LinearLayout headerLayout,
            RecyclerView featuredList, RecyclerView recentList, LinearLayout emptyLayout, RecyclerView courseList,
            LinearLayout bannerLayout, LinearLayout searchLayout, RecyclerView testList, LinearLayout noDataLayout,
            RecyclerView liveList, ImageView profileImage, DataHelper dataSource, RelativeLayout toolbarLayout,
            CardView promoCard, NestedScrollView scrollView, LinearLayout loadingLayout, RecyclerView bookList,
            LayoutHolder sideMenu, LinearLayout categoryLayout, ImageView logoImage, SliderView bannerSlider,
            LinearLayout contentLayout, SocialsBinding socials, PricingPlansBinding pricingPlansBinding,
            MainTestimonialsBinding tabHost, RecyclerView videoList, RecyclerView noticeList, LinearLayout studyLayout,
            RecyclerView studyList, LinearLayout storeLayout, RecyclerView storeList, LinearLayout bottomLayout,
            RecyclerView categoryList, PricingPlansBinding secondPricingPlansBinding, TextView titleText,
            TextView subtitleText) {
        // The explicit cast selects the TestOmrBinding constructor; a bare null in this slot would
        // fit both overloads, because they differ only here.
        this(root, cardSliderLayout, headerLayout, featuredList, recentList, emptyLayout, courseList, bannerLayout,
                searchLayout, testList, noDataLayout, liveList, profileImage, dataSource, toolbarLayout, promoCard,
                scrollView, loadingLayout, bookList, sideMenu, categoryLayout, logoImage, bannerSlider, contentLayout,
                (TestOmrBinding) null, pricingPlansBinding, tabHost, videoList, noticeList, studyLayout, studyList,
                storeLayout, storeList, bottomLayout, categoryList, secondPricingPlansBinding, titleText, subtitleText);
        // Set after delegation, because this(...) has to be the first statement; until this line
        // socials is still null.
        this.socials = socials;
    }
}
