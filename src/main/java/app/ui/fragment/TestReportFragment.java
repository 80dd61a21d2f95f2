package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ReportQuizQuestionBodyModel;
import com.tornevo.core.model.StatusResponseModel;

import app.click.DispatchClickListener;
import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Lets the user report a question of a test; the argument "questionId" names the question. */
public class TestReportFragment extends Fragment {
    public String reportType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_titled_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.title);
        title.setText(R.string.report_choose_reason);
        title.setOnClickListener(new DispatchClickListener(this, ContextCompat.getDrawable(requireContext(), android.R.drawable.checkbox_off_background), 13));
    }

    /** Sends the chosen reason and the user's text for the question. */
    public void submitReport(String info) {
        String questionId = getArguments() == null ? null : getArguments().getString("questionId");
        ReportQuizQuestionBodyModel body = new ReportQuizQuestionBodyModel(SessionPrefs.getInstance().getUserId(), questionId, reportType, info);
        ApiConfig.getApi().reportQQuiz(body).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
