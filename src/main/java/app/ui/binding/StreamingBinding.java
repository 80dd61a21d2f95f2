/*
 * Serves several screens through one class: each static factory inflates or takes a layout, passes
 * the views that layout has to the sixteen-argument constructor, and leaves the rest null. The
 * sign-up factory fills the form fields. The sign-in layout factory fills only a link and the
 * progress bar. The streaming factory sets the banner and PDF sub-bindings after construction, and
 * the player factory sets only playerControls. Callers should therefore read only the fields their
 * factory fills.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the sign-up form: the fields it validates and sends, the terms box, the button and
 * the progress bar. Views the form does not have stay null.
 */
public final class StreamingBinding {
    public View playerContainer;
    public View markCompleteButton;
    public View actionLayout;
    public final RelativeLayout root;
    public final View name;
    public final View phone;
    public final View email;
    public final View password;
    public final View extraNameInput;
    public final EditText district;
    public final View stateSpinner;
    public final Spinner locationSpinner;
    public final View firstExtraInput;
    public final View secondExtraInput;
    public final View termsCheckBox;
    public final Button signUpButton;
    public final View signInButton;
    public final View profileImage;
    public final View progressBar;
    /**
     * Set only by inflateStreaming; every other factory leaves it null.
     */
    public StreamingPlayerBinding bannerLayout;
    /**
     * The PDF area, bound with the same lookups as the player controls; set only by
     * inflateStreaming.
     */
    public PlayerControlsBinding pdfViewLayout;
    /**
     * Set only by bindPlayer.
     */
    public PlayerControlsBinding playerControls;

    public StreamingBinding(RelativeLayout root, View name, View phone, View email, View password, View extraNameInput,
                            EditText district, View stateSpinner, Spinner locationSpinner, View firstExtraInput,
                            View secondExtraInput, View termsCheckBox, Button signUpButton, View signInButton,
                            View profileImage, View progressBar) {
        this.root = root;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.extraNameInput = extraNameInput;
        this.district = district;
        this.stateSpinner = stateSpinner;
        this.locationSpinner = locationSpinner;
        this.firstExtraInput = firstExtraInput;
        this.secondExtraInput = secondExtraInput;
        this.termsCheckBox = termsCheckBox;
        this.signUpButton = signUpButton;
        this.signInButton = signInButton;
        this.profileImage = profileImage;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The root must be a RelativeLayout, and the district, location and sign-up views must be an
     * EditText, a Spinner and a Button, or the matching cast throws ClassCastException. A null
     * lookup passes a cast and reaches the field as null.
     */
    public static StreamingBinding inflateSignUp(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_sign_up_extra_fields, null, false);
        return new StreamingBinding(root, ViewFinder.findChildViewById(root, R.id.name), ViewFinder.findChildViewById(root, R.id.phone),
                ViewFinder.findChildViewById(root, R.id.email), ViewFinder.findChildViewById(root, R.id.password),
                ViewFinder.findChildViewById(root, R.id.extra_name_input), (EditText) ViewFinder.findChildViewById(root, R.id.district),
                ViewFinder.findChildViewById(root, R.id.state_spinner), (Spinner) ViewFinder.findChildViewById(root, R.id.location_spinner),
                ViewFinder.findChildViewById(root, R.id.first_extra_input), ViewFinder.findChildViewById(root, R.id.second_extra_input),
                ViewFinder.findChildViewById(root, R.id.terms_check_box), (Button) ViewFinder.findChildViewById(root, R.id.sign_up_button),
                ViewFinder.findChildViewById(root, R.id.sign_in), ViewFinder.findChildViewById(root, R.id.profile_image),
                ViewFinder.findChildViewById(root, R.id.progress_bar));
    }

    /** The Google sign-up screen: its progress bar and its link to sign-in. */
    public static StreamingBinding inflateGoogleSignUp(LayoutInflater inflater) {
        // Inflates activity_sign_in. Its sign_up view is passed in the signInButton slot, the
        // thirteenth view argument, and progress_bar goes to progressBar.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_sign_in, null, false);
        return new StreamingBinding(root, null, null, null, null, null, null, null, null, null, null, null, null,
                ViewFinder.findChildViewById(root, R.id.sign_up), null, ViewFinder.findChildViewById(root, R.id.progress_bar));
    }

    /** The streaming screen: the player with the banner layer over it, and the PDF area. */
    public static StreamingBinding inflateStreaming(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_new_streaming, null, false);
        // Every constructor slot except the root is null. The two sub-bindings are attached
        // afterwards because the constructor has no parameters for them.
        StreamingBinding binding = new StreamingBinding(root, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
        binding.bannerLayout = StreamingPlayerBinding.bind(ViewFinder.findChildViewById(root, R.id.banner_layout));
        binding.pdfViewLayout = PlayerControlsBinding.bind(ViewFinder.findChildViewById(root, R.id.pdfViewLayout));
        return binding;
    }

    /**
     * A player screen: its controls layer, whose loading view and two icons are also read under
     * the names bufferLayout, playButton and pauseButton.
     */
    public static StreamingBinding bindPlayer(View root) {
        // The root parameter is used only for the lookup. The binding's own root field is null, so
        // getRoot returns null for a player binding.
        StreamingBinding binding = new StreamingBinding(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null);
        PlayerControlsBinding controls = PlayerControlsBinding.bind(ViewFinder.findChildViewById(root, R.id.player_controls));
        // These assignments must follow bind, since they copy fields that bind just filled.
        // Afterwards loadingLayout is the same view as bufferLayout and the earlier loading_layout
        // lookup is discarded. Likewise, primaryIcon becomes playButton and secondaryIcon becomes
        // pauseButton.
        controls.loadingLayout = controls.bufferLayout;
        controls.primaryIcon = controls.playButton;
        controls.secondaryIcon = controls.pauseButton;
        binding.playerControls = controls;
        return binding;
    }
}
