/*
 * Shows the user's purchases in one of two layouts, chosen once at construction from the app
 * configuration: a tab bar and pager with Courses and Test Series pages when the
 * separate-purchases setting is "1", otherwise a single list filled by a purchases request.
 * onCreateView must run first, since it creates the binding, session prefs and title list that
 * onResume reads. Every onResume rebuilds the pager or sends the request again, so coming back to
 * the screen reloads its contents.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import java.util.ArrayList;

import app.network.api.ApiConfig;
import binding.MyPurchasesBinding;
import click.ClickHandler;
import app.prinovex.AppConfig;
import logging.Logger2;
import network.NetworkUtils;
import app.ui.SessionPrefs;
import view.PurchasesView;

public class MyPurchasesFragment extends CheckoutFragment implements PurchasesView {

    public CourseViewModel viewModel;
    public ArrayList<String> tabTitles;
    public SessionPrefs requestBuilder;
    public FragmentActivity hostActivity;
    public ClickHandler listAdapter;
    public boolean separatePurchases;
    public MyPurchasesBinding binding;
    public PurchasesPagerAdapter pagerAdapter;

    public MyPurchasesFragment() {
        // Read only here, so a configuration change after creation does not switch layouts for
        // this instance. If the configuration is not yet updated, the && stops before
        // getConfiguration() is called and the single-list layout is used.
        this.separatePurchases = AppConfig.INSTANCE.isConfigurationUpdated() && "1".equals(AppConfig.INSTANCE.getConfiguration().getBasic().getSEPARATE_PURCHASES_IN_MY_PURCHASES());
    }

    /**
     * Passes the invoice URL under "url" with two boolean extras set true; getActivity() must be
     * non-null, so call this only while the fragment is attached.
     */
    public void openInvoice(String invoice) {
        Intent i = new Intent(getActivity(), ViewInvoiceActivity.class);
        i.putExtra("url", invoice);
        i.putExtra("enableScreenshot", true);
        i.putExtra("goBack", true);
        getActivity().startActivity(i);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_purchases, container, false);
        hostActivity = getActivity();
        requestBuilder = new SessionPrefs(requireContext());
        listAdapter = new ClickHandler(this);
        // Scoped to the host activity, so the same CourseViewModel instance is shared by other
        // fragments of that activity.
        viewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);
        tabTitles = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger2.debug("onResume");
        if (separatePurchases) {

            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.purchasesLayout.setVisibility(View.GONE);

            // Clearing first stops repeated resumes from appending the two titles again; the
            // adapter reads this list directly, so its count follows it.
            tabTitles.clear();
            tabTitles.add("Courses");
            tabTitles.add("Test Series");

            // A fresh adapter on the child fragment manager, so the tab pages are nested in this
            // fragment.
            pagerAdapter = new PurchasesPagerAdapter(getChildFragmentManager());
            binding.viewPager.setAdapter(pagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            // With the two titles above, getCount() returns 2 and the limit is 1. With zero or one
            // title the limit is also 1.
            int limit = (pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1);
            binding.viewPager.setOffscreenPageLimit(limit);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));

        }  else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            binding.purchasesLayout.setVisibility(View.VISIBLE);

            // Offline, no request is made and the no-internet view replaces the list, along with a
            // short toast.
            if (NetworkUtils.isConnected(requireContext())) {
                getContext();
                // The user id comes from the session prefs; the result arrives asynchronously in
                // PurchasesCallback, which is given this fragment.
                ApiConfig.getApi().getAllPurchases(requestBuilder.getUserId()).enqueue(new PurchasesCallback(this));
            } else {
                binding.noInternetLayout.setVisibility(View.VISIBLE);
                binding.purchasesLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inner class so it reads the fragment's tabTitles; behavior 1 keeps only the visible page
     * resumed.
     */
    public final class PurchasesPagerAdapter extends FragmentPagerAdapter {

        public PurchasesPagerAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager, 1);
        }

        @Override
        public Fragment getItem(int position) {
            // Any title other than "Test Series" yields a courses page: position 0 "Courses" gives
            // MyCoursesFragment, position 1 gives MyTestSeriesFragment.
            return tabTitles.get(position).equals("Test Series") ?  new MyTestSeriesFragment() : new MyCoursesFragment();
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
