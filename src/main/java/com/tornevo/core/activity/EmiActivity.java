/*
 * Shows a form prefilled from SessionPrefs and posts it, with the user id and the extras, through
 * ApiConfig's API. sendRequest shows the progress bar during the call and hides it on every
 * outcome. Any failure ends in a toast and leaves the form open for another try, while a status of
 * 200 opens showAnswer.
 */
package com.tornevo.core.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.StatusResponseModel;

import app.listeners.EmiDismissListener;
import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * EMI request for the item in the "itemid" and "itemtype" extras: sends the user's name, email
 * and phone, then shows the server's answer in a dialog whose button closes the screen.
 */
public class EmiActivity extends AppCompatActivity {
    private EditText name;
    private EditText email;
    private EditText phone;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        name = findViewById(R.id.emi_name);
        email = findViewById(R.id.emi_email);
        phone = findViewById(R.id.emi_phone);
        progressBar = findViewById(R.id.progressBar);
        SessionPrefs session = SessionPrefs.getInstance();
        name.setText(session.getName());
        email.setText(session.getEmail());
        phone.setText(session.getPhone());
        findViewById(R.id.emi_submit).setOnClickListener(v -> sendRequest());
    }

    private void sendRequest() {
        progressBar.setVisibility(View.VISIBLE);
        // The form values are read at tap time, so any edits to the prefilled fields are sent.
        ApiConfig.getApi().postEmiRequest(SessionPrefs.getInstance().getUserId(), getIntent().getStringExtra("itemid"),
                getIntent().getStringExtra("itemtype"), email.getText().toString(), phone.getText().toString(),
                name.getText().toString()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                progressBar.setVisibility(View.GONE);
                StatusResponseModel body = response.body();
                // A null body, as from an empty or non-2xx response, gets the connection message;
                // a body whose status is not 200 shows the server's own message.
                if (body == null || body.getStatus() != 200) {
                    Toast.makeText(EmiActivity.this, body == null ? getString(R.string.no_internet_connection) : body.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                showAnswer(body.getMessage());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(EmiActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showAnswer(String message) {
        // The dialog is not cancelable, so back or an outside tap cannot close it; only the button
        // can.
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).setCancelable(false).create();
        dialog.show();
        // getButton works only after show(). This listener replaces the button's default one, so
        // the dialog is not dismissed automatically, and closing is left to EmiDismissListener.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new EmiDismissListener(this, dialog));
    }
}
