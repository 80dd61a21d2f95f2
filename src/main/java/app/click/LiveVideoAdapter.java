/*
 * Shows live-class rows in a RecyclerView and sends taps to players, PDF viewers or outside apps.
 * Each bind fills a row from the videos list, and when lock display is on it greys rows that are
 * neither in a free course nor free themselves. Per-row listener objects receive this adapter and
 * the row's model. playVideo picks a route from the model's player token, link host, ytFlag and
 * live type, checked in a fixed order. Some routes reuse the shared dialog to offer a player or
 * quality choice. onQualitySelected closes that dialog through the stored close button and
 * launches the stream player.
 */
package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import app.listeners.CloseDialogClickListener;
import app.listeners.ExoLiveDialogClickListener;
import app.listeners.PlayerSelectClickListener;
import app.listeners.SwitchClickListener;
import app.prinovex.AppConfig;
import logging.Logger2;
import app.ui.AppUtils;
import app.ui.binding.ElementCourseLiveBinding;
import app.ui.fragment.LiveVideoFragment;
import views.ViewFinder;
import app.view.BaseView;
import app.view.DebouncedClickListener;
import app.view.LivePresenter;
import app.view.LiveVideoView;
import app.view.RecordListener;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.qadumq.rogwxgop.R;

import java.util.List;

public final class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.LiveVideoViewHolder> implements QualityAdapter.QualityListener {
    /**
     * playVideo casts this to LiveVideoFragment on the Vimeo link path, so that is the type it
     * must have.
     */
    public LivePresenter presenter;
    /**
     * One dialog is shared by all rows; each route that uses it replaces its content view before
     * showing it.
     */
    public Dialog dialog;
    /**
     * Set only when the quality dialog is built in playVideo. onQualitySelected clicks it, so that
     * dialog must have been shown first.
     */
    public ImageView closeButton;
    public RecordListener responseCallback;
    /**
     * playVideo casts this to LiveVideoFragment on the player-token path.
     */
    public LiveVideoListener listener;
    public LiveVideoView liveHelper;
    public List<LiveVideoModel> videos;
    public Activity activity;
    public String courseFreeFlag;
    /**
     * Read once at construction, so a later config change does not affect an adapter that already
     * exists.
     */
    public boolean showLockState;

    public LiveVideoAdapter(Activity activity, LivePresenter presenter, LiveVideoView liveHelper, List<LiveVideoModel> videos, Dialog dialog, String courseFreeFlag, LiveVideoListener listener, RecordListener responseCallback) {
        this.showLockState = AppConfig.isViewCourseIfNotPurchased();
        this.activity = activity;
        this.videos = videos;
        this.dialog = dialog;
        this.courseFreeFlag = courseFreeFlag;
        this.presenter = presenter;
        this.liveHelper = liveHelper;
        this.listener = listener;
        this.responseCallback = responseCallback;
    }

