/*
 * Launches an external scanner app through the ZXing scan intent action, registered with the
 * activity-result API, and sends the scanned text along with the session's user id to the
 * validation call. Whatever comes back, either the server's message or the no-connection text, is
 * written into the qr_answer view.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.StatusResponseModel;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The QR code scanning screen: the device's scanner reads a code (its "SCAN_RESULT"), which is
 * checked with post/qr_code_validation; the server's answer is shown.
 */
public class QRScannerActivity extends AppCompatActivity {
    public static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        TextView answer = findViewById(R.id.qr_answer);
        // Registered in onCreate, since the activity-result API requires registration before the
        // activity starts; a cancelled scan or a result without data sends nothing.
        ActivityResultLauncher<Intent> scanner = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                validate(result.getData().getStringExtra("SCAN_RESULT"), answer);
            }
        });
        findViewById(R.id.scan_button).setOnClickListener(v -> {
            try {
                // SCAN_MODE asks the scanner for QR codes only; if no installed app handles the
                // action, launch throws ActivityNotFoundException and a toast is shown instead.
                scanner.launch(new Intent(SCAN_ACTION).putExtra("SCAN_MODE", "QR_CODE_MODE"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void validate(String code, TextView answer) {
        ApiConfig.getApi().postQrCodeValidation(SessionPrefs.getInstance().getUserId(), code).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                // A null body, as for an HTTP error, shows the no-connection text; any parsed body
                // shows its message whatever its status.
                answer.setText(body == null ? getString(R.string.no_internet_connection) : body.getMessage());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // Transport failures show the same text as a response without a body.
                answer.setText(R.string.no_internet_connection);
            }
        });
    }
}
