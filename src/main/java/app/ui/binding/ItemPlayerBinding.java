/*
 * Holds final references to the views of a video player item and to the binding objects of its
 * sub-layouts, all handed in at construction and never reassigned. Nothing is looked up or checked
 * here: each argument goes to the field of the same name, and a null argument is stored as null.
 * Callers reach the nested parts through binding fields such as controlsBinding or
 * commentsBinding.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.FacultyViewHolder;

public final class ItemPlayerBinding {

    /**
     * Seven fields hold binding objects rather than views: detailBinding, commentsBinding,
     * controlsBinding, questionBinding, menuHolder, streamingBinding and headerBinding.
     */
    public final DetailScreenBinding detailBinding;
    public final IncludedCommentsBinding commentsBinding;
    public final IncludedControlsBinding controlsBinding;
    public final QuestionItemBinding questionBinding;
    public final Button nextButton;
    public final Button retryButton;
    public final ImageButton backButton;
    public final FacultyViewHolder facultyHolder;
    public final TextView durationText;
    public final CircleImageView avatarImage;
    public final ImageButton shareButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final MaterialSpinner speedSpinner;
    public final TextView statusText;
    public final ImageView thumbnailView;
    public final ImageButton prevButton;
    public final QualitySelectionSpinner qualitySpinner;
    public final TextView errorText;
    public final PlayerView playerView;
    public final RelativeLayout controlsLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout infoLayout;
    public final IncludedPanelBinding menuHolder;
    public final ImageView bookmarkIcon;
    public final LinearLayout descriptionLayout;
    public final ImageView fullscreenIcon;
    public final RelativeLayout playerContainer;
    public final StreamingPlayerBinding streamingBinding;
    public final LinearLayout rootLayout;
    public final LayoutBinding headerBinding;

    /**
     * Parameters do not follow the field declaration order; for example, the fourth is avatarImage
     * and the fifth is titleText. Five parameters are TextViews, three are ImageButtons, three are
     * ImageViews and three are RelativeLayouts. Two of the same type passed in swapped positions
     * therefore still compile and put each view under the other's name, so callers must follow
     * this list exactly.
     */
    public ItemPlayerBinding(
            LinearLayout rootLayout,
            LayoutBinding headerBinding,
            IncludedControlsBinding controlsBinding,
            CircleImageView avatarImage,
            TextView titleText,
            ImageButton backButton,
            ImageButton shareButton,
            RelativeLayout playerContainer,
            LinearLayout infoLayout,
            ImageView thumbnailView,
            TextView subtitleText,
            ImageView bookmarkIcon,
            QuestionItemBinding questionBinding,
            LinearLayout descriptionLayout,
            IncludedCommentsBinding commentsBinding,
            DetailScreenBinding detailBinding,
            TextView durationText,
            IncludedPanelBinding menuHolder,
            RelativeLayout overlayLayout,
            QualitySelectionSpinner qualitySpinner,
            ImageView fullscreenIcon,
            Button nextButton,
            ImageButton prevButton,
            PlayerView playerView,
            RelativeLayout controlsLayout,
            MaterialSpinner speedSpinner,
            TextView errorText,
            FacultyViewHolder facultyHolder,
            TextView statusText,
            Button retryButton,
            StreamingPlayerBinding streamingBinding) {
        // rootLayout is the outer LinearLayout. There is no getRoot accessor here, so callers read
        // this field directly.
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.controlsBinding = controlsBinding;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.playerContainer = playerContainer;
        this.infoLayout = infoLayout;
        this.thumbnailView = thumbnailView;
        this.subtitleText = subtitleText;
        this.bookmarkIcon = bookmarkIcon;
        this.questionBinding = questionBinding;
        this.descriptionLayout = descriptionLayout;
        this.commentsBinding = commentsBinding;
        this.detailBinding = detailBinding;
        this.durationText = durationText;
        this.menuHolder = menuHolder;
        this.overlayLayout = overlayLayout;
        this.qualitySpinner = qualitySpinner;
        this.fullscreenIcon = fullscreenIcon;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.speedSpinner = speedSpinner;
        this.errorText = errorText;
        this.facultyHolder = facultyHolder;
        this.statusText = statusText;
        this.retryButton = retryButton;
        this.streamingBinding = streamingBinding;
    }
}
