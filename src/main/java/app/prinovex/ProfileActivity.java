package app.prinovex;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;

import app.ui.SessionPrefs;

/**
 * The user's profile: the signed-in user's phone number and e-mail.
 */
public class ProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titled_screen);
        SessionPrefs session = new SessionPrefs(this);
        ((TextView) findViewById(R.id.title)).setText(session.getPhone() + "\n" + session.getEmail());
    }
}
