/*
 * Fragment for a market home screen that fills horizontal and vertical RecyclerView rows (ticker,
 * index shortcuts, currencies, commodities, featured stocks, top gainers, top losers, trending
 * news) and an image or card slider. onCreateView checks every required view and builds a
 * HomeFragmentBinding, throwing if any view is absent. onViewCreated then creates the
 * SensexDataViewModel, sets up the slider and the shortcut row, starts the item lists empty,
 * replays whatever the view model already caches, and posts a BackgroundLoader half a second
 * later. The overridden set methods copy non-empty input into a field and install a fresh adapter,
 * or hide their row when the input is empty. The scroll methods animate to a row only when its
 * list field has items, and item taps open detail, news or list activities.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.CardSliderLayoutBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.qadumq.rogwxgop.R;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.prinovex.AppConfig;

import app.ui.AppUtils;

import app.ui.binding.HomeFragmentBinding;
import binding.SocialsBinding;

import app.ui.fragment.BackgroundLoader;
import app.ui.fragment.CheckoutFragment;
import app.ui.fragment.HomeClickListener;
import app.ui.fragment.ScrollAnimatorListener;
import ui.DelayedTickerRunnable;

import app.view.GoBackView;
import app.view.MarketView;
import app.view.TestimonialsListener;

import common.IntHolder;
import lists.ListCopyUtils;

import java.util.ArrayList;
import java.util.List;

import app.layout.PricingPlansBinding;

import logging.Logger2;

import app.testimonial.MainTestimonialsBinding;

import app.click.CardSliderAdapter;
import app.click.CommoditiesAdapter;
import app.click.CurrencyAdapter;
import app.click.FeaturedStocksAdapter;
import app.click.ImageSliderAdapter;
import app.click.IndexesAdapter;
import app.click.TickerAdapter;
import app.click.TopGainerAdapter;
import app.click.TopLooserAdapter;
import app.click.TrendingNewsAdapter;

public final class MarketFragmentFinance extends CheckoutFragment implements TestimonialsListener, GoBackView, MarketView,
        TrendingNewsAdapter.Listener, TopGainerAdapter.OnTopGainerClickListener,
        TopLooserAdapter.OnTopLooserClickListener, IndexesAdapter.OnIndexClickListener {
    /**
     * Each list field holds this fragment's own copy of the latest non-empty data for one row;
     * each stays null until onViewCreated or its matching set method assigns it.
     */
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    public ArrayList<TrendingNew> trendingNewsList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<CurrencyModel> currenciesDataList;
    public static final int INITIAL_VALUE = 0;
    /**
     * Assigned from requireActivity() in onViewCreated; the adapters, intents and showMessage all
     * use it as their Context, so they need onViewCreated to have run first.
     */
    public FragmentActivity activity;
    /**
     * Built at the end of onCreateView; every method that touches a view reads it, so none of them
     * can run before onCreateView has returned.
     */
    public HomeFragmentBinding binding;

    /**
     * These flags are read from AppConfig once, when this instance is constructed; onViewCreated
     * and onNavigateBack use the captured values for the life of the instance.
     */
    public final boolean cardTypeSlider = AppConfig.isCardTypeSlider();
    public final boolean hideSlider = AppConfig.isHideSlider();
    public final boolean testimonialDisplay = AppConfig.isTestimonialDisplay();
    /**
     * Passed to setScrollTimeInSec in onNavigateBack as the image slider's auto-cycle interval.
     */
    public final int sliderDelaySeconds = AppConfig.getSliderDelaySeconds();

    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and its cached lists
     * can be replayed when the view is created again.
     */
    public SensexDataViewModel sensexDataViewModel;
    /**
     * Created in onViewCreated only when null, then reused by every showIndexData call through
     * getTickerAdapter.
     */
    public TickerAdapter tickerAdapter;

    /**
     * Opens the share detail screen with the gainer's ticker id under the "TICKER_ID" extra; an
     * empty id makes the tap do nothing.
     */
    @Override
    public void onTopGainerClick(TopGainerX item) {
        if(item.getTicker_id().length() > 0) {
            Intent intent = new Intent(this.activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", item.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Writes the text to the log, then shows it as a short toast using activity as the Context.
     */
    public final void showMessage(String str) {
        Logger2.info(str);
        Toast.makeText(this.activity, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the currencies into currenciesDataList, attaches a new CurrencyAdapter to listTopics
     * and assigns it the ListCopyUtils.copy result; when isEmptyList reports the input empty, only
     * cardsRow is hidden.
     */
    @Override
    public void setCurrencies(List<CurrencyModel> currencyDataModel) {
        if (!AppUtils.isEmptyList(currencyDataModel)) {
            this.currenciesDataList = new ArrayList<>();
            this.currenciesDataList.addAll(currencyDataModel);

            HomeFragmentBinding homeFragmentBinding = this.binding;
            // The one-argument LinearLayoutManager lays items out vertically; context is inherited
            // from the superclass.
            homeFragmentBinding.listTopics.setLayoutManager(new LinearLayoutManager(this.context));
            // Tells RecyclerView that adapter changes never change its own size, so item updates
            // skip a full re-layout of the list.
            this.binding.listTopics.setHasFixedSize(true);

            CurrencyAdapter currencyAdapter = new CurrencyAdapter(this.activity);
            this.binding.listTopics.setAdapter(currencyAdapter);
            currencyAdapter.items = ListCopyUtils.copy(this.currenciesDataList);
            // Required because items was assigned directly, which gives the adapter no chance to
            // notify the RecyclerView by itself.
            currencyAdapter.notifyDataSetChanged();
        } else {
            this.binding.cardsRow.setVisibility(View.GONE);
        }
    }

    /**
     * Accepts and ignores course categories; this screen has no row that shows them.
     */
    public void setCourseCategories(List<CourseCategoryItem> courseCategoryDataList) {
        // no-op
    }

    /**
     * Animates the scroll from the current position to the top of tailRow over 500 ms; for
     * example, from scrollY 0 to a tailRow top of 1800 the animator emits values rising from 0 to
     * 1800, each handed to ScrollAnimatorListener built with argument 0.
     */
    @Override
    public void scrollToTrendingNews() {
        // trendingNewsList is the empty list made in onViewCreated until setTrendingNews stores up
        // to ten items, so a size of zero means no news was shown.
        if (this.trendingNewsList.size() > 0) {
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.scrollView.getScrollY(), this.binding.tailRow.getTop());
            ofInt.addUpdateListener(new ScrollAnimatorListener(this, 0));
            ofInt.setDuration(500L);
            ofInt.start();
        } else {
            showMessage("No data found");
        }
    }

    /**
     * Checks the network first so the web view is only opened online, and passes the item's link
     * and title as the "url" and "title" extras.
     */
    @Override
    public void onTrendingNewsClick(TrendingNew item) {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            try {
                Intent intent = new Intent(this.activity, NewsWebViewActivity.class);
                intent.putExtra("url", item.getLink());
                intent.putExtra("title", item.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Logger2.error("Technical issue");
            }
        } else {
            // Offline taps only show a toast and open nothing.
            showMessage("No Internet");
        }
    }

    /**
     * Same rule as onTopGainerClick: the detail screen opens only for a non-empty ticker id.
     */
    @Override
    public void onTopLooserClick(TopLooser looser) {
        if(looser.getTicker_id().length() > 0) {
            Intent intent = new Intent(this.activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", looser.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public void scrollToTopLoosers() {
        // Zero items means setTopLosers never received data, and lastRow is hidden, so the user
        // gets a message instead.
        if (this.topLooserList.size() > 0) {
            // lastRow is the row that setTopLosers hides when empty; it holds the losers list.
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.scrollView.getScrollY(), this.binding.lastRow.getTop());
            // Argument 0 matches scrollToTrendingNews; scrollToTopGainers builds its listener with
            // 1.
            ofInt.addUpdateListener(new ScrollAnimatorListener(this, 0));
            ofInt.setDuration(500L);
            ofInt.start();
        } else {
            showMessage("No data found");
        }
    }

    /**
     * Fills listFeatured with a new CommoditiesAdapter over a copy of the input; the early return
     * keeps header visible, and only empty input reaches the line that hides it.
     */
    @Override
    public void setCommodities(List<CommoditiesModel> commoditiesData) {
        if (!AppUtils.isEmptyList(commoditiesData)) {
            this.commoditiesDataList = new ArrayList<>();
            this.commoditiesDataList.addAll(commoditiesData);
            // The arguments ask for a horizontal, non-reversed linear layout on listFeatured.
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, this.binding.listFeatured);
            this.binding.listFeatured.setHasFixedSize(true);
            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(this.activity);
            this.binding.listFeatured.setAdapter(commoditiesAdapter);
            // items is assigned directly, so the notifyDataSetChanged call after it is what makes
            // the list redraw.
            commoditiesAdapter.items = ListCopyUtils.copy(this.commoditiesDataList);
            commoditiesAdapter.notifyDataSetChanged();
            return;
        }
        this.binding.header.setVisibility(View.GONE);
    }

    /**
     * Replaces topLooserList with a new list before handing it to the adapter, so
     * scrollToTopLoosers sees the new size as soon as this returns.
     */
    @Override
    public void setTopLosers(List<TopLooser> topLoosersData) {
        if (!AppUtils.isEmptyList(topLoosersData)) {
            ArrayList<TopLooser> arrayList = new ArrayList<>();
            // The field is assigned before the list is filled; the same list object is then given
            // to setItems.
            this.topLooserList = arrayList;
            arrayList.addAll(topLoosersData);
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, this.binding.listLast);
            this.binding.listLast.setHasFixedSize(true);
            // The adapter gets this fragment as its click listener, so taps come back to
            // onTopLooserClick.
            TopLooserAdapter topLooserAdapter = new TopLooserAdapter(this.activity, this, false);
            this.binding.listLast.setAdapter(topLooserAdapter);
            topLooserAdapter.setItems(this.topLooserList);
            return;
        }
        // Empty input only hides lastRow and leaves topLooserList as it was.
        this.binding.lastRow.setVisibility(View.GONE);
    }

    @Override
    public void onTrendingNewsShare(TrendingNew item) {
        // Builds the share text from a globe emoji, the news title, its link and a fixed closing
        // line, then passes it to AppUtils.shareImage.
        AppUtils.shareImage(this.activity, "\ud83c\udf0d Market news: " + item.getTitle() + "\nDetails here:" + item.getLink() + " \nCheckout more Market news Download the Bright Path Learning app now: https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE");
    }

    /**
     * Accepts and ignores all-shares data; no row on this screen shows it.
     */
    @Override
    public void setAllShares(List<AllShareModel> allShareDataModel) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the layout is inflated unattached; the fragment framework attaches
        // the returned root view itself.
        View inflate = inflater.inflate(R.layout.fragment_market__finance, null, false);
        // i always holds the ID being checked, so when any lookup returns null control falls out
        // of the nesting to the throw below with that ID.
        int i = R.id.card_slider_layout;
        // This view is wrapped in a CardSliderLayoutBinding, whose root and pager onNavigateBack
        // later uses.
        View cardSliderView = ViewFinder.find(inflate, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
            i = R.id.commodities_cvr;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.commodities_cvr);
            if (linearLayout != null) {
                i = R.id.commodities_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.commodities_recycler);
                if (recyclerView != null) {
                    i = R.id.commodities_title;
                    // Views whose lookup result is only null-checked, such as the titles, must
                    // exist in the layout but are not stored in the binding.
                    if (((TextView) ViewFinder.find(inflate, R.id.commodities_title)) != null) {
                        i = R.id.commonIndexRecycler;
                        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(inflate, R.id.commonIndexRecycler);
                        if (recyclerView2 != null) {
                            i = R.id.common_indexes;
                            if (((LinearLayout) ViewFinder.find(inflate, R.id.common_indexes)) != null) {
                                i = R.id.currencies_cvr;
                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, R.id.currencies_cvr);
                                if (linearLayout2 != null) {
                                    i = R.id.currencies_recycler;
                                    RecyclerView recyclerView3 = (RecyclerView) ViewFinder.find(inflate, R.id.currencies_recycler);
                                    if (recyclerView3 != null) {
                                        i = R.id.currencies_title;
                                        if (((TextView) ViewFinder.find(inflate, R.id.currencies_title)) != null) {
                                            i = R.id.cvrFrame;
                                            if (((FrameLayout) ViewFinder.find(inflate, R.id.cvrFrame)) != null) {
                                                i = R.id.featured_stocks;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.find(inflate, R.id.featured_stocks);
                                                if (linearLayout3 != null) {
                                                    i = R.id.featured_stocks_recycler;
                                                    RecyclerView recyclerView4 = (RecyclerView) ViewFinder.find(inflate, R.id.featured_stocks_recycler);
                                                    if (recyclerView4 != null) {
                                                        i = R.id.featured_stocks_title;
                                                        if (((TextView) ViewFinder.find(inflate, R.id.featured_stocks_title)) != null) {
                                                            i = R.id.nestedScroll;
                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.find(inflate, R.id.nestedScroll);
                                                            if (nestedScrollView != null) {
                                                                i = R.id.relativeLayout2;
                                                                if (((RelativeLayout) ViewFinder.find(inflate, R.id.relativeLayout2)) != null) {
                                                                    i = R.id.search;
                                                                    if (((FrameLayout) ViewFinder.find(inflate, R.id.search)) != null) {
                                                                        i = R.id.searchClick;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(inflate, R.id.searchClick);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.search_icon;
                                                                            ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.search_icon);
                                                                            if (imageView != null) {
                                                                                i = R.id.search_text;
                                                                                if (((TextView) ViewFinder.find(inflate, R.id.search_text)) != null) {
                                                                                    i = R.id.slider;
                                                                                    SliderView sliderView = (SliderView) ViewFinder.find(inflate, R.id.slider);
                                                                                    if (sliderView != null) {
                                                                                        i = R.id.slider_layout;
                                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.find(inflate, R.id.slider_layout);
                                                                                        if (linearLayout5 != null) {
                                                                                            i = R.id.socials;
                                                                                            View socialsView = ViewFinder.find(inflate, R.id.socials);
                                                                                            if (socialsView != null) {
                                                                                                // The result of this bind is not kept in
                                                                                                // HomeFragmentBinding; the lookup before it still
                                                                                                // makes the socials view required.
                                                                                                SocialsBinding.bind(socialsView);
                                                                                                i = R.id.testimonials_layout;
                                                                                                View testimonialsView = ViewFinder.find(inflate, R.id.testimonials_layout);
                                                                                                if (testimonialsView != null) {
                                                                                                    PricingPlansBinding.bindTestimonials(testimonialsView);
                                                                                                    i = R.id.testimonials_main_layout;
                                                                                                    View testimonialsMainView = ViewFinder.find(inflate, R.id.testimonials_main_layout);
                                                                                                    if (testimonialsMainView != null) {
                                                                                                        // Unlike the socials and testimonials bindings, this
                                                                                                        // one is kept and passed into the
                                                                                                        // HomeFragmentBinding constructor.
                                                                                                        MainTestimonialsBinding testimonialsBinding = MainTestimonialsBinding.bind(testimonialsMainView);
                                                                                                        i = R.id.tickerRecyclerView;
                                                                                                        RecyclerView recyclerView5 = (RecyclerView) ViewFinder.find(inflate, R.id.tickerRecyclerView);
                                                                                                        if (recyclerView5 != null) {
                                                                                                            i = R.id.title;
                                                                                                            if (((TextView) ViewFinder.find(inflate, R.id.title)) != null) {
                                                                                                                i = R.id.top_gainers_cvr;
                                                                                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.find(inflate, R.id.top_gainers_cvr);
                                                                                                                if (linearLayout6 != null) {
                                                                                                                    i = R.id.top_gainers_recycler;
                                                                                                                    RecyclerView recyclerView6 = (RecyclerView) ViewFinder.find(inflate, R.id.top_gainers_recycler);
                                                                                                                    if (recyclerView6 != null) {
                                                                                                                        i = R.id.top_gainers_title;
                                                                                                                        if (((TextView) ViewFinder.find(inflate, R.id.top_gainers_title)) != null) {
                                                                                                                            i = R.id.top_loosers_cvr;
                                                                                                                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.find(inflate, R.id.top_loosers_cvr);
                                                                                                                            if (linearLayout7 != null) {
                                                                                                                                i = R.id.top_loosers_recycler;
                                                                                                                                RecyclerView recyclerView7 = (RecyclerView) ViewFinder.find(inflate, R.id.top_loosers_recycler);
                                                                                                                                if (recyclerView7 != null) {
                                                                                                                                    i = R.id.top_loosers_title;
                                                                                                                                    if (((TextView) ViewFinder.find(inflate, R.id.top_loosers_title)) != null) {
                                                                                                                                        i = R.id.trending_news_cvr;
                                                                                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.find(inflate, R.id.trending_news_cvr);
                                                                                                                                        if (linearLayout8 != null) {
                                                                                                                                            i = R.id.trending_news_recycler;
                                                                                                                                            RecyclerView recyclerView8 = (RecyclerView) ViewFinder.find(inflate, R.id.trending_news_recycler);
                                                                                                                                            if (recyclerView8 != null) {
                                                                                                                                                i = R.id.trending_news_title;
                                                                                                                                                if (((TextView) ViewFinder.find(inflate, R.id.trending_news_title)) != null) {
                                                                                                                                                    i = R.id.txts;
                                                                                                                                                    if (((TextView) ViewFinder.find(inflate, R.id.txts)) != null) {
                                                                                                                                                        i = R.id.txts_looser;
                                                                                                                                                        if (((TextView) ViewFinder.find(inflate, R.id.txts_looser)) != null) {
                                                                                                                                                            i = R.id.unpurchased_course_layout;
                                                                                                                                                            View unpurchasedCourseView = ViewFinder.find(inflate, R.id.unpurchased_course_layout);
                                                                                                                                                            if (unpurchasedCourseView != null) {
                                                                                                                                                                PricingPlansBinding.bindNotifications(unpurchasedCourseView);
                                                                                                                                                                i = R.id.viewAllTrendingNews;
                                                                                                                                                                TextView viewAllTextView = (TextView) ViewFinder.find(inflate, R.id.viewAllTrendingNews);
                                                                                                                                                                if (viewAllTextView != null) {
                                                                                                                                                                    i = R.id.welcome_title;
                                                                                                                                                                    if (((TextView) ViewFinder.find(inflate, R.id.welcome_title)) != null) {
                                                                                                                                                                        // The layout's root must be a LinearLayout, or this
                                                                                                                                                                        // cast throws ClassCastException.
                                                                                                                                                                        LinearLayout linearLayout9 = (LinearLayout) inflate;
                                                                                                                                                                        // Arguments must follow the constructor's parameter
                                                                                                                                                                        // order; swapping two views of the same type, such
                                                                                                                                                                        // as two RecyclerViews, still compiles but wires
                                                                                                                                                                        // rows to the wrong views.
                                                                                                                                                                        this.binding = new HomeFragmentBinding(linearLayout9, cardSliderBinding, linearLayout, recyclerView, recyclerView2, linearLayout2, recyclerView3, linearLayout3, recyclerView4, nestedScrollView, linearLayout4, imageView, sliderView, linearLayout5, testimonialsBinding, recyclerView5, linearLayout6, recyclerView6, linearLayout7, recyclerView7, linearLayout8, recyclerView8, viewAllTextView);
                                                                                                                                                                        return linearLayout9;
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
        // Reached only after a failed lookup; for example, if the search frame is absent, i equals
        // R.id.search and the message ends with its full resource name in package:id/search form.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        // Set before any adapter or intent below is created, since they all take activity as their
        // Context.
        this.activity = requireActivity;

        this.sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);

        // With hideSlider, footerRow is hidden and no slider data is fetched; otherwise the
        // repository is asked to load it with this fragment passed in.
        if (this.hideSlider) {
            this.binding.footerRow.setVisibility(View.GONE);
        } else {
            sliderRepository.fetchSliderData(this, false);
        }

        // Called here to show whatever getSliderData already returns and to apply the slider or
        // card visibility right away.
        onNavigateBack();

        // The shortcut row has three fixed entries with ids "2", "3" and "4"; the "\n" in the
        // labels splits each label over two lines.
        ArrayList<IndexesModel> indexesList = new ArrayList<>();
        this.indexesList = indexesList;
        indexesList.add(new IndexesModel("2", "Top \nGainers", R.drawable.top_gainers));
        this.indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
        this.indexesList.add(new IndexesModel("4", "News", R.drawable.trending_news));

        com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, this.binding.listRecent);
        this.binding.listRecent.setHasFixedSize(true);
        // IndexesAdapter receives this fragment as its listener, so shortcut taps come back here.
        IndexesAdapter indexesAdapter = new IndexesAdapter(this.activity, this);
        this.binding.listRecent.setAdapter(indexesAdapter);
        indexesAdapter.items = ListCopyUtils.copy(this.indexesList);
        indexesAdapter.notifyDataSetChanged();

        // These lists start empty, so the scrollTo methods and showIndexData can read or fill
        // them before any data arrives.
        this.tickerDataList = new ArrayList<>();
        this.topGainerList = new ArrayList<>();
        this.topLooserList = new ArrayList<>();
        this.trendingNewsList = new ArrayList<>();

        // The null check keeps one adapter for the whole fragment instance, even when the view is
        // created again.
        if (tickerAdapter == null) {
            tickerAdapter = new TickerAdapter(activity);
        }

        // Replays data the view model already holds so a recreated view shows its rows at once; it
        // runs after the lists above exist because showIndexData fills tickerDataList.
        if (!AppUtils.isEmptyList(this.sensexDataViewModel.getCachedSenNifty())) {
            showIndexData(this.sensexDataViewModel.getCachedSenNifty());
        }

        if(!AppUtils.isEmptyList(this.sensexDataViewModel.getTopGainers())) {
            setTopGainers(this.sensexDataViewModel.getTopGainers());
        }

        if(!AppUtils.isEmptyList(this.sensexDataViewModel.getTopLoosers())) {
            setTopLosers(this.sensexDataViewModel.getTopLoosers());
        }

        if(!AppUtils.isEmptyList(this.sensexDataViewModel.getTrendingNews())) {
            setTrendingNews(this.sensexDataViewModel.getTrendingNews());
        }

        // Runs a BackgroundLoader built with argument 2 on the main thread 500 ms after the view
        // is set up.
        new Handler(Looper.getMainLooper()).postDelayed(new BackgroundLoader(this, 2), 500L);

        // Shows the testimonials holder only when the testimonialDisplay flag is set.
        binding.itemsHolder.getRoot().setVisibility(testimonialDisplay ? View.VISIBLE : View.GONE);
        // HomeClickListener is built with this fragment and a code, 13 here and 14 for sliderRow.
        binding.title.setOnClickListener(new HomeClickListener(this, 13));
        binding.sliderRow.setOnClickListener(new HomeClickListener(this, 14));
        // The gainers' and losers' "view all" open the full lists.
        view.findViewById(R.id.txts).setOnClickListener(v -> openTopMovers("Top Gainers"));
        view.findViewById(R.id.txts_looser).setOnClickListener(v -> openTopMovers("Top Losers"));
    }

    /**
     * Opens the full list screen with the given label as the "type" extra, for example "Top
     * Losers" when txts_looser is tapped.
     */
    private void openTopMovers(String type) {
        startActivity(new Intent(this.activity, TopGainerOrLooserActivity.class).putExtra("type", type));
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void showIndexData(SensexNiftyResponseModel response) {

        if (!AppUtils.isEmptyList(response)) {
            binding.listMore.setVisibility(View.VISIBLE);

            // Clearing before adding replaces the previous ticker entries instead of appending to
            // them.
            if (!AppUtils.isEmptyList(tickerDataList)) tickerDataList.clear();
            tickerDataList.addAll(response);

            // This anonymous layout manager sends smoothScrollToPosition through
            // SensexSmoothScroller, so programmatic smooth scrolls of the ticker run at that
            // class's pace.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    SensexSmoothScroller smoothScroller = new SensexSmoothScroller(activity);
                    smoothScroller.setTargetPosition(position);
                    startSmoothScroll(smoothScroller);
                }
            };

            // Counter shared with the delayed ticker runnable
            final IntHolder tickerPosition = new IntHolder();
            // The main-thread handler is passed to DelayedTickerRunnable together with the shared
            // counter; each call of this method posts its own runnable with a fresh counter.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedTickerRunnable(this, tickerPosition, handler), 500L);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.listMore.setLayoutManager(linearLayoutManager);
            binding.listMore.setHasFixedSize(true);
            // Keeps up to 1000 off-screen item views cached instead of rebinding them as the
            // ticker scrolls.
            binding.listMore.setItemViewCacheSize(1000);
            binding.listMore.setDrawingCacheEnabled(true);
            binding.listMore.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

            getTickerAdapter();
            // Clearing the adapter first means repeated calls do not pile up entries; the list is
            // then added twice, so four index entries A B C D become eight items A B C D A B C D.
            TickerAdapter clearedAdapter = getTickerAdapter();
            clearedAdapter.items.clear();
            clearedAdapter.notifyDataSetChanged();
            TickerAdapter firstFillAdapter = getTickerAdapter();
            firstFillAdapter.items.addAll(tickerDataList);
            firstFillAdapter.notifyDataSetChanged();
            TickerAdapter secondFillAdapter = getTickerAdapter();
            secondFillAdapter.items.addAll(tickerDataList);
            secondFillAdapter.notifyDataSetChanged();

            // The same adapter instance is set again on each call, after its items have been
            // refilled.
            binding.listMore.setAdapter(getTickerAdapter());
        } else {
            binding.listMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        // getFeaturedStocks is read from the argument; when it is empty, only bannerRow is hidden.
        if (!AppUtils.isEmptyList(featureStocksDataModel.getFeaturedStocks())) {
            this.indexesListFeatureStocks = new ArrayList<>();
            this.indexesListFeatureStocks.addAll(featureStocksDataModel.getFeaturedStocks());
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.listBanners);
            binding.listBanners.setHasFixedSize(true);
            // FeaturedStocksAdapter takes no Context or listener, so this row registers no taps
            // with the fragment.
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            binding.listBanners.setAdapter(featuredStocksAdapter);
            featuredStocksAdapter.items = ListCopyUtils.copy(this.indexesListFeatureStocks);
            featuredStocksAdapter.notifyDataSetChanged();
        } else {
            binding.bannerRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTopGainers(List<TopGainerX> topGainersData) {
        // Mirrors setTopLosers: the field is replaced before setItems so scrollToTopGainers sees
        // the new size, and empty input only hides extraRow.
        if (!AppUtils.isEmptyList(topGainersData)) {
            ArrayList<TopGainerX> arrayList = new ArrayList<>();
            this.topGainerList = arrayList;
            arrayList.addAll(topGainersData);

            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.listExtra);
            binding.listExtra.setHasFixedSize(true);
            // This fragment is the click listener, so taps reach onTopGainerClick.
            TopGainerAdapter topGainerAdapter = new TopGainerAdapter(this.activity, this, false);
            binding.listExtra.setAdapter(topGainerAdapter);
            topGainerAdapter.setItems(this.topGainerList);
        } else {
            binding.extraRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTrendingNews(List<TrendingNew> trendingNewsDataModel) {
        if (!AppUtils.isEmptyList(trendingNewsDataModel)) {
            ArrayList<TrendingNew> arrayList = new ArrayList<>();
            this.trendingNewsList = arrayList;
            // Keeps at most the first ten items: 25 news items give subList(0, 10), while 4 give
            // subList(0, 4); addAll copies them into the new ArrayList.
            arrayList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));
            com.google.android.gms.internal.firebase_auth_api.ListHelper.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL, false, binding.listTail);
            binding.listTail.setHasFixedSize(true);
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(this.activity, this);
            binding.listTail.setAdapter(trendingNewsAdapter);
            // The adapter's items come from ListCopyUtils.copy of the trimmed list, so it shows
            // the same ten-item limit.
            trendingNewsAdapter.items = ListCopyUtils.copy(this.trendingNewsList);
            trendingNewsAdapter.notifyDataSetChanged();
        } else {
            binding.tailRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTopGainers() {
        // Scrolls to the top of extraRow only when setTopGainers has stored items; unlike the
        // other two scroll methods, its listener is built with argument 1.
        if (this.topGainerList.size() > 0) {
            ValueAnimator ofInt = ValueAnimator.ofInt(this.binding.scrollView.getScrollY(), this.binding.extraRow.getTop());
            ofInt.addUpdateListener(new ScrollAnimatorListener(this, 1));
            ofInt.setDuration(500L);
            ofInt.start();
        } else {
            showMessage("No data found");
        }
    }

    /**
     * The host activity must be a MainActivity, or this cast throws ClassCastException.
     */
    @Override
    public void openMainScreen() {
        ((MainActivity) this.activity).showMainScreen();
    }

    @Override
    public void onNavigateBack() {
        // Slider data comes from the inherited sliderRepository, which onViewCreated asks to fetch
        // when hideSlider is false.
        List<SliderModel> sliderData = sliderRepository.getSliderData();
        // Visibility of the two sliders is set even when there is no data, so exactly one of them
        // is visible for a given cardTypeSlider value.
        binding.slider.setVisibility(cardTypeSlider ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.root.setVisibility(cardTypeSlider ? View.VISIBLE : View.GONE);

        // With empty data no adapter is installed and neither slider is started.
        if (!AppUtils.isEmptyList(sliderData)) {
            if (cardTypeSlider) {
                // Card mode only needs the adapter; the auto-cycle settings below apply to the
                // image slider alone.
                CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliderData);
                ((CardSliderViewPager) binding.cardSliderLayout.cardSliderPager).setAdapter(cardSliderAdapter);
            } else {
                ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this.activity, sliderData, false);
                binding.slider.setSliderAdapter(imageSliderAdapter);
                binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(-1);
                binding.slider.setIndicatorUnselectedColor(-7829368);
                // Seconds between automatic slides, taken from AppConfig when the fragment was
                // constructed.
                binding.slider.setScrollTimeInSec(sliderDelaySeconds);
                binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the shared ticker adapter, which is null until onViewCreated creates it.
     */
    public TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }
}
