/*
 * Lists exam-special videos and plays a picked one. onCreateView asks getExamSpecial and, on a
 * good answer, sets an ExamSpecialAdapter with this fragment as its listener. Other outcomes show
 * a short toast. onExamSpecialClicked starts YoutubePlayer2Activity with the item's url and title
 * as extras.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;

import app.click.ExamSpecialAdapter;
import app.network.api.ApiConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The special classes tab of the main screen: the exam-special videos of get/examspecialv2; a
 * tapped one plays.
 */
public class SpecialClassesFragment extends Fragment implements ExamSpecialAdapter.ExamSpecialListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the RecyclerView itself, which is cast and returned.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ApiConfig.getApi().getExamSpecial("0").enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                EPSpecialResponse body = response.body();
                // The list gets an adapter only here. It stays blank when the body is missing, the
                // status is not 200, or there is no data.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    list.setAdapter(new ExamSpecialAdapter(body.getData(), SpecialClassesFragment.this));
                } else if (getContext() != null) {
                    // A null body comes from a non-2xx HTTP reply, so the no-connection text is
                    // used. Otherwise the server's message is shown.
                    Toast.makeText(getContext(), body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return list;
    }

    @Override
    public void onExamSpecialClicked(ExamSpecialModel exam) {
        Intent intent = new Intent(getContext(), YoutubePlayer2Activity.class);
        intent.putExtra("url", exam.getUrl());
        intent.putExtra("title", exam.getTitle());
        startActivity(intent);
    }
}
