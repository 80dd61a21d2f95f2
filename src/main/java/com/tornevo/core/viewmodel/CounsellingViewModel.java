/*
 * Requests the counselling list and passes it to a Consumer when the server answers with status
 * 200. On any other outcome a short toast is shown through the application context and the
 * Consumer is not called, so a caller waiting for data gets nothing on error.
 */
package com.tornevo.core.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.network.api.ApiConfig;
import app.ui.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The counselling offers from get/counsellinglist, handed to whoever asked.
 */
public class CounsellingViewModel extends ViewModel {

    public void getCounsellingList(Consumer<List<CounsellingDataModel>> onData) {
        ApiConfig.getApi().getCounsellingList().enqueue(new Callback<CounsellingResponseModel>() {
            @Override
            public void onResponse(Call<CounsellingResponseModel> call, Response<CounsellingResponseModel> response) {
                CounsellingResponseModel body = response.body();
                if (body != null && body.getStatus() == 200) {
                    // A null list becomes an empty one, so the Consumer never receives null.
                    onData.accept(body.getData() == null ? new ArrayList<>() : body.getData());
                } else {
                    // With no body the no-connection string is shown; a refusing body shows the
                    // server's own message.
                    Toast.makeText(Appx.context, body == null ? AppUtils.getResourceString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CounsellingResponseModel> call, Throwable t) {
                // A transport failure shows the no-connection string.
                Toast.makeText(Appx.context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
