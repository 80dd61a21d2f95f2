package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.AudioViewModel;

import com.qadumq.rogwxgop.R;

/**
 * The audio classes screen, under the "title" extra.
 */
public class AudioActivity extends AppCompatActivity {
    public AudioViewModel audioViewModel;
    public final AudioViewModel.Listener audioListener = loaded -> {
        if (!loaded) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.title)).setText(title != null ? title : getString(R.string.audio));
        audioViewModel = new ViewModelProvider(this).get(AudioViewModel.class);
        audioViewModel.fetchAudioList(audioListener);
    }
}