    @NonNull
    @Override
    public LiveVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent; RecyclerView attaches item views itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.element_course_live, parent, false);
        // Each required child view is looked up in turn; the first missing one is reported by its resource name.
        int missingId = R.id.data_layout;
        LinearLayout dataLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.data_layout);
        if(dataLayout != null) {
            missingId = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.image);
            if(image != null) {
                missingId = R.id.image_layout;
                LinearLayout imageLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.image_layout);
                if(imageLayout != null) {
                    // The root is cast to LinearLayout and passed to the binding twice, as its
                    // root and as one of its layouts.
                    LinearLayout rootView = (LinearLayout) view;
                    missingId = R.id.lock;
                    ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                    if(lock != null) {
                        missingId = R.id.play;
                        ImageView play = (ImageView) ViewFinder.findChildViewById(view, R.id.play);
                        if(play != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                            if(title != null) {
                                missingId = R.id.view_pdf;
                                TextView viewPdf = (TextView) ViewFinder.findChildViewById(view, R.id.view_pdf);
                                if(viewPdf != null) {
                                    missingId = R.id.view_pdf_2;
                                    TextView viewPdf2 = (TextView) ViewFinder.findChildViewById(view, R.id.view_pdf_2);
                                    if(viewPdf2 != null) {
                                        missingId = R.id.watch;
                                        LinearLayout watch = (LinearLayout) ViewFinder.findChildViewById(view, R.id.watch);
                                        if(watch != null) {
                                            ElementCourseLiveBinding binding = new ElementCourseLiveBinding(rootView, dataLayout, image, imageLayout, rootView, lock,
                                                    play, title, viewPdf, viewPdf2, watch);
                                            return new LiveVideoViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the first absent child, so the message names exactly one view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveVideoViewHolder holder, int position) {
        final LiveVideoModel model = this.videos.get(position);
        Logger2.debug(model.toString());
        // With lock display off, this bind does not touch alpha, the lock icon or the watch
        // background, so the layout defaults apply.
        if(showLockState) {
            // Both branches set all three properties, so a recycled locked row is fully restored
            // when it is bound to an unlocked item.
            if(isLockedForUser(model)) {
                holder.binding.rootLayout.setAlpha(0.8f);
                holder.binding.lockView.setVisibility(View.VISIBLE);
                holder.binding.watchLayout.setBackgroundColor(activity.getResources().getColor(R.color.grey));
            }
            else {
                holder.binding.rootLayout.setAlpha(1.0f);
                holder.binding.lockView.setVisibility(View.GONE);
                holder.binding.watchLayout.setBackgroundColor(activity.getResources().getColor(R.color.live_watch_background));
            }
        }
        holder.binding.titleView.setText(model.getTitle());
        // The image area gets weight 3 on tablets and 2 elsewhere, with zero width so the weight
        // decides its share. A failure here is only logged and the bind goes on.
        try {
            LinearLayout linearLayout = holder.itemView.findViewById(R.id.image_layout);
            if(linearLayout != null) {
                if(AppUtils.isTablet(activity)) {
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3));
                }
                else {
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2));
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
        }
        // Without a thumbnail, the image is derived from the file link instead.
        if(!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            AppUtils.loadImage(activity, holder.binding.thumbnailView, model.getThumbnail());
        }
        else {
            AppUtils.loadThumbnail(activity, holder.binding.thumbnailView, model.getFileLink());
        }
        // Alternates row backgrounds by position: 0, 2, 4 get one shade and 1, 3, 5 the other.
        switch(position % 2) {
            case 0:
                holder.binding.rootLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.binding.rootLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }
        holder.binding.rootLayout.setOnClickListener(new DebouncedClickListener(new HolderClickListener(holder)));
        holder.binding.watchLayout.setOnClickListener(new DebouncedClickListener(new ExoLiveDialogClickListener(this, model, 0)));
        // Four cases, by which of the two PDF links is empty. With only one link, only the first
        // button shows, and a different listener type is used depending on which link is present.
        // Only when both are present is the second button shown, with mode 1 listeners on both
        // buttons.
        if(AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
            holder.binding.viewPdfButton.setVisibility(View.GONE);
            holder.binding.viewPdf2Button.setVisibility(View.GONE);
        }
        else if(AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
            holder.binding.viewPdfButton.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2Button.setVisibility(View.GONE);
            holder.binding.viewPdfButton.setOnClickListener(new LiveItemClickListener(this, model, 0));
        }
        else if(!AppUtils.isNullOrEmpty(model.getPdfLink()) && AppUtils.isNullOrEmpty(model.getPdfLink2())) {
            holder.binding.viewPdfButton.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2Button.setVisibility(View.GONE);
            holder.binding.viewPdfButton.setOnClickListener(new LiveLinkClickListener(this, model, 0));
        }
        else if(!AppUtils.isNullOrEmpty(model.getPdfLink()) && !AppUtils.isNullOrEmpty(model.getPdfLink2())) {
            holder.binding.viewPdf2Button.setVisibility(View.VISIBLE);
            holder.binding.viewPdfButton.setVisibility(View.VISIBLE);
            holder.binding.viewPdfButton.setOnClickListener(new LiveItemClickListener(this, model, 1));
            holder.binding.viewPdf2Button.setOnClickListener(new LiveLinkClickListener(this, model, 1));
        }
        // Set on every row, whatever its lock or PDF state.
        holder.binding.playView.setOnClickListener(new LiveItemClickListener(this, model, 2));
    }

    /**
     * True only when both flags are exactly "0". For example, course "0" with item "1" is
     * unlocked, and a null course flag is never locked.
     */
    public final boolean isLockedForUser(LiveVideoModel model) {
        return "0".equals(courseFreeFlag) && "0".equals(model.getFreeFlag());
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    /**
     * url and quality come from the caller. playVideo passes the file link, an empty quality and
     * selection enabled. onQualitySelected passes the chosen stream's path and quality with
     * selection disabled. The whole model also travels as the "mainModel" extra.
     */
    public final void openExoPlayer(LiveVideoModel model, String url, String quality, boolean qualitySelectionEnabled) {
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("isVideoSeekable", model.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", model);
        intent.putExtra("quality", quality);
        this.activity.startActivity(intent);
    }

    /**
     * Used for ytFlag 1 rows with no download link. It sends the file link and class id, and no
     * quality extras.
     */
    public final void openLivePlayer(LiveVideoModel model) {
        Intent intent = new Intent(activity, LivePlayer1Activity.class);
        intent.putExtra("url", model.getFileLink());
        intent.putExtra("courseID", model.getCourseId());
        intent.putExtra("liveCourseID", model.getVideoId());
        intent.putExtra("ytFlag", model.getYtFlag());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("classid", model.getId());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        activity.startActivity(intent);
    }

    /**
     * The record model goes to liveHelper before the activity starts. StreamingActivity receives
     * only the special-course data and the specialClass flag.
     */
    public final void openSpecialStream(LiveVideoModel model) {
        Logger2.debug(model.toString());
        AllRecordModel allRecordModel = new AllRecordModel(model.getChatStatus(), model.getQuizTitleId(), "", model.getId(), model.getTitle(), model.getDownloadLink2(), model.getDownloadLink(), model.getThumbnail());
        liveHelper.showVideoRecord(allRecordModel);
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", model.getSpecialCourse());
        activity.startActivity(intent);
    }

    /**
     * Same as openPdfViewer except that it opens the second PDF link.
     */
    public final void openSecondaryPdfViewer(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    public final void openPdfViewer(LiveVideoModel model) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * showLiveVideo always runs first. After that, only the first matching branch runs, in this
     * order: player token, meeting link, interactive live, Vimeo, ytFlag 1, ytFlag 0. For example,
     * a ytFlag 0 row with liveType "2" and a zoom.us link opens the meeting link. Any other ytFlag
     * with no earlier match does nothing more.
     */
    public final void playVideo(LiveVideoModel model) {
        liveHelper.showLiveVideo(model);
        if(!AppUtils.isNullOrEmpty(model.getVideo_player_token())) {
            Logger2.debug("Playing Webview");
            LiveVideoListener listener = this.listener;
            RecordListener responseCallback = this.responseCallback;
            String courseId = model.getCourseId();
            String ytFlag = String.valueOf(model.getYtFlag());
            String id = model.getId();
            // The listener must be a LiveVideoFragment here, or the cast throws
            // ClassCastException.
            LiveVideoFragment fragment = (LiveVideoFragment) listener;
            fragment.videoDetailsViewModel.getVideoDetailsById(responseCallback, courseId, ytFlag, id, fragment.videoDetailsListener);
        }
        else if(!AppUtils.isNullOrEmpty(model.getFileLink()) && (model.getFileLink().toLowerCase().contains("meet.google.com") || model.getFileLink().toLowerCase().contains("zoom.us"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFileLink()));
            this.activity.startActivity(intent);
        }
        else if(model.getYtFlag() == 0 && "2".equals(model.getLiveType())) {
            this.activity.startActivity(new Intent(this.activity, LiveInteractiveActivity.class));
        }
        else if(model.getYtFlag() == 2 && !AppUtils.isNullOrEmpty(model.getFileLink()) && model.getFileLink().contains("vimeo.com")) {
            Logger2.debug(model.toString());
            Logger2.debug(model.toString());
            Logger2.debug(model.getFileLink());
            // A case-sensitive "event" anywhere in the link sends it to the in-app web view with
            // rotation. Other Vimeo links are resolved by the fragment's view model.
            if(model.getFileLink().contains("event")) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", model.getFileLink());
                intent.putExtra("is_notification", false);
                intent.putExtra("rotate", true);
                activity.startActivity(intent);
            }
            else {
                LiveVideoFragment fragment = (LiveVideoFragment) this.presenter;
                fragment.videoLinksViewModel.fetchVideoLinks(fragment, model);
            }
        }
        else if(model.getYtFlag() == 1) {
            if(!AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                // Reached only with a non-empty download link. The dialog then offers player1 and
                // player2, and player3 is hidden.
                this.dialog.setContentView(R.layout.select_player_layout);
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                Button player1 = this.dialog.findViewById(R.id.player1);
                Button player2 = this.dialog.findViewById(R.id.player2);
                Button player3 = this.dialog.findViewById(R.id.player3);
                if(AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                    player2.setVisibility(View.GONE);
                }
                else {
                    player2.setVisibility(View.VISIBLE);
                }
                ImageView close = this.dialog.findViewById(R.id.close);
                player1.setOnClickListener(new PlayerSelectClickListener(this, close, model, 15));
                player2.setOnClickListener(new SwitchClickListener(this, model, close, 10));
                player3.setVisibility(View.GONE);
                close.setOnClickListener(new CloseDialogClickListener(this, 11));
                this.dialog.show();
            }
            else {
                openLivePlayer(model);
            }
        }
        else if(model.getYtFlag() == 0) {
            // With stream links present, the user picks a quality from a list, and closeButton is
            // stored for onQualitySelected. Without them, rows with no download link play the file
            // link directly, and the rest go to the special stream.
            if(!AppUtils.isEmptyList(model.getLiveStreamLinks()) && model.getLiveStreamLinks().size() > 0) {
                this.dialog.setContentView(R.layout.select_quality_layout);
                RecyclerView qualityButtonRecycler = this.dialog.findViewById(R.id.qualityButtonRecycler);
                closeButton = this.dialog.findViewById(R.id.close);
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                QualityAdapter qualityAdapter = new QualityAdapter(model.getLiveStreamLinks(), model, this);
                qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
                qualityButtonRecycler.setAdapter(qualityAdapter);
                this.closeButton.setOnClickListener(new ClickDispatcher(this, 13));
                this.dialog.show();
            }
            else if(AppUtils.isNullOrEmpty(model.getDownloadLink())) {
                openExoPlayer(model, model.getFileLink(), "", true);
            }
            else {
                openSpecialStream(model);
            }
        }
    }

    /**
     * Declares no members of its own. playVideo casts the listener to LiveVideoFragment to reach
     * its view models.
     */
    public interface LiveVideoListener extends BaseView {
    }

    /**
     * A null row model is ignored. Otherwise the close button's listener runs first, and then the
     * chosen stream opens with quality selection turned off.
     */
    @Override
    public void onQualitySelected(LiveStreamModel streamModel, LiveVideoModel liveVideoModel) {
        if(liveVideoModel != null) {
            closeButton.callOnClick();
            openExoPlayer(liveVideoModel, streamModel.getPath(), streamModel.getQuality(), false);
        }
    }

    /**
     * Holds only the binding; its root becomes itemView.
     */
    public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
        public ElementCourseLiveBinding binding;
        public LiveVideoViewHolder(ElementCourseLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
