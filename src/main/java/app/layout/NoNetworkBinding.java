package app.layout;

import android.view.LayoutInflater;
import android.view.View;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the layout shown when there is no network.
 */
public final class NoNetworkBinding {
    public View titleText;
    public View ratingBar;
    public final View root;
    public View progressBar;
    public View imageView;
    public View videoView;
    public View firstOption;
    public View secondOption;
    public View submitButton;
    public View card;
    public View title;

    public NoNetworkBinding(View root) {
        this.root = root;
    }

    /** A share row: its card and title; the exchange text and the kind are not read. */
    public NoNetworkBinding(View root, View bseOrNse, View card, View title, int kind) {
        this(root);
        this.card = card;
        this.title = title;
    }

    public View getRoot() {
        return root;
    }

    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view);
    }

    /** The report-an-issue dialog: two options and a submit button. */
    public static NoNetworkBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.report_dialog_layout, null, false);
        NoNetworkBinding binding = new NoNetworkBinding(root);
        binding.firstOption = ViewFinder.findChildViewById(root, R.id.first_option);
        binding.secondOption = ViewFinder.findChildViewById(root, R.id.second_option);
        binding.submitButton = ViewFinder.findChildViewById(root, R.id.submit_button);
        return binding;
    }
}
