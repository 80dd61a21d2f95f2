package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.listeners.OtpPinClickListener;
import app.ui.AppUtils;
import app.ui.SessionPrefs;
import app.ui.binding.MultiLayoutBinding2;

/**
 * Settings. A tap on the app version asks for the PIN that lets screenshots through for a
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
    }

    private void showPinDialog() {
        MultiLayoutBinding2 binding = MultiLayoutBinding2.inflatePinDialog(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(binding.root);
        ((Button) binding.secondary).setOnClickListener(new OtpPinClickListener(this, binding, sharedPreferences.getLong("SS_PIN", -1L), dialog));
        dialog.show();
    }
}
