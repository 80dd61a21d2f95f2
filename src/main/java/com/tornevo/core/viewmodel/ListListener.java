package com.tornevo.core.viewmodel;

import com.tornevo.core.model.ListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hears a list the server sends: its items (none when it sent none), or why it sent no list
 * (the server's message, or null when the server could not be reached).
 */
public interface ListListener<T> {
    void onList(List<T> items);

    void onListError(String message);

    /** Sends call and hands the list it answers with to listener. */
    static <T> void fetch(Call<? extends ListResponse<T>> call, ListListener<T> listener) {
        ((Call<ListResponse<T>>) call).enqueue(new Callback<ListResponse<T>>() {
            @Override
            public void onResponse(Call<ListResponse<T>> call, Response<ListResponse<T>> response) {
                ListResponse<T> body = response.body();
                if (body == null || body.getStatus() != 200) {
                    listener.onListError(body == null ? response.message() : body.getMessage());
                } else {
                    listener.onList(body.getData() == null ? new ArrayList<>() : body.getData());
                }
            }

            @Override
            public void onFailure(Call<ListResponse<T>> call, Throwable t) {
                listener.onListError(null);
            }
        });
    }
}
