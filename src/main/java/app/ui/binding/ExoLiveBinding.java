/*
 * Inflates activity_exo_live and wires the live player screen in one pass. Flat lookups find the
 * player, its control views, the title and the course button. Two nested bindings are built by
 * passing the views found under comment_layout and chat_layout to CommentLayoutBinding.bind and
 * ChatLayoutBinding.bind. Screen code reaches chat and comment views through commentLayout and
 * chatLayout rather than through fields of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

/**
 * Binding of the live player screen: the video with its controls, the title, the course button,
 * the comment bar and the chat panel.
 */
public final class ExoLiveBinding {
    public final RelativeLayout root;
    public final PlayerView playerView;
    /**
     * The back, comment, report and settings controls are plain Views, so any view type the layout
     * uses for them is accepted.
     */
    public final View backButton;
    public final Spinner speedSpinner;
    public final View commentButton;
    public final View reportButton;
    public final View settingsButton;
    public final TextView titleText;
    public final Button courseButton;
    /**
     * Its root is the view found under the comment_layout id, and its two children are searched
     * only inside that view.
     */
    public final CommentLayoutBinding commentLayout;
    public final ChatLayoutBinding chatLayout;

    public ExoLiveBinding(RelativeLayout root, PlayerView playerView, View backButton, Spinner speedSpinner, View commentButton,
                          View reportButton, View settingsButton, TextView titleText, Button courseButton,
                          CommentLayoutBinding commentLayout, ChatLayoutBinding chatLayout) {
        this.root = root;
        this.playerView = playerView;
        this.backButton = backButton;
        this.speedSpinner = speedSpinner;
        this.commentButton = commentButton;
        this.reportButton = reportButton;
        this.settingsButton = settingsButton;
        this.titleText = titleText;
        this.courseButton = courseButton;
        this.commentLayout = commentLayout;
        this.chatLayout = chatLayout;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Java evaluates the arguments left to right, so every lookup and both nested binds finish
     * before the constructor assigns anything. The root element of activity_exo_live must be a
     * RelativeLayout for the cast to pass.
     */
    public static ExoLiveBinding inflate(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.activity_exo_live, null, false);
        return new ExoLiveBinding(root, (PlayerView) ViewFinder.findChildViewById(root, R.id.player_view),
                ViewFinder.findChildViewById(root, R.id.back_button), (Spinner) ViewFinder.findChildViewById(root, R.id.speed_spinner),
                ViewFinder.findChildViewById(root, R.id.comment_button), ViewFinder.findChildViewById(root, R.id.report_button),
                ViewFinder.findChildViewById(root, R.id.settings_button), (TextView) ViewFinder.findChildViewById(root, R.id.title_text),
                (Button) ViewFinder.findChildViewById(root, R.id.course_button),
                CommentLayoutBinding.bind(ViewFinder.findChildViewById(root, R.id.comment_layout)),
                ChatLayoutBinding.bind(ViewFinder.findChildViewById(root, R.id.chat_layout)));
    }
}
