/*
 * Shows the session's name, e-mail and phone, and lets the user edit only the phone. Save posts
 * all four fields, with name and e-mail sent back as the session holds them. The session's phone
 * is overwritten only after the server answers status 200. A refused or failed save therefore
 * leaves the stored number unchanged while the edited text stays in the field.
 */
package app.prinovex;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;

import app.network.api.ApiConfig;
import app.ui.SessionPrefs;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile: name and e-mail, and the phone number, which the user can change; the
 * change is saved through post/update_profilev3 and kept in the session once the server takes it.
 */
public class ProfileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        SessionPrefs session = new SessionPrefs(this);
        ((TextView) findViewById(R.id.profile_name)).setText(session.getName());
        ((TextView) findViewById(R.id.profile_email)).setText(session.getEmail());
        EditText phone = findViewById(R.id.profile_phone);
        phone.setText(session.getPhone());
        // The phone is read and trimmed at the moment of the tap, so the text typed since creation
        // is what gets sent.
        findViewById(R.id.profile_save).setOnClickListener(v -> saveProfile(session, phone.getText().toString().trim()));
    }

    private void saveProfile(SessionPrefs session, String phone) {
        HashMap<String, String> profile = new HashMap<>();
        profile.put("userid", session.getUserId());
        profile.put("name", session.getName());
        profile.put("email", session.getEmail());
        profile.put("phone", phone);
        ApiConfig.getApi().postUpdateProfileV3(profile).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                StatusResponseModel body = response.body();
                if (body == null) {
                    // A missing body, such as a non-2xx answer, is treated the same as a lost
                    // connection.
                    Toast.makeText(ProfileActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any other status keeps the old phone in the session, yet its server message is
                // still shown below.
                if (body.getStatus() == 200) {
                    session.setPhone(phone);
                }
                Toast.makeText(ProfileActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(ProfileActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
