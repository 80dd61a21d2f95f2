/*
 * Sign-up form whose state and district fields appear only when AppConfig asks for them, plus a
 * profile image from the gallery or camera. onCreate reads those flags, registers every result
 * launcher and wires the sign-up, sign-in and image views to SignUpClickListener with modes 0, 1
 * and 2. The chosen image's URI is kept in imageUri. onImageUploaded reads the form and sends it
 * with the image address through AuthenticationViewModel. onSignUpFailed hides the progress bar
 * and makes the button usable again. location() returns null here and is overridden by the
 * dropdown subclass.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

import app.listeners.SignUpClickListener;
import app.prinovex.AppConfig;
import app.ui.SessionPrefs;
import app.ui.binding.ImageOptionsBinding;
import app.ui.binding.StreamingBinding;

/**
 * Sign-up with the extra fields the configuration asks for (state, district) and an optional
 * profile image. SignUpClickListener validates and submits the form.
 */
public class SignUpWithExtraFieldsActivity extends AppCompatActivity {
    public StreamingBinding binding;
    /**
     * These three flags are read once from AppConfig in onCreate and also decide what
     * onImageUploaded reads.
     */
    public boolean strongPasswordRequired;
    public boolean districtRequired;
    public boolean stateRequired;
    /** At least 8 characters with a lower-case and an upper-case letter, a digit and a symbol. */
    public Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9]).{8,}$");
    /**
     * The image last shown. It stays null until the gallery or the camera supplies one.
     */
    public Uri imageUri;
    public ImageHelperViewModel imageHelperViewModel;
    public AuthenticationViewModel authenticationViewModel;
    public SessionPrefs loginManager;
    /**
     * The image options dialog and its layout are built once in onCreate and kept for reuse.
     */
    public Dialog imageDialog;
    public ImageOptionsBinding optionsBinding;
    /**
     * Both permission launchers have empty callbacks, so the grant result is not acted on here.
     */
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ActivityResultLauncher<Void> cameraLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StreamingBinding.inflateSignUp(getLayoutInflater());
        setContentView(binding.root);
        loginManager = SessionPrefs.getInstance();
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        strongPasswordRequired = AppConfig.isAdvancePasswordValidation();
        stateRequired = AppConfig.isStateFieldInSignup();
        districtRequired = AppConfig.isDistrictFieldInOtpSignup();
        // GONE hides a field without keeping its space in the layout.
        binding.stateSpinner.setVisibility(stateRequired ? View.VISIBLE : View.GONE);
        binding.district.setVisibility(districtRequired ? View.VISIBLE : View.GONE);
        ((Spinner) binding.stateSpinner).setAdapter(ArrayAdapter.createFromResource(this, R.array.states,
                android.R.layout.simple_spinner_dropdown_item));

        imageDialog = new Dialog(this);
        optionsBinding = ImageOptionsBinding.inflate(getLayoutInflater());
        imageDialog.setContentView(optionsBinding.root);
        // All launchers are registered during onCreate, as the Activity Result API requires before
        // the activity starts.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result carrying a data URI is shown; a cancelled pick leaves the earlier
            // image in place.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getData() != null) {
                showImage(result.getData().getData());
            }
        });
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), photo -> {
            if (photo != null) {
                // The preview bitmap is written to profile.jpg in the cache directory, overwriting
                // any earlier one. This gives a file URI that can be kept the same way as a
                // gallery URI.
                File file = new File(getCacheDir(), "profile.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 90 of 100.
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    showImage(Uri.fromFile(file));
                } catch (IOException e) {
                    // If writing fails, the message is toasted and the image shown before stays
                    // unchanged.
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // One listener class handles all three views; the integer selects its action.
        binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 0));
        binding.signInButton.setOnClickListener(new SignUpClickListener(this, 1));
        binding.profileImage.setOnClickListener(new SignUpClickListener(this, 2));
    }

    private void showImage(Uri uri) {
        // The URI is kept before display, so imageUri always matches the image on screen.
        imageUri = uri;
        ((ImageView) binding.profileImage).setImageURI(uri);
    }

    /** The chosen image is on the server: sign up with its address. */
    public void onImageUploaded(String imageUrl) {
        // Fields the form does not ask for are sent as "", and their hidden views are never read.
        String state = stateRequired ? ((Spinner) binding.stateSpinner).getSelectedItem().toString() : "";
        String district = districtRequired ? binding.district.getText().toString() : "";
        // Only the password is trimmed; " Pass1!word " is sent as "Pass1!word", while the other
        // fields go as typed.
        authenticationViewModel.signUpWithExtraFields2(text(binding.email), text(binding.password).trim(), text(binding.phone),
                text(binding.name), text(binding.extraNameInput), state, district, text(binding.firstExtraInput),
                text(binding.secondExtraInput), imageUrl, this);
    }

    /** The location chosen from a list, sent with the form where the form asks for one. */
    public String location() {
        // null means this form has no location; the dropdown subclass returns its chosen value
        // instead.
        return null;
    }

    /** The server refused the sign-up or could not be reached: the form can be sent again. */
    public void onSignUpFailed() {
        // Hides the progress bar and makes the button enabled and clickable again, so the form can
        // be resubmitted.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
    }

    private static String text(View field) {
        // Every view passed here is cast to EditText.
        return ((EditText) field).getText().toString();
    }
}
