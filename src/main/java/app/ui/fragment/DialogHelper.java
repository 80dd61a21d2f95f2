/*
 * Fills the profile fields from the SessionPrefs singleton through refreshProfile, which also
 * stops the pull-to-refresh spinner. This lets the same method serve both at creation and after a
 * pull.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qadumq.rogwxgop.R;

import app.listeners.CallbackDispatcher;
import app.ui.SessionPrefs;

/**
 * The profile screen of the bottom navigation: the signed-in user's name, email and phone,
 * read again on pull to refresh.
 */
public class DialogHelper extends Fragment {
    public static final int INIT_MARKER = 0;
    /**
     * Kept so refreshProfile can find the fields after onCreateView has returned; it must not run
     * before the view is inflated.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        ((SwipeRefreshLayout) view.findViewById(R.id.profile_swipe_refresh)).setOnRefreshListener(new CallbackDispatcher(this, 27));
        refreshProfile();
        return view;
    }

    public void refreshProfile() {
        SessionPrefs prefs = SessionPrefs.getInstance();
        ((TextView) view.findViewById(R.id.profile_name)).setText(prefs.getName());
        ((TextView) view.findViewById(R.id.profile_email)).setText(prefs.getEmail());
        ((TextView) view.findViewById(R.id.profile_phone)).setText(prefs.getPhone());
        ((SwipeRefreshLayout) view.findViewById(R.id.profile_swipe_refresh)).setRefreshing(false);
    }
}
