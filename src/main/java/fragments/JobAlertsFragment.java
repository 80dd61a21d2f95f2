/*
 * Lists job notifications of one kind at a time. With a nonzero "category" argument, the tabs are
 * hidden and that kind loads at once. Otherwise a tab is built for each kind the configuration
 * enables, in its configured order, and selecting a tab loads its kind. load keeps only the newest
 * call in current, so an answer for a tab already left is dropped instead of overwriting the list.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.JobNotificationResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.click.JobNotificationAdapter;
import app.network.api.ApiConfig;
import app.prinovex.AppConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Job alerts: a tab for each kind the configuration shows (vacancy, results, admit card,
 * syllabus), titled and ordered as it says, each listing get/job_notifications of its kind. With a
 * "category" argument it lists that one kind without tabs.
 */
public class JobAlertsFragment extends Fragment {
    /**
     * Kind code of the syllabus tab. Vacancy, results and admit card use 1, 2 and 3, and 0 means
     * no kind was given.
     */
    public static final int SYLLABUS = 4;
    private JobNotificationAdapter adapter;
    /**
     * The request whose answer may fill the list. Older requests are cancelled, and their
     * callbacks return early.
     */
    private Call<JobNotificationResponse> current;

    public static JobAlertsFragment newInstance(int category) {
        JobAlertsFragment fragment = new JobAlertsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_alerts, container, false);
        RecyclerView list = view.findViewById(R.id.job_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new JobNotificationAdapter(requireActivity());
        list.setAdapter(adapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // A missing bundle or key gives 0, which selects the tabbed mode.
        int category = getArguments() == null ? 0 : getArguments().getInt("category");
        if (category != 0) {
            tabs.setVisibility(View.GONE);
            load(category);
            return view;
        }
        // Each entry is {position, title, kind code}; the position is used only for sorting.
        List<Object[]> kinds = new ArrayList<>();
        if (AppConfig.isShowJobAlertVacancy()) {
            kinds.add(new Object[] {AppConfig.getJobAlertVacancyPosition(), AppConfig.getJobAlertVacancyTitle(), 1});
        }
        if (AppConfig.isShowJobAlertResult()) {
            kinds.add(new Object[] {AppConfig.getJobAlertResultPosition(), AppConfig.getJobAlertResultTitle(), 2});
        }
        if (AppConfig.isJobAlertAdmitCard()) {
            kinds.add(new Object[] {AppConfig.getJobAlertAdmitCardPosition(), AppConfig.getJobAlertAdmitCardTitle(), 3});
        }
        if (AppConfig.isShowJobAlertSyllabus()) {
            kinds.add(new Object[] {AppConfig.getJobAlertSyllabusPosition(), AppConfig.getJobAlertSyllabusTitle(), SYLLABUS});
        }
        // Example: vacancy at position 2 and syllabus at position 1 give the tabs Syllabus,
        // Vacancy, or Vacancy, Syllabus when reverse tabs is set. If no kind is enabled, no tab is
        // added and nothing loads.
        kinds.sort(Comparator.comparingInt(kind -> (int) kind[0]));
        if (AppConfig.isJobAlertReverseTab()) {
            Collections.reverse(kinds);
        }
        // The listener is added before the tabs. TabLayout selects the first tab added and reports
        // that selection here, which is what loads the first kind.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the boxed kind code set below, and the cast unboxes it.
                load((int) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (Object[] kind : kinds) {
            tabs.addTab(tabs.newTab().setText((String) kind[1]).setTag(kind[2]));
        }
        return view;
    }

    private void load(int category) {
        // adapter.type switches when the request starts, before its rows arrive.
        adapter.type = category;
        if (current != null) {
            // Cancelling the older call makes Retrofit report it to onFailure, where the identity
            // check discards it.
            current.cancel();
        }
        current = ApiConfig.getApi().getJobNotification(0, category);
        current.enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                // Example: tap Results, then Syllabus before Results answers. The Results call is
                // no longer current, so its answer is ignored.
                if (call != current) {
                    return;
                }
                JobNotificationResponse body = response.body();
                if (body == null || body.getStatus() != 200 || body.getData() == null) {
                    // The previous tab's rows do not stay under this tab.
                    adapter.items = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                adapter.items = body.getData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                if (call != current) {
                    return;
                }
                // The previous tab's rows do not stay under this tab.
                adapter.items = new ArrayList<>();
                adapter.notifyDataSetChanged();
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
