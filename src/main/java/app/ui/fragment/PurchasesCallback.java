/*
 * Retrofit callback for the purchases request. A response with status 200 and data installs a
 * linear layout manager and the fragment's list adapter on the purchases list, then fills the
 * adapter. A bad body shows a toast instead. A transport failure hides the list and shows the
 * no-internet view. Both paths return at once when the fragment is no longer added.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.MyPurchaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the my-purchases request: lists the purchases in the fragment, or shows the
 * no-internet view when the server can't be reached.
 */
public final class PurchasesCallback implements Callback<MyPurchaseResponse> {
    public final MyPurchasesFragment fragment;

    public PurchasesCallback(MyPurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MyPurchaseResponse> call, Response<MyPurchaseResponse> response) {
        // A response can arrive after the fragment has left its activity, when its strings,
        // context and binding are no longer usable, so the result is dropped.
        if (!fragment.isAdded()) {
            return;
        }
        MyPurchaseResponse body = response.body();
        if (body == null || body.getStatus() != 200 || body.getData() == null) {
            // A null body shows the generic connection message. Any other body shows the server's
            // own message, which covers both a non-200 status and a 200 with no data.
            Toast.makeText(fragment.getActivity(), body == null ? fragment.getString(R.string.check_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.binding.purchasesLayout.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.purchasesLayout.setAdapter(fragment.listAdapter);
        fragment.listAdapter.setItems(body.getData());
    }

    @Override
    public void onFailure(Call<MyPurchaseResponse> call, Throwable t) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.binding.purchasesLayout.setVisibility(View.GONE);
        fragment.binding.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
