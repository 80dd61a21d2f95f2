/*
 * Holds final references to the views of a video form, from its title field and spinners to an
 * embedded player, plus three binding objects, all handed in at construction. The constructor
 * copies every argument to the field of the same name, with no lookups or null checks. A null
 * argument is stored as null and surfaces only when a caller uses that field.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import holder.FacultyViewHolder;

public final class VideoFormBinding {
    public final LinearLayout containerLayout;
    public final Button saveButton;
    public final RelativeLayout rootLayout;
    public final EditText titleField;
    public final LinearLayout headerLayout;
    /**
     * An IncludedPanelBinding, not a view, despite the name. The round avatar picture itself is
     * avatarImage.
     */
    public final IncludedPanelBinding avatarView;
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final MaterialSpinner categorySpinner;
    public final Button addButton;
    public final Button removeButton;
    public final LinearLayout optionsLayout;
    public final Button uploadButton;
    public final TextView statusText;
    /**
     * Also a binding object, an IncludedDetailsBinding, rather than a view.
     */
    public final IncludedDetailsBinding detailsView;
    public final LinearLayout previewLayout;
    public final MaterialSpinner languageSpinner;
    public final Button playButton;
    public final Button pauseButton;
    public final ImageButton closeButton;
    public final RelativeLayout playerRoot;
    public final MaterialSpinner qualitySpinner;
    public final TextView durationText;
    public final LinearLayout controlsLayout;
    public final FacultyViewHolder facultyHolder;
    public final RelativeLayout overlayLayout;
    public final PlayerView playerView;
    public final Button retryButton;
    public final ImageView thumbnailView;
    public final Button shareButton;
    /**
     * The third binding-typed field, alongside avatarView and detailsView.
     */
    public final StreamingPlayerBinding streamingBinding;

    /**
     * Eight parameters are Buttons, five are LinearLayouts, three are RelativeLayouts, three are
     * MaterialSpinners and three are TextViews. Swapping two of the same type compiles and puts
     * each view under the other's name, so callers must match this order exactly.
     */
    public VideoFormBinding(
            LinearLayout containerLayout,
            Button saveButton,
            RelativeLayout rootLayout,
            EditText titleField,
            LinearLayout headerLayout,
            IncludedPanelBinding avatarView,
            CircleImageView avatarImage,
            TextView nameText,
            MaterialSpinner categorySpinner,
            Button addButton,
            Button removeButton,
            LinearLayout optionsLayout,
            Button uploadButton,
            TextView statusText,
            IncludedDetailsBinding detailsView,
            LinearLayout previewLayout,
            MaterialSpinner languageSpinner,
            Button playButton,
            Button pauseButton,
            ImageButton closeButton,
            RelativeLayout playerRoot,
            MaterialSpinner qualitySpinner,
            TextView durationText,
            LinearLayout controlsLayout,
            FacultyViewHolder facultyHolder,
            RelativeLayout overlayLayout,
            PlayerView playerView,
            Button retryButton,
            ImageView thumbnailView,
            Button shareButton,
            StreamingPlayerBinding streamingBinding) {
        // Assignments follow the parameter order one to one, which also matches the field
        // declaration order. A new view has to go at the same position in all three lists to keep
        // them aligned.
        this.containerLayout = containerLayout;
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.titleField = titleField;
        this.headerLayout = headerLayout;
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.categorySpinner = categorySpinner;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.optionsLayout = optionsLayout;
        this.uploadButton = uploadButton;
        this.statusText = statusText;
        this.detailsView = detailsView;
        this.previewLayout = previewLayout;
        this.languageSpinner = languageSpinner;
        this.playButton = playButton;
        this.pauseButton = pauseButton;
        this.closeButton = closeButton;
        this.playerRoot = playerRoot;
        this.qualitySpinner = qualitySpinner;
        this.durationText = durationText;
        this.controlsLayout = controlsLayout;
        this.facultyHolder = facultyHolder;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.retryButton = retryButton;
        this.thumbnailView = thumbnailView;
        this.shareButton = shareButton;
        this.streamingBinding = streamingBinding;
    }
}
