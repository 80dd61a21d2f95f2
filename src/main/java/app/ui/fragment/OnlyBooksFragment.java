/*
 * Shows the books section either as one embedded store page or as a tab bar over a pager with up
 * to three pages. onCreateView builds the view binding by hand from four required child views.
 * onViewCreated, which must come after it, reads that binding, creates the pager adapter and the
 * section flags, then either puts a ProductNavFragment into the frame container or adds one title
 * per enabled section to the adapter. The adapter turns each title back into a page by matching it
 * against the configured section names, so tab order is the order titles are added.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.OnlyBooksTabOrderingClass;
import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;

import app.ui.binding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.ViewFinder;
import app.prinovex.AppConfig;
import util.FragmentUtils;

public final class OnlyBooksFragment extends CheckoutFragment {

    /**
     * Section names read from the app configuration when the fragment is created; they become tab
     * titles, and BooksPagerAdapter reads the same three settings to map a title back to its page.
     */
    public final String storeTabKey = AppConfig.getStoreInStudyMaterialName();
    public final String eBookTabKey = AppConfig.getEbooksInStudyMaterialName();
    public final String webStoreTabKey = AppConfig.getWebStoreInStudyMaterialName();
    /**
     * Enabled flags for the store, e-book and web store sections; set in onViewCreated before any
     * check reads them.
     */
    public OnlyBooksTabOrderingClass tabOrdering;
    public LayoutBinding binding;
    public BooksPagerAdapter pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and left unattached; the fragment manager attaches the
        // returned root. The root must be a RelativeLayout for the cast below.
        View view = inflater.inflate(R.layout.fragment_only_books_layout, null, false);
        // missingId always holds the id currently being looked up, so the exception below names
        // the first required child that was not found.
        int missingId = R.id.fragment_layout;
        FrameLayout fragmentLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_layout);
        if (fragmentLayout != null) {
            missingId = R.id.fragment_tabs;
            TabLayout fragmentTabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.fragment_tabs);
            if (fragmentTabs != null) {
                missingId = R.id.fragment_viewpager;
                ViewPager fragmentViewpager = (ViewPager) ViewFinder.findChildViewById(view, R.id.fragment_viewpager);
                if (fragmentViewpager != null) {
                    missingId = R.id.main_layout;
                    LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.main_layout);
                    if (mainLayout != null) {
                        // onViewCreated reads this binding's fields as secondView = ViewPager,
                        // thirdView = FrameLayout, fourthView = TabLayout and root = LinearLayout;
                        // this constructor call sets them from the four views just found.
                        binding = new LayoutBinding((RelativeLayout) view, fragmentLayout, fragmentTabs, fragmentViewpager,
                                mainLayout);
                        RelativeLayout root = binding.getRelativeLayout();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if fragment_tabs is absent,
        // missingId is still fragment_tabs and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Pages go on the child fragment manager so they are nested in this fragment; the adapter
        // starts with no titles.
        pagerAdapter = new BooksPagerAdapter(getChildFragmentManager());
        LayoutBinding pagerBinding = binding;
        // Every null check in this method on binding, tabOrdering or pagerAdapter throws Kotlin's
        // UninitializedPropertyAccessException naming the property; the throw null after each is
        // never reached because that call always throws.
        if (pagerBinding != null) {
            ((ViewPager) pagerBinding.secondView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.fourthView));
            LayoutBinding tabsBinding = binding;
            if (tabsBinding != null) {
                ((TabLayout) tabsBinding.fourthView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.secondView));
                // The setters below then assign store true and e-book and web store false,
                // overriding whatever the constructor arguments set.
                tabOrdering = new OnlyBooksTabOrderingClass(false, true, false);
                OnlyBooksTabOrderingClass ordering = tabOrdering;
                // storeOnly starts true and is cleared if the store is off or either other section
                // is on; offscreenLimit 1 is the tabbed path's default.
                boolean storeOnly = true;
                int offscreenLimit = 1;
                if (ordering != null) {
                    ordering.setEBook(false);
                    OnlyBooksTabOrderingClass storeOrdering = tabOrdering;
                    if (storeOrdering != null) {
                        storeOrdering.setStore(true);
                        OnlyBooksTabOrderingClass webStoreOrdering = tabOrdering;
                        if (webStoreOrdering != null) {
                            webStoreOrdering.setWebStore(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                    throw null;
                }
                // storeOnly stays true only for store on, e-book off and web store off, which are
                // the values just set; for example, with store and e-book both on it becomes false
                // and the tabbed layout is built.
                OnlyBooksTabOrderingClass storeCheck = tabOrdering;
                if (storeCheck == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                    throw null;
                } else if (!storeCheck.getStore()) {
                    storeOnly = false;
                } else {
                    OnlyBooksTabOrderingClass eBookCheck = tabOrdering;
                    if (eBookCheck == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                        throw null;
                    } else if (eBookCheck.getEBook()) {
                        storeOnly = false;
                    } else {
                        OnlyBooksTabOrderingClass webStoreCheck = tabOrdering;
                        if (webStoreCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        } else if (webStoreCheck.getWebStore()) {
                            storeOnly = false;
                        }
                    }
                }
                // With the store as the only enabled section, show it directly without tabs
                if (storeOnly) {
                    LayoutBinding mainBinding = binding;
                    if (mainBinding != null) {
                        ((LinearLayout) mainBinding.root).setVisibility(View.GONE);
                        LayoutBinding frameBinding = binding;
                        if (frameBinding != null) {
                            ((FrameLayout) frameBinding.thirdView).setVisibility(View.VISIBLE);
                            Context context = this.context;
                            LayoutBinding containerBinding = binding;
                            if (containerBinding != null) {
                                // A new ProductNavFragment is passed to FragmentUtils.addFragment
                                // with the frame's id and the tag "StoreFragment"; returning here
                                // skips all pager setup.
                                FragmentUtils.addFragment(context, ((FrameLayout) containerBinding.thirdView).getId(), new ProductNavFragment(), "StoreFragment");
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LayoutBinding tabsMainBinding = binding;
                if (tabsMainBinding != null) {
                    ((LinearLayout) tabsMainBinding.root).setVisibility(View.VISIBLE);
                    LayoutBinding tabsFrameBinding = binding;
                    if (tabsFrameBinding != null) {
                        ((FrameLayout) tabsFrameBinding.thirdView).setVisibility(View.GONE);
                        // Titles are added in store, e-book, web store order, which becomes the
                        // tab order; a disabled section gets no tab, so the adapter holds zero to
                        // three titles.
                        OnlyBooksTabOrderingClass storeTab = tabOrdering;
                        if (storeTab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        } else if (storeTab.getStore()) {
                            BooksPagerAdapter storeAdapter = pagerAdapter;
                            if (storeAdapter != null) {
                                storeAdapter.addTitle(storeTabKey);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                        }
                        OnlyBooksTabOrderingClass eBookTab = tabOrdering;
                        if (eBookTab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        } else if (eBookTab.getEBook()) {
                            BooksPagerAdapter eBookAdapter = pagerAdapter;
                            if (eBookAdapter != null) {
                                eBookAdapter.addTitle(eBookTabKey);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                        }
                        OnlyBooksTabOrderingClass webStoreTab = tabOrdering;
                        if (webStoreTab == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
                            throw null;
                        } else if (webStoreTab.getWebStore()) {
                            BooksPagerAdapter webStoreAdapter = pagerAdapter;
                            if (webStoreAdapter != null) {
                                webStoreAdapter.addTitle(webStoreTabKey);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                        }
                        LayoutBinding pagerHolder = binding;
                        if (pagerHolder != null) {
                            ViewPager viewPager = (ViewPager) pagerHolder.secondView;
                            BooksPagerAdapter adapter = pagerAdapter;
                            if (adapter != null) {
                                // The adapter is set only after every title is added, because
                                // ViewPager reads getCount here and a later change without
                                // notifyDataSetChanged would make it throw.
                                viewPager.setAdapter(adapter);
                                BooksPagerAdapter countAdapter = pagerAdapter;
                                if (countAdapter != null) {
                                    // Tab mode 0 is scrollable and 1 is fixed; since at most three
                                    // titles are added above, the fixed branch is the one taken.
                                    if (countAdapter.getCount() > 3) {
                                        LayoutBinding scrollableBinding = binding;
                                        if (scrollableBinding != null) {
                                            ((TabLayout) scrollableBinding.fourthView).setTabMode(0);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        LayoutBinding fixedBinding = binding;
                                        if (fixedBinding != null) {
                                            ((TabLayout) fixedBinding.fourthView).setTabMode(1);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    LayoutBinding gravityBinding = binding;
                                    if (gravityBinding != null) {
                                        ((TabLayout) gravityBinding.fourthView).setTabGravity(0);
                                        BooksPagerAdapter limitAdapter = pagerAdapter;
                                        if (limitAdapter != null) {
                                            // Keeps every page in memory: three tabs give a limit
                                            // of 2, two give 1, and with one or no tab the default
                                            // of 1 stays.
                                            if (limitAdapter.getCount() > 1) {
                                                BooksPagerAdapter pageCountAdapter = pagerAdapter;
                                                if (pageCountAdapter != null) {
                                                    offscreenLimit = pageCountAdapter.getCount() - 1;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                                    throw null;
                                                }
                                            }
                                            LayoutBinding offscreenBinding = binding;
                                            if (offscreenBinding != null) {
                                                ((ViewPager) offscreenBinding.secondView).setOffscreenPageLimit(offscreenLimit);
                                                LayoutBinding setupBinding = binding;
                                                if (setupBinding != null) {
                                                    ((TabLayout) setupBinding.fourthView).setupWithViewPager((ViewPager) setupBinding.secondView);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Static, so it holds no reference to the fragment; its titles come only from addTitle, called
     * before the adapter is set on the pager.
     */
    public static final class BooksPagerAdapter extends FragmentPagerAdapter {

        /**
         * The same three configured names as the fragment's keys, read again here to map a title
         * to its page.
         */
        public final String storeKey = AppConfig.getStoreInStudyMaterialName();
        public final String eBookKey = AppConfig.getEbooksInStudyMaterialName();
        public final String webStoreKey = AppConfig.getWebStoreInStudyMaterialName();
        public ArrayList<String> titles = new ArrayList<>();

        public BooksPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 keeps only the visible page resumed; the other kept pages stay started.
            super(fragmentManager, 1);
        }

        @Override
        public Fragment getItem(int i) {
            // Compares case-insensitively with the configured names in e-book, store, web store
            // order; if two names are equal the earlier match wins, and a title matching none
            // falls back to ProductNavFragment.
            Object item = titles.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String title = (String) item;
            if (StringsKt.equals(title, eBookKey, true)) {
                return new StudyMaterialFragment(false);
            }
            if (StringsKt.equals(title, storeKey, true)) {
                return new ProductNavFragment();
            }
            // For example, a title equal to the web-store name apart from letter case still gives
            // StudyMaterialFragment2.
            return StringsKt.equals(title, webStoreKey, true) ? new StudyMaterialFragment2() : new ProductNavFragment();
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // The tab text is the stored title exactly as added, with no case change.
            Object item = titles.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            return (CharSequence) item;
        }

        /**
         * No duplicate check: adding a title twice yields two tabs of the same page type.
         */
        public void addTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            titles.add(title);
        }
    }
}
