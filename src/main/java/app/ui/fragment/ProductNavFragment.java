/*
 * Builds the product home screen from three parts: an image or card slider, an optional
 * testimonials carousel and a two-column product grid that loads further pages as the user
 * scrolls. onCreateView looks up every required child view and packs them into binding, throwing
 * if any is absent. onViewCreated then creates the view model, asks sliderRepository for slider
 * and testimonial data, renders the slider and starts the first product fetch. setProducts and
 * setTestimonials receive the fetched lists and fill the adapters. Paging relies on a trailing
 * null placeholder item and the isLoadingMore flag, which the scroll listener sets and setProducts
 * clears.
 */
package app.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.CardSliderAdapter;
import app.click.ImageSliderAdapter;
import app.click.ProductAdapter;
import app.click.TestimonialsAdapter;
import app.helper.DataHelper;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.layout.PricingPlansBinding;
import app.prinovex.AppConfig;
import app.testimonial.MainTestimonialsBinding;
import com.smarteist.autoimageslider.SliderAnimations;
import app.ui.AppUtils;
import app.ui.binding.FragmentProductNavLayoutBinding;
import binding.SocialsBinding;
import app.view.GoBackView;
import app.view.ProductView;
import app.view.TestimonialView;
import app.view.TestimonialsListener;
import views.ViewFinder;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.qadumq.rogwxgop.R;
import com.smarteist.autoimageslider.SliderView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProductNavFragment extends CheckoutFragment implements ProductView, TestimonialsListener, GoBackView,
        TestimonialView {
    /**
     * Read once from AppConfig when the fragment is constructed; true shows the card pager instead
     * of the auto-cycling SliderView, unless sliderHidden overrides both.
     */
    public final boolean cardSliderEnabled = AppConfig.isCardTypeSlider();

    /**
     * When true, onViewCreated hides binding.image and requests no slider data, and onNavigateBack
     * hides both slider widgets whatever cardSliderEnabled says.
     */
    public final boolean sliderHidden = AppConfig.isHideSlider();

    /**
     * When false the testimonials section is hidden in onViewCreated and testimonials are never
     * requested.
     */
    public final boolean testimonialsEnabled = AppConfig.isShowTestimonials();
    /**
     * Seconds between slides, passed to setScrollTimeInSec; only the image slider uses it, the
     * card pager gets no timing.
     */
    public final int sliderScrollTime = AppConfig.getSliderDelaySeconds();

    /**
     * Assigned only at the end of onCreateView, once every required view has been found; the other
     * methods dereference it without null checks, so they must run after the view exists.
     */
    public FragmentProductNavLayoutBinding binding;

    public StoreViewModel storeViewModel;

    /**
     * Host activity captured in onViewCreated; openMainScreen and the adapters use it, so it is
     * null before then.
     */
    public FragmentActivity activity;
    /**
     * Its items list doubles as paging state: a trailing null entry stands for the loading
     * placeholder while a further page is being fetched.
     */
    public ProductAdapter productAdapter;
    /**
     * True from the moment the scroll listener appends the placeholder until setProducts removes
     * it, so repeated scroll events at the end do not start a second fetch meanwhile.
     */
    public boolean isLoadingMore;

    @Override
    public void showProductStatus(Boolean isLoading, String message) {

    }

    @Override
    public void setProductLoading(boolean isProgressing) {

    }

    @Override
    public void showCourseCategories(List<CourseCategoryItem> categoryList) {

    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        // An empty result with an empty adapter means there are no products at all, so the grid is
        // hidden; an empty result arriving after earlier pages falls through so the placeholder
        // still gets removed.
        if ((AppUtils.isEmptyList(list)) && (productAdapter != null && productAdapter.getItemCount() == 0)) {
            ((RecyclerView) binding.allProductsRecycler).setVisibility(View.GONE);
            return;
        } else ((RecyclerView) binding.allProductsRecycler).setVisibility(View.VISIBLE);

        // A non-empty adapter here is taken to end with the placeholder added by the scroll
        // listener; with an empty adapter, as on the first page, there is nothing to remove.
        if (productAdapter == null || productAdapter.getItemCount() != 0) {
            // drop the trailing loading placeholder
            if (productAdapter != null) {
                productAdapter.items.remove(productAdapter.getItemCount() - 1);
                // After the removal getItemCount equals the placeholder's old index, e.g. 5 items
                // shrink to 4 and position 4 is reported as removed.
                productAdapter.notifyItemRemoved(productAdapter.getItemCount());
            }
            // Clearing the flag lets the next scroll to the end request another page, even when
            // this page brought nothing new.
            isLoadingMore = false;
        }
        // A null list still had its placeholder removed above; only the merge below is skipped.
        if (list == null) return;
        List<ProductDataItem> old = (productAdapter != null ? productAdapter.items : null);
        // Throws when productAdapter is null, so setProducts must not run before onViewCreated
        // creates the adapter.
        Objects.requireNonNull(old);
        ArrayList<ProductDataItem> filteredList = new ArrayList<>();
        // Products already shown are skipped by equals, so an overlapping page adds only new ones.
        // Example: 4 products plus the placeholder and a page of 3 with one repeat: the
        // placeholder goes, 2 are added, leaving 6 items.
        for (ProductDataItem item : list) {
            if (!old.contains(item))
                filteredList.add(item);
        }
        if (productAdapter != null) {
            productAdapter.items.addAll(filteredList);
            // The whole list is redrawn rather than only the appended range.
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProductRetry() {
        // Finishes the host activity instead of fetching again; does nothing once the fragment is
        // detached.
        Activity activity = this.getActivity();
        if (activity != null) activity.finish();
    }

    /**
     * Casts the activity field, so this requires onViewCreated to have run and the host to be a
     * MainActivity; otherwise it throws.
     */
    @Override
    public void openMainScreen() {
        ((MainActivity) activity).showMainScreen();
    }

    @Override
    public void setTestimonials(List<TestimonialsDataModel> testimonialList) {
        // When AppUtils.isEmptyList accepts the list, the whole testimonials section is hidden and
        // no adapter is installed.
        if (AppUtils.isEmptyList(testimonialList)) {
            ((PricingPlansBinding) binding.testimonialsLayout).getRoot().setVisibility(View.GONE);
            return;
        }
        ((PricingPlansBinding) binding.testimonialsLayout).getRoot().setVisibility(View.VISIBLE);
        // A new adapter is built and installed on every call, replacing any earlier one; its items
        // are set only after it is attached to the pager.
        final TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();

        ((CardSliderViewPager) ((PricingPlansBinding) binding.testimonialsLayout).sliderPager).setAdapter(testimonialsAdapter);

        Objects.requireNonNull(testimonialList);
        testimonialsAdapter.setItems(testimonialList);
    }

    @Override
    public void showNoTestimonials() {

    }

    @Override
    public @Nullable View onCreateView(@NotNull LayoutInflater inflater,
                                       @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root takes no layout params from container; the
        // fragment host adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_product_nav_layout, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception at the end names exactly that view.
        int i = R.id.allProductsRecycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(root, i);
        if (recyclerView != null) {
            i = R.id.card_slider_layout;
            View cardSliderView = ViewFinder.findChildView(root, i);
            if (cardSliderView != null) {
                // Included layouts are wrapped in their own binding objects as soon as they are
                // found, before the next lookup.
                androidx.navigation.CardSliderLayoutBinding cardSliderLayout = androidx.navigation.CardSliderLayoutBinding.bind(cardSliderView);
                i = R.id.folder_featured_layout;
                // Like folder_featured_recycler, normal_featured_layout, powered_by and socials,
                // this view must exist but is not kept in the binding.
                LinearLayout folderFeaturedLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                if (folderFeaturedLayout != null) {
                    i = R.id.folder_featured_recycler;
                    RecyclerView folderFeaturedRecycler = (RecyclerView) ViewFinder.findChildView(root, i);
                    if (folderFeaturedRecycler != null) {
                        i = R.id.folder_featured_title;
                        TextView folderFeaturedTitle = (TextView) ViewFinder.findChildView(root, i);
                        if (folderFeaturedTitle != null) {
                            i = R.id.image;
                            ImageView image = (ImageView) ViewFinder.findChildView(root, i);
                            if (image != null) {
                                i = R.id.info_layout;
                                View infoLayoutView = ViewFinder.findChildView(root, i);
                                if (infoLayoutView != null) {
                                    DataHelper infoLayout = DataHelper.bind(infoLayoutView);
                                    i = R.id.language_holder;
                                    RelativeLayout languageHolder = (RelativeLayout) ViewFinder.findChildView(root, i);
                                    if (languageHolder != null) {
                                        i = R.id.main_tile_layout;
                                        CardView mainTileLayout = (CardView) ViewFinder.findChildView(root, i);
                                        if (mainTileLayout != null) {
                                            i = R.id.nestedScroll;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(root, i);
                                            if (nestedScrollView != null) {
                                                i = R.id.normal_featured_layout;
                                                LinearLayout normalFeaturedLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                if (normalFeaturedLayout != null) {
                                                    i = R.id.normal_featured_recycler;
                                                    RecyclerView normalFeaturedRecycler = (RecyclerView) ViewFinder.findChildView(root, i);
                                                    if (normalFeaturedRecycler != null) {
                                                        i = R.id.normal_featured_title;
                                                        TextView normalFeaturedTitle = (TextView) ViewFinder.findChildView(root, i);
                                                        if (normalFeaturedTitle != null) {
                                                            i = R.id.powered_by;
                                                            View poweredByView = ViewFinder.findChildView(root, i);
                                                            if (poweredByView != null) {
                                                                LinearLayout poweredBy = (LinearLayout) poweredByView;
                                                                i = R.id.slider;
                                                                SliderView slider = (SliderView) ViewFinder.findChildView(root, i);
                                                                if (slider != null) {
                                                                    i = R.id.slider_layout;
                                                                    LinearLayout sliderLayout = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                    if (sliderLayout != null) {
                                                                        i = R.id.socials;
                                                                        View socialsView = ViewFinder.findChildView(root, i);
                                                                        if (socialsView != null) {
                                                                            SocialsBinding.bind(socialsView);
                                                                            i = R.id.testimonials_layout;
                                                                            View testimonialsLayoutView = ViewFinder.findChildView(root, i);
                                                                            if (testimonialsLayoutView != null) {
                                                                                // The same binding class wraps two different
                                                                                // includes, this one and unpurchased_course_layout,
                                                                                // through separate factory methods.
                                                                                PricingPlansBinding testimonialsLayout = PricingPlansBinding.bindTestimonials(testimonialsLayoutView);
                                                                                i = R.id.testimonials_main_layout;
                                                                                View testimonialsMainLayoutView = ViewFinder.findChildView(root, i);
                                                                                if (testimonialsMainLayoutView != null) {
                                                                                    MainTestimonialsBinding testimonialsMainLayout = MainTestimonialsBinding.bind(testimonialsMainLayoutView);
                                                                                    i = R.id.tiles_recycler;
                                                                                    RecyclerView tilesRecycler = (RecyclerView) ViewFinder.findChildView(root, i);
                                                                                    if (tilesRecycler != null) {
                                                                                        i = R.id.title;
                                                                                        TextView title = (TextView) ViewFinder.findChildView(root, i);
                                                                                        if (title != null) {
                                                                                            i = R.id.top_gainers_cvr;
                                                                                            LinearLayout topGainersCvr = (LinearLayout) ViewFinder.findChildView(root, i);
                                                                                            if (topGainersCvr != null) {
                                                                                                i = R.id.top_gainers_title;
                                                                                                TextView topGainersTitle = (TextView) ViewFinder.findChildView(root, i);
                                                                                                if (topGainersTitle != null) {
                                                                                                    i = R.id.unpurchased_course_layout;
                                                                                                    View unpurchasedCourseLayoutView = ViewFinder.findChildView(root, i);
                                                                                                    if (unpurchasedCourseLayoutView != null) {
                                                                                                        PricingPlansBinding unpurchasedCourseLayout = PricingPlansBinding.bindNotifications(unpurchasedCourseLayoutView);
                                                                                                        i = R.id.welcome_title;
                                                                                                        TextView welcomeTitle = (TextView) ViewFinder.findChildView(root, i);
                                                                                                        if (welcomeTitle != null) {
                                                                                                            // Reached only when every lookup succeeded; the root
                                                                                                            // must be a LinearLayout or this cast throws.
                                                                                                            binding = new FragmentProductNavLayoutBinding((LinearLayout) root, recyclerView, cardSliderLayout, folderFeaturedTitle, image, infoLayout, languageHolder, mainTileLayout, nestedScrollView, normalFeaturedRecycler, normalFeaturedTitle, slider, sliderLayout, testimonialsLayout, testimonialsMainLayout, tilesRecycler, topGainersCvr, topGainersTitle, unpurchasedCourseLayout, welcomeTitle);
                                                                                                            return root;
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
        // Reached when any lookup failed; getResourceName turns the id kept in i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Captured first because onNavigateBack, the adapters and the grid layout manager below
        // all use it.
        activity = requireActivity();
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // With the slider hidden the header image is hidden too and no slider data is requested.
        if (sliderHidden) binding.image.setVisibility(View.GONE);
        else sliderRepository.fetchSliderData(this, false);
        // Renders whatever slider data the repository holds at this point; when the slider is
        // hidden it only hides both slider widgets.
        onNavigateBack();
        // Testimonials are only requested when enabled; otherwise the section is hidden up front.
        if (testimonialsEnabled) sliderRepository.getTestimonials(this);
        else ((PricingPlansBinding) binding.testimonialsLayout).getRoot().setVisibility(View.GONE);
        ((RecyclerView) binding.allProductsRecycler).setHasFixedSize(true);
        // Two columns, vertical, not reversed.
        GridLayoutManager manager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        ((RecyclerView) binding.allProductsRecycler).setLayoutManager(manager);
        // Must exist before the first fetch and before the scroll listener runs, since setProducts
        // and the listener both require it.
        productAdapter = new ProductAdapter(activity);
        ((RecyclerView) binding.allProductsRecycler).setAdapter(productAdapter);
        // Offset 0 asks for the first page; no placeholder is added for it, matching setProducts
        // skipping removal while the adapter is empty.
        storeViewModel.fetchProducts(this, 0, true);
        ((RecyclerView) binding.allProductsRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // onScrolled fires many times while the list sits at its end; the flag allows only
                // one page request until setProducts clears it.
                if (AppUtils.isAtLastItem((RecyclerView) binding.allProductsRecycler) && !isLoadingMore) {
                    Objects.requireNonNull(productAdapter);
                    // a null item shows the loading placeholder at the end
                    productAdapter.items.add(null);
                    // Position count - 1 is the null just appended.
                    productAdapter.notifyItemInserted(productAdapter.getItemCount() - 1);
                    isLoadingMore = true;
                    // The offset is the number of real items before the placeholder: 10 products
                    // plus the null give 11 items and offset 10.
                    storeViewModel.fetchProducts(ProductNavFragment.this, productAdapter.getItemCount() - 1, false);
                }

            }
        });
    }

    /**
     * Unless the slider is hidden, exactly one of the two slider widgets is visible, chosen by
     * cardSliderEnabled. Visibility is set before the empty check, so the right widget shows even
     * when there is no data.
     */
    @Override
    public void onNavigateBack() {
        final List<SliderModel> sliderData = sliderRepository.getSliderData();
        ((SliderView) binding.slider).setVisibility(cardSliderEnabled || sliderHidden ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.root.setVisibility(cardSliderEnabled && !sliderHidden ? View.VISIBLE : View.GONE);
        // With the slider hidden or no slider data, any adapter already installed stays as it is.
        if (sliderHidden || AppUtils.isEmptyList(sliderData)) return;
        // A fresh adapter is built from the current list every time this runs, replacing the one
        // installed before.
        if (cardSliderEnabled) {
            Objects.requireNonNull(sliderData);
            final CardSliderAdapter adapter = new CardSliderAdapter(sliderData);
            ((CardSliderViewPager) binding.cardSliderLayout.cardSliderPager).setAdapter(adapter);
        } else {
            // Uses the activity field, so onViewCreated must have set it before this runs.
            final ImageSliderAdapter adapter = new ImageSliderAdapter(activity, sliderData, false);
            ((SliderView) binding.slider).setSliderAdapter(adapter);
            ((SliderView) binding.slider).setIndicatorAnimation(IndicatorAnimationType.WORM);
            ((SliderView) binding.slider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            ((SliderView) binding.slider).setAutoCycleDirection(2);
            ((SliderView) binding.slider).setIndicatorSelectedColor(Color.WHITE);
            ((SliderView) binding.slider).setIndicatorUnselectedColor(Color.GRAY);
            ((SliderView) binding.slider).setScrollTimeInSec(sliderScrollTime);
            ((SliderView) binding.slider).startAutoCycle();
        }
    }
}
