/*
 * Routes a Retrofit list response to a subclass's onList. onList gets the data only when a body
 * arrived with status 200 and non-null data. Every other outcome, including a failed call, shows a
 * toast instead, and onList is not called.
 */
package app.network.api;

import android.content.Context;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.ListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the items of a list endpoint to its screen; the server's refusal, or no answer, shows as a
 * toast.
 */
public abstract class ListCallback<B extends ListResponse<T>, T> implements Callback<B> {
    private final Context context;

    protected ListCallback(Context context) {
        this.context = context;
    }

    protected abstract void onList(List<T> items);

    @Override
    public void onResponse(Call<B> call, Response<B> response) {
        B body = response.body();
        if (body == null || body.getStatus() != 200 || body.getData() == null) {
            // With no body, as Retrofit returns for a non-2xx answer, the no-connection text is
            // shown. A body with another status or null data shows the server's own message.
            Toast.makeText(context, body == null ? context.getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        onList(body.getData());
    }

    @Override
    public void onFailure(Call<B> call, Throwable t) {
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }
}
