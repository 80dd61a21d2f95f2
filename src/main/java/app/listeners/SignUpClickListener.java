/*
 * Click handler for the sign-up screen with extra fields, where the mode picks the button. Mode 0
 * submits the form, mode 1 returns to sign-in, mode 2 opens the image-source dialog, and any other
 * value opens the gallery picker. Submission checks the terms box, network, password, name, phone,
 * email and the optional district and state, in that order, and stops at the first failure with a
 * snackbar or toast. A valid form locks the button and then either uploads the chosen image or
 * calls signUpWithExtraFields2 directly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;
import strings.StringSearch;
import app.ui.AppUtils;
import app.ui.binding.ImageOptionsBinding;
import app.ui.binding.StreamingBinding;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.qadumq.rogwxgop.R;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick; every value other than 0, 1 and 2 runs the gallery branch.
     */
    public final int mode;
    /**
     * The screen whose bindings, launchers, dialog and view models every branch reads. Those
     * fields must be set up before a click arrives, or the Kotlin uninitialized-property checks
     * throw.
     */
    public final SignUpWithExtraFieldsActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Validates the form and signs up, uploading the chosen image first if there is one.
            case 0: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                // Fails fast with a Kotlin null-parameter exception if the activity is null,
                // before any field of it is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                StreamingBinding binding = activity.binding;
                // binding is read again before every use, each time with the same check, so a
                // never-assigned binding throws a named uninitialized-property exception instead
                // of a bare null pointer error.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // An unchecked terms box skips every other check and goes straight to the else
                // branch at the bottom, which shows a fixed message.
                if (((CheckBox) binding.termsCheckBox).isChecked()) {
                    AppUtils.hideKeyboard(activity);
                    // valid stays false unless every check below passes, and the submit block
                    // after the checks runs only when it becomes true.
                    boolean valid = false;
                    // With no network, only a snackbar is shown; none of the form fields are
                    // checked and nothing is sent.
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        RelativeLayout root = binding.root;
                        // The root layout is the anchor for every snackbar here, and its null
                        // check runs before Snackbar.make.
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String message = activity.getResources().getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // A duration of -1 is Snackbar.LENGTH_SHORT, and every snackbar in this
                        // method uses it.
                        Snackbar.make(root, message, -1).show();
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The password is trimmed before checking, so leading or trailing spaces
                        // do not count toward its length; the same trimmed value is what is later
                        // sent.
                        String password = StringSearch.trim(String.valueOf(((TextInputEditText) binding.password).getText())).toString();
                        // passwordValid first holds the strong-password setting and is then
                        // overwritten with the real check result.
                        boolean passwordValid = activity.strongPasswordRequired;
                        if (passwordValid) {
                            // Strong mode needs a non-blank password whose whole trimmed text
                            // matches the activity's pattern; matches() rejects a match on only
                            // part of the text.
                            passwordValid = !AppUtils.isBlank(password) && activity.passwordPattern.matcher(password).matches();
                        } else {
                            // Normal mode needs a non-blank password of at least six characters
                            // after trimming. For example, "abc12" fails and "abc123" passes.
                            passwordValid = !AppUtils.isBlank(password) && password.length() >= 6;
                        }

                        if (!passwordValid) {
                            Resources resources;
                            int messageId;
                            // The error text follows the rule that was applied, so the stricter
                            // message appears only when strongPasswordRequired is set.
                            if (activity.strongPasswordRequired) {
                                resources = activity.getResources();
                                messageId = R.string.password_validation_extra;
                            } else {
                                resources = activity.getResources();
                                messageId = R.string.password_validation;
                            }

                            String message = resources.getString(messageId);
                            Intrinsics.checkNotNull(message);
                            // A password failure is the only one reported with a toast; every
                            // other failure uses a snackbar on the root layout.
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The name is trimmed before the non-empty check, so surrounding
                            // spaces do not change the result; a failure shows the enter-your-name
                            // snackbar and stops here.
                            if (!com.paytm.pgsdk.SignUpValidator.isNotEmpty(StringSearch.trim(((EditText) binding.name).getText().toString()).toString())) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                RelativeLayout root = binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                String message = activity.getResources().getString(R.string.enter_your_name);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                Snackbar.make(root, message, -1).show();
                            } else {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Phone is checked on trimmed text with the phone validator, and a
                                // failure shows its own message and blocks the email and later
                                // checks.
                                if (!com.paytm.pgsdk.SignUpValidator.isValidPhone(StringSearch.trim(((EditText) binding.phone).getText().toString()).toString())) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    RelativeLayout root = binding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    String message = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    Snackbar.make(root, message, -1).show();
                                } else {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Email is the last field always checked. District and state
                                    // are checked only when the screen's flags ask for them.
                                    if (!com.paytm.pgsdk.SignUpValidator.isValidEmail(StringSearch.trim(((EditText) binding.email).getText().toString()).toString())) {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        RelativeLayout root = binding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        String message = activity.getResources().getString(R.string.please_enter_your_email_id);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        Snackbar.make(root, message, -1).show();
                                    } else {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        com.paytm.pgsdk.SignUpValidator.isNotEmpty(StringSearch.trim(((EditText) binding.extraNameInput).getText().toString()).toString());
                                        // districtValid defaults to true, so a screen without a
                                        // required district passes this step untouched.
                                        boolean districtValid = true;
                                        if (activity.districtRequired) {
                                            binding = activity.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // District is trimmed and must pass the same non-empty
                                            // check used for the name.
                                            if (!com.paytm.pgsdk.SignUpValidator.isNotEmpty(StringSearch.trim(binding.district.getText().toString()).toString())) {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                RelativeLayout root = binding.root;
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                String message = activity.getResources().getString(R.string.enter_district);
                                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                Snackbar.make(root, message, -1).show();
                                                // Clearing districtValid skips the state check
                                                // below, so only one message is shown per tap.
                                                districtValid = false;
                                            }
                                        }

                                        if (districtValid) {
                                            // Without a required state, the form is valid as soon
                                            // as the district step passes.
                                            if (!activity.stateRequired) {
                                                valid = true;
                                            } else {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // Spinner position 0 counts as no selection, so the
                                                // user must pick any later entry. For example,
                                                // position 0 shows the select-state message and
                                                // position 3 passes.
                                                if (((Spinner) binding.stateSpinner).getSelectedItemPosition() != 0) {
                                                    valid = true;
                                                } else {
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    RelativeLayout root = binding.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    String message = activity.getResources().getString(R.string.please_select_state);
                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                    Snackbar.make(root, message, -1).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The progress bar is shown and the button is disabled and made unclickable,
                    // so further taps are ignored during the request; this method never turns the
                    // button back on.
                    if (valid) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.signUpButton.setEnabled(false);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.signUpButton.setClickable(false);
                        Uri imageUri = activity.imageUri;
                        // With an image chosen, only the upload starts here, with a .jpg
                        // extension. The sign-up call is not made in this branch, so a valid form
                        // with an image gives one upload call and no signUpWithExtraFields2 call
                        // from this method.
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            // The image view model is checked like the other lateinit fields, so
                            // an unset one throws rather than silently skipping the upload.
                            if (imageHelperViewModel != null) {
                                imageHelperViewModel.uploadByApi(activity, ".jpg", imageUri, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                throw null;
                            }
                        } else {
                            // Without an image, sign-up runs at once using the field values read
                            // below.
                            AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                            if (authenticationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                                throw null;
                            }

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Email, phone, name and the extra inputs are read through
                            // StringHelper.readText, while the password uses the same trim as in
                            // validation.
                            String email = android.support.v4.media.StringHelper.readText((EditText) binding.email);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String password = StringSearch.trim(String.valueOf(((TextInputEditText) binding.password).getText())).toString();
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String phone = android.support.v4.media.StringHelper.readText((EditText) binding.phone);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String name = android.support.v4.media.StringHelper.readText((EditText) binding.name);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String extraName = android.support.v4.media.StringHelper.readText((EditText) binding.extraNameInput);
                            boolean stateRequired = activity.stateRequired;
                            // district starts as an empty string and is filled only when the
                            // screen requires it, so a screen without a district field sends an
                            // empty string.
                            String district = "";
                            String state;
                            // State is sent only when required, and validation has already
                            // rejected spinner position 0; otherwise an empty string is sent.
                            if (stateRequired) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // toString on the selected item gives the text of the chosen
                                // adapter entry, and that text is what is sent as the state.
                                state = ((Spinner) binding.stateSpinner).getSelectedItem().toString();
                            } else {
                                state = "";
                            }

                            if (activity.districtRequired) {
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                district = android.support.v4.media.StringHelper.readText(binding.district);
                            }

                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The first and second extra inputs are always sent, even though the
                            // validation above never looks at them.
                            String firstExtra = android.support.v4.media.StringHelper.readText((EditText) binding.firstExtraInput);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The argument order is email, password, phone, name, extra name,
                            // state, district, first extra, second extra, a fixed empty string,
                            // then the activity; swapping any two strings would send the wrong
                            // fields.
                            authenticationViewModel.signUpWithExtraFields2(email, password, phone, name, extraName, state, district, firstExtra,
                                    android.support.v4.media.StringHelper.readText((EditText) binding.secondExtraInput), "", activity);
                        }
                    }
                } else {
                    // Terms not accepted: only a snackbar is shown, and its message is a fixed
                    // English text rather than a string resource.
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RelativeLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    String message = "Agree the Terms and Conditions to proceed.";
                    Snackbar.make(root, message, -1).show();
                }

                return;
            }
            // Goes back to the sign-in screen.
            case 1: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The sign-up screen finishes before sign-in starts, so it is removed from the
                // back stack and back navigation does not return to this form.
                Intent intent = new Intent(activity, SignInActivity.class);
                activity.finish();
                activity.startActivity(intent);
                return;
            }
            // Shows the image source dialog, or asks for the missing permission.
            case 2: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog opens only when both storage and camera access are granted. Otherwise
                // camera access is requested first, and storage access only on a later tap once
                // camera is granted.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    Dialog imageDialog = activity.imageDialog;
                    // The dialog and its options binding are lateinit fields, and clicking before
                    // the activity has created them throws.
                    if (imageDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }

                    Window window = imageDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // Button listeners are set each time the dialog opens. The camera button gets
                    // a SignUpOptionClickListener with mode 3, and the gallery button gets this
                    // class with mode 3, which reaches the default gallery branch.
                    ImageOptionsBinding optionsBinding = activity.optionsBinding;
                    if (optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }

                    ((Button) optionsBinding.cameraButton).setOnClickListener(new SignUpOptionClickListener(activity, 3));
                    optionsBinding = activity.optionsBinding;
                    if (optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }

                    ((Button) optionsBinding.galleryButton).setOnClickListener(new SignUpClickListener(activity, 3));
                    imageDialog = activity.imageDialog;
                    if (imageDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }

                    imageDialog.show();
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }

                    // Only the permission request is launched here; this branch does not open the
                    // dialog.
                    cameraPermission.launch("android.permission.CAMERA");
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }

                    AppUtils.requestStoragePermission(readStoragePermission);
                }

                return;
            }
            // Picks an image from the gallery.
            default: {
                SignUpWithExtraFieldsActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog imageDialog = activity.imageDialog;
                if (imageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }

                // The source dialog is dismissed first, even when the permission check below fails
                // and no picker opens.
                imageDialog.dismiss();
                // Only storage permission is checked here, and camera access plays no part in this
                // branch.
                if (AppUtils.hasStoragePermission(activity)) {
                    Intent intent = new Intent();
                    // An ACTION_PICK intent for any image type is wrapped in a chooser titled with
                    // the select-image string. The picked image comes back through the gallery
                    // launcher's result callback.
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    if (galleryLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }

                    galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)));
                } else {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }

                    AppUtils.requestStoragePermission(readStoragePermission);
                }

                return;
            }
        }
    }

    /**
     * Stores the mode and the screen; nothing runs until onClick.
     */
    public SignUpClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
