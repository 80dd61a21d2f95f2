/*
 * Routes callbacks from several Android and library listener interfaces to one target object. An
 * integer kind, fixed at construction, chooses the target's type and the action taken. Each
 * listener method casts target to the class its kind implies and calls into that screen, fragment
 * or view. The actions are hiding buffer indicators after a load, reacting to permission results,
 * refreshing lists on swipe, switching video quality, loading images, checking the audio
 * permission and passing committed keyboard content to a view. Kinds not named in a switch fall
 * into its default branch, so kind and target must agree or the cast throws ClassCastException.
 */
package app.input;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.bumptech.glide.Glide;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qadumq.rogwxgop.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.ui.binding.CourseBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.TestOmrBinding;

import bundle.BundleFactory;


import app.ui.fragment.CourseFragment;
import app.ui.fragment.FreeContentFragment;
import app.ui.fragment.GdCoursesFragment;
import app.ui.fragment.LectureFragment;
import app.ui.fragment.LiveTestSeriesFragment;
import app.ui.fragment.LiveVideosFragment;
import app.ui.fragment.MyCoursesFragment;
import app.ui.fragment.MyTestSeriesFragment;
import app.ui.fragment.StreamingFragment;
import app.ui.fragment.StudyMaterialFragment2;
import app.ui.fragment.TestSeriesFragment;
import app.ui.fragment.TestSeriesFragment3;
import app.ui.fragment.TopicFragment;

import callback.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import recorder.ListenerCallback;

import app.ui.AppUtils;

public final class TaskDispatcher implements Refreshable, ActivityResultCallback, ImageLoader, ListenerCallback, MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, OnLoadCompleteListener {
    /**
     * Each switch below reads this to pick the target type; a value no case matches goes to that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Never checked for type up front, only cast inside each method.
     */
    public final Object target;

