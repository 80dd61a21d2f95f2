/*
 * Shows a course's links in a list and opens a tapped one with an ACTION_VIEW intent. newInstance
 * stores the course id and item type as arguments, and onCreateView reads them back. It then
 * attaches an empty ClickHelper adapter and asks getTelegram for that course and type. A good
 * answer fills the adapter's items. A bad answer or a failed call shows a short toast instead, and
 * the list stays empty.
 */
package fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.components.ListCallbackDispatcher;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TelegramResponse;

import app.network.api.ApiConfig;
import click.ClickHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Telegram tab of a course (shown where the configuration's TELEGRAM_TAB asks for it): the
 * course's Telegram links from get/telegram; a tapped one opens in Telegram.
 */
public class TelegramFragment extends Fragment {

    /**
     * onCreateView reads "courseId" and "itemType" back with requireArguments(), which throws if
     * no arguments were set.
     */
    public static TelegramFragment newInstance(String courseId, String itemType) {
        TelegramFragment fragment = new TelegramFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("itemType", itemType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout's root is the RecyclerView itself, so it is cast here and returned
        // as the fragment's view.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        ClickHelper adapter = new ClickHelper(new ListCallbackDispatcher(this, 0));
        list.setAdapter(adapter);
        ApiConfig.getApi().getTelegram(requireArguments().getString("courseId"), requireArguments().getString("itemType")).enqueue(new Callback<TelegramResponse>() {
            @Override
            public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                TelegramResponse body = response.body();
                // status is the answer's own code and is checked apart from the HTTP code.
                // Retrofit gives a null body for a non-2xx HTTP reply, and the toast then falls
                // back to the no-connection text.
                if (body != null && body.getStatus() == 200 && body.getData() != null) {
                    adapter.items = body.getData();
                    adapter.notifyDataSetChanged();
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TelegramResponse> call, Throwable t) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return list;
    }

    /**
     * Parses the item's link into a URI and hands it to whichever app handles ACTION_VIEW for it.
     */
    public void onItemClick(TelegramModel telegramModel) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telegramModel.getLink())));
    }
}
