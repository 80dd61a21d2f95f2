/*
 * Shows help contacts and sends help requests. onCreateView fetches contacts for the stored user
 * and sets a SocialHelpAdapter when they arrive. The send button posts the session's email, phone,
 * name and photo together with the two typed fields. Every outcome other than a good contacts
 * answer goes through toast, which does nothing once the fragment has no context.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.UserHelpResponseModel;

import app.click.SocialHelpAdapter;
import app.network.api.ApiConfig;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The help tab: the contacts get/userhelp sends (mail, phone, links) and a form that sends the
 * user's issue with post/help.
 */
public class HelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        RecyclerView contacts = view.findViewById(R.id.help_list);
        contacts.setLayoutManager(new LinearLayoutManager(getContext()));
        SessionPrefs session = SessionPrefs.getInstance();
        // The stored user id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException here.
        ApiConfig.getApi().getUserHelp(0, Integer.parseInt(session.getUserId())).enqueue(new Callback<UserHelpResponseModel>() {
            @Override
            public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                UserHelpResponseModel body = response.body();
                // Contacts appear only on status 200 with data. Otherwise the list gets no
                // adapter, and the server's message, or the no-connection text when the body is
                // null, is shown.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    contacts.setAdapter(new SocialHelpAdapter(body.getData()));
                } else {
                    toast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                toast(AppUtils.getResourceString(R.string.no_internet_connection));
            }
        });
        EditText reason = view.findViewById(R.id.help_reason);
        EditText issue = view.findViewById(R.id.help_issue);
        // Both fields are read when the button is tapped, not when the view is built, so the text
        // current at the tap is sent.
        view.findViewById(R.id.help_send).setOnClickListener(v -> ApiConfig.getApi()
                .postHelp(session.getEmail(), reason.getText().toString(), session.getPhone(), issue.getText().toString(), session.getName(), session.getPhoto())
                .enqueue(new Callback<HelpResponseModel>() {
                    @Override
                    public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                        HelpResponseModel body = response.body();
                        // The fields clear only on status 200, so after a failed send the user's
                        // text stays for another try. The message is shown either way.
                        if (body != null && body.getStatus() == 200) {
                            reason.setText("");
                            issue.setText("");
                        }
                        toast(body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage());
                    }

                    @Override
                    public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                        toast(AppUtils.getResourceString(R.string.no_internet_connection));
                    }
                }));
        return view;
    }

    /**
     * Callbacks can run after the fragment has left its activity. getContext() is null then, and
     * the toast is skipped.
     */
    private void toast(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