    /**
     * After a load completes, hides the buffering layout and shows the play and pause buttons of
     * the target's player controls. Each case reaches those controls through a different binding
     * field, so the casts depend on the target's layout.
     */
    @Override // com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
    public final void loadComplete(int nbPages) {
        switch (this.kind) {
            case 11:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                ((LinearLayout) streamingActivity.binding.playerControls.bufferLayout).setVisibility(View.GONE);
                ((ImageView) streamingActivity.binding.playerControls.playButton).setVisibility(View.VISIBLE);
                ((ImageView) streamingActivity.binding.playerControls.pauseButton).setVisibility(View.VISIBLE);
                return;
            // The OMR test screen only has a progress bar to hide, with no player controls.
            case 12:
                TestOmrMainActivity testOmrActivity = (TestOmrMainActivity) this.target;
                TestOmrBinding testOmrBinding = testOmrActivity.binding;
                ((ProgressBar) testOmrBinding.progressBar).setVisibility(View.GONE);
                return;
            case 14:
                WebViewPlayerActivity playerActivity = (WebViewPlayerActivity) this.target;
                CourseBinding courseBinding = playerActivity.binding;
                ((LinearLayout) ((PlayerControlsBinding) courseBinding.nameText).bufferLayout).setVisibility(View.GONE);
                CourseBinding courseBinding2 = playerActivity.binding;
                ((ImageView) ((PlayerControlsBinding) courseBinding2.nameText).playButton).setVisibility(View.VISIBLE);
                CourseBinding courseBinding3 = playerActivity.binding;
                ((ImageView) ((PlayerControlsBinding) courseBinding3.nameText).pauseButton).setVisibility(View.VISIBLE);
                return;
            // Any kind other than 11, 12 and 14 lands here; for example, kind 15 casts target to
            // WebViewPlayerActivityNew.
            default:
                WebViewPlayerActivityNew playerActivityNew = (WebViewPlayerActivityNew) this.target;
                FormBinding formBinding = playerActivityNew.binding;
                ((LinearLayout) ((PlayerControlsBinding) formBinding.selectorView).bufferLayout).setVisibility(View.GONE);
                FormBinding formBinding2 = playerActivityNew.binding;
                ((ImageView) ((PlayerControlsBinding) formBinding2.selectorView).playButton).setVisibility(View.VISIBLE);
                FormBinding formBinding3 = playerActivityNew.binding;
                ((ImageView) ((PlayerControlsBinding) formBinding3.selectorView).pauseButton).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * obj is the Boolean result of a permission request. The kind decides whether a grant starts
     * image cropping or a denial only shows a message.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 3:
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
                Boolean granted = (Boolean) obj;
                // A grant sends the photo at takePhotoPath to the crop screen, after recording
                // .jpg as the activity's image extension.
                if (granted.booleanValue()) {
                    aadhaarActivity.imageExtension = ".jpg";
                    String str = aadhaarActivity.takePhotoPath;
                    Uri fromFile = Uri.fromFile(new File(str));
                    CropImageOptions cropOptions = new CropImageOptions();
                    cropOptions.h = true;
                    cropOptions.guidelines = CropImageView.Guidelines.ON;
                    cropOptions.validate();
                    cropOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadhaarActivity, CropImageActivity.class);
                    // The crop activity reads its source URI and options from one nested bundle
                    // under these keys. Request code 203 identifies this request when its result
                    // comes back to the activity.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleFactory.createBundle("CROP_IMAGE_EXTRA_SOURCE", fromFile, "CROP_IMAGE_EXTRA_OPTIONS", cropOptions));
                    aadhaarActivity.startActivityForResult(intent, 203);
                    return;
                }
                // On denial no crop starts; the user only sees this toast.
                Toast.makeText(aadhaarActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            default:
                FolderCourseChatActivity chatActivity = (FolderCourseChatActivity) this.target;
                Boolean isGranted = (Boolean) obj;
                // Only a denial produces feedback, a toast with the storage permission text.
                if (!isGranted.booleanValue()) {
                    Toast.makeText(chatActivity, AppUtils.getResourceString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }

    /**
     * Ignores kind and always treats target as BroadcastActivity. A null or empty URL leaves the
     * ImageView untouched, so any image already in it stays.
     */
    @Override // callback.ImageLoader
    public final void loadImage(ImageView imageView, String str) {
        BroadcastActivity broadcastActivity = (BroadcastActivity) this.target;
        if (!AppUtils.isNullOrEmpty(str)) {
            Glide.with(broadcastActivity).load(str).into(imageView);
        }
    }

    /**
     * Returns whether audio recording is already permitted; 0 is
     * PackageManager.PERMISSION_GRANTED. Otherwise it asks for RECORD_AUDIO with request code 0
     * and returns false, so the caller must wait for the permission result before trying again.
     */
    @Override // recorder.ListenerCallback
    public final boolean getLinkUri() {
        AdminUserChatActivity chatActivity = (AdminUserChatActivity) this.target;
        if (ContextCompat.checkSelfPermission(chatActivity, "android.permission.RECORD_AUDIO") == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(chatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
        return false;
    }

    /**
     * Each swipe-to-refresh reloads the target's data through that screen's own loader. Kinds not
     * listed, such as 29, fall to the default and refresh MyTestSeriesFragment.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.kind) {
            case 8:
                FreeCourseRecordActivity recordActivity = (FreeCourseRecordActivity) this.target;
                recordActivity.loadRecords();
                return;
            case 10:
                PaidCourseTopicActivity topicActivity = (PaidCourseTopicActivity) this.target;
                topicActivity.topicsRepository.getAllTopics(topicActivity.courseId, topicActivity.subjectId, topicActivity);
                return;
            case 13:
                TopGainerOrLooserActivity gainerActivity = (TopGainerOrLooserActivity) this.target;
                // Example: selectedTab "Top Gainers" calls fetchTopGainers(true). Any other value,
                // null included, calls fetchTopLoosers(true).
                if (Objects.equals(gainerActivity.selectedTab, "Top Gainers")) {
                    gainerActivity.fetchTopGainers(true);
                    return;
                } else {
                    gainerActivity.fetchTopLoosers(true);
                    return;
                }
            case 16:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                testSeriesFragment.viewModel.fetchAllTestSeries(testSeriesFragment);
                return;
            case 17:
                StreamingFragment streamingFragment = (StreamingFragment) this.target;
                streamingFragment.loadStreams();
                return;
            case 18:
                LectureFragment lectureFragment = (LectureFragment) this.target;
                lectureFragment.loadLectures();
                return;
            case 19:
                TestSeriesFragment3 testSeriesFragment3 = (TestSeriesFragment3) this.target;
                testSeriesFragment3.viewModel.fetchAllTestSeries(testSeriesFragment3);
                return;
            case 21:
                TopicFragment topicFragment = (TopicFragment) this.target;
                topicFragment.loadTopics();
                return;
            case 22:
                FreeContentFragment freeContentFragment = (FreeContentFragment) this.target;
                // Passes the fragment's current pageIndex, so the refresh requests whatever page
                // that field holds at the time.
                freeContentFragment.repository.getFreeContent(freeContentFragment.courseId, freeContentFragment, freeContentFragment.pageIndex);
                return;
            case 23:
                StudyMaterialFragment2 studyMaterialFragment = (StudyMaterialFragment2) this.target;
                studyMaterialFragment.loadStudyMaterials();
                return;
            case 24:
                LiveVideosFragment liveVideosFragment = (LiveVideosFragment) this.target;
                // showLoading runs before the request, so the loading state is shown while the
                // request is pending.
                liveVideosFragment.showLoading();
                liveVideosFragment.viewModel.getLiveAndUpcomingVideos(liveVideosFragment.courseId, liveVideosFragment);
                return;
            case 25:
                GdCoursesFragment gdCoursesFragment = (GdCoursesFragment) this.target;
                gdCoursesFragment.viewModel.getAllGDCourses(true);
                return;
            case 26:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                liveTestSeriesFragment.viewModel.fetchLiveTestSeries(liveTestSeriesFragment.seriesId);
                return;
            case 27:
                CourseFragment courseFragment = (CourseFragment) this.target;
                courseFragment.loadCourses();
                return;
            case 28:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) this.target;
                myCoursesFragment.viewModel.fetchMyCourses(myCoursesFragment.userId);
                return;
            default:
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) this.target;
                myTestSeriesFragment.viewModel.fetchMyTestSeries(myTestSeriesFragment.userId);
                return;
        }
    }

    /**
     * Kind 6 asks the activity to map the chosen position to a quality and applies it. Every other
     * kind plays one of two URLs on NewStreamingActivity.
     */
    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        switch (this.kind) {
            case 6:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.applyQuality(exoLiveActivity.qualityForIndex(position));
                return;
            default:
                NewStreamingActivity streamingActivity = (NewStreamingActivity) this.target;
                String str = (String) obj;
                ArrayList arrayList = streamingActivity.videoQualities;
                // Compares the label at position in videoQualities, not the selected item passed
                // in. With ["Low Quality", "High Quality"], position 0 plays url and position 1
                // plays url2. A position past the end of the list throws
                // IndexOutOfBoundsException.
                if (Objects.equals(arrayList.get(position), "Low Quality")) {
                    String str2 = streamingActivity.url;
                    streamingActivity.playUrl(str2, true);
                    return;
                } else {
                    String str3 = streamingActivity.url2;
                    streamingActivity.playUrl(str3, true);
                    return;
                }
        }
    }

    /**
     * Turns keyboard-committed content into a ContentInfoCompat and hands it to the target view's
     * receive-content handling. Returns true only when the view consumed all of it.
     */
    public final boolean onCommitContent(InputContentHolder inputContentHolder, int flags, Bundle bundle) {
        View view = (View) this.target;
        // Bit 1 is the input connection's read-URI-permission grant flag. Permission is requested
        // only on API 25 and later, where the holder normally wraps a platform InputContentInfo.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                inputContentHolder.impl.requestPermission();
            } catch (Exception e) {
                // If the permission request throws, the content is rejected before it reaches the
                // view.
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContentHolder.impl.unwrap();
            // Copies the caller's bundle so adding the key leaves the original unchanged; a null
            // bundle is replaced by a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            // Stores the platform info under the AndroidX extra key, where code receiving the
            // content can look it up.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clipData = new ClipData(inputContentHolder.impl.getDescription(), new ClipData.Item(inputContentHolder.impl.getContentUri()));
        // Source 2 marks the content as coming from an input method. API 31 and later use the
        // platform ContentInfo underneath; older versions a compat copy.
        ContentInfoCompat.Builder contentInfoBuilder = new ContentInfoCompat.Builder(clipData, 2);
        contentInfoBuilder.setLinkUri(inputContentHolder.impl.getLinkUri());
        contentInfoBuilder.setExtras(bundle);
        // performReceiveContent returns whatever part was not consumed, and null means everything
        // was handled.
        return ViewCompat.performReceiveContent(view, contentInfoBuilder.build()) == null;
    }

    /**
     * Binds a target to its kind. Both fields are final, so an instance cannot be pointed at
     * another target later.
     */
    public TaskDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

}
