package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.layout.NoNetworkBinding;
import app.listeners.ClickDispatcher;
import app.listeners.OtpPinClickListener;
import app.ui.AppUtils;
import app.prinovex.FirebaseTopicSubscriber;
import app.ui.SessionPrefs;
import app.ui.binding.MultiLayoutBinding2;

/**
 * Settings: the user's name and email, the preferred categories, the app version and logout. A
 * tap on the app version asks for the PIN that lets screenshots through for a
 * while; the PIN is the one stored under SS_PIN.
 */
public class SettingActivity extends AppCompatActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        sharedPreferences = AppUtils.getAppPreferences(this);
        TextView version = findViewById(R.id.app_version);
        version.setText(getString(R.string.app_version, SessionPrefs.getInstance().getAppVersion()));
        version.setOnClickListener(v -> showPinDialog());
        SessionPrefs session = SessionPrefs.getInstance();
        ((TextView) findViewById(R.id.user_name)).setText(session.getName());
        ((TextView) findViewById(R.id.user_email)).setText(session.getEmail());
        View categoryRow = findViewById(R.id.app_category_row);
        categoryRow.setOnClickListener(new ClickDispatcher(NoNetworkBinding.bind(categoryRow), 20));
        findViewById(R.id.logout_button).setOnClickListener(v -> logout());
    }

    /** Leaves the user's push topics, forgets the signed-in user and goes back to sign-in. */
    private void logout() {
        new FirebaseTopicSubscriber(this).unsubscribeAll(true);
        SessionPrefs.getInstance().clearPreferences();
        startActivity(new Intent(this, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    private void showPinDialog() {
        MultiLayoutBinding2 binding = MultiLayoutBinding2.inflatePinDialog(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.root);
        ((Button) binding.secondary).setOnClickListener(new OtpPinClickListener(this, binding, sharedPreferences.getLong("SS_PIN", -1L), dialog));
        dialog.show();
    }
}
