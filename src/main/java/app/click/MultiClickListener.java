/*
 * Handles clicks for many list rows and screens: the integer kind picks a branch, which casts
 * target and payload to the types that branch expects, then opens an activity through an Intent,
 * shares text, or forwards the item to a listener, presenter or adapter method. The only state is
 * the three final fields set by the constructor, so one instance always runs the same branch with
 * the same objects. The caller must pair each kind with matching target and payload types, because
 * a mismatch only shows up as a ClassCastException when the click happens. Kinds 0 to 28 have
 * their own branches, and any other value, including negatives, runs the teacher paid course
 * branch.
 */
package app.click;

import logging.Logger2;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.MatchedQuestion;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.qadumq.rogwxgop.R;

import java.io.Serializable;
import java.util.Objects;

import app.testimonial.MainTestimonialsBinding;
import fragment.SubjectFragment;
import app.ui.fragment.TestSeriesFragment;
import app.ui.AppUtils;

/**
 * Click listener shared by several adapters; {@code kind} selects which action runs
 * for the given {@code target} and {@code payload}.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 28 are not rejected and fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Their runtime types depend on kind; usually target is the adapter or holder and payload the
     * row model, but kind 15 takes the URL string as target and the view holder as payload, and
     * kind 16 takes the social link model as target and the binding as payload.
     */
    public final Object target, payload;

    /**
     * Nothing is checked here, so a wrong kind, target or payload is only found on the first
     * click.
     */
    public MultiClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view v is not used; every Context comes from a field of target or payload.
     */
    @Override public void onClick(View v) {
        switch (kind) {
            case 0:
                ((PdfNotesAdapter) target).openNote((PDFNotesDynamicDataModel) payload);
                break;
            // The holder's fragment field is cast to TestSeriesFragment, so this kind only works
            // for holders created by that fragment.
            case 1:
                ((TestSeriesFragment) ((TestSeriesHolder) target).fragment)
                    .openSeries((TestSeriesModel) payload);
                break;
            case 2:
                MatchedQuestionHolder questionHolder = (MatchedQuestionHolder) target;
                {
                    MatchedQuestion model = (MatchedQuestion) payload;
                    // A null model throws NullPointerException here, before the holder's listener
                    // is reached.
                    Objects.requireNonNull(model);
                    questionHolder.listener.onQuestionSelected(model);
                }
                break;
            case 3:
                JobNotificationHolder jobHolder = (JobNotificationHolder) target;
                JobNotification model = (JobNotification) payload;
                // The share only runs once storage write permission is held, or from API 33 on,
                // where it is never granted. Otherwise permission is requested and this click does
                // nothing more.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(jobHolder.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The title is placed between quote marks in each template, with a space
                    // before the closing quote.
                    String title = model.getTitle();
                    String shareText;
                    int type = jobHolder.type;
                    // Types 1, 2 and 3 choose the share template; any other type produces an empty
                    // string, which is still passed on to AppUtils.shareImage.
                    switch (type) {
                        case 1:
                            // For type 1 with title Clerk, the text is job_vacancy formatted with
                            // a fixed name, then a space and the quoted "Clerk ", a newline, the
                            // model's link, a newline and the download_the string.
                            shareText = jobHolder.context.getResources().getString(R.string.job_vacancy, "Bright Path Academy") + " \"" + title + " \"\n" +
                                    model.getLink() + "\n" + jobHolder.context.getResources().getString(R.string.download_the);
                            break;
                        case 2:
                            // Type 2 adds a second string after the quoted title, also formatted
                            // with the fixed name, before the link and the download line.
                            shareText = jobHolder.context.getResources().getString(R.string.job_results) + " \"" + title + " \" " + jobHolder.context.getResources().getString(R.string.job_results_more, "Bright Path Academy") + "\n" +
                                    model.getLink() + "\n" + jobHolder.context.getResources().getString(R.string.download_the);
                            break;
                        case 3:
                            shareText = jobHolder.context.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + jobHolder.context.getResources().getString(R.string.job_admit_card_more, "Bright Path Academy") + "\n" +
                                    model.getLink() + "\n" + jobHolder.context.getResources().getString(R.string.download_the);
                            break;
                        default:
                            shareText = "";
                            break;
                    }
                    // The holder's context, which also receives the permission request below, is
                    // the context used for sharing.
                    AppUtils.shareImage(jobHolder.context, shareText);
                } else {
                    // requestPermissions takes an Activity, so jobHolder.context must be one;
                    // nothing here waits for the result, so after granting, the user has to click
                    // again to share.
                    ActivityCompat.requestPermissions(jobHolder.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            case 4:
                ClickListener holder = (ClickListener) target;
                Intent livePdfIntent = new Intent(holder.context, PdfViewerActivity.class);
                LiveVideoModel liveVideo = (LiveVideoModel) payload;
                // The keys url, title and save_flag are the same ones that kinds 18 and 22 pass to
                // PdfViewerActivity.
                livePdfIntent.putExtra("url", liveVideo.getPdfLink());
                livePdfIntent.putExtra("title", liveVideo.getTitle());
                livePdfIntent.putExtra("save_flag", liveVideo.getSaveFlag());
                holder.context.startActivity(livePdfIntent);
                break;
            case 5:
                PurchaseAdapter.PurchaseHolder purchaseHolder = (PurchaseAdapter.PurchaseHolder) target;
                MyPurchaseModel purchase = (MyPurchaseModel) payload;
                // The download link is handed to whatever app handles ACTION_VIEW; if no app
                // matches, startActivity throws ActivityNotFoundException, which is not caught.
                // Kind 6 does the same for the other holder type.
                purchaseHolder.binding.download.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getDownloadLink())));
                break;
            case 6:
                PurchaseAdapter.DownloadHolder downloadHolder = (PurchaseAdapter.DownloadHolder) target;
                MyPurchaseModel downloadItem = (MyPurchaseModel) payload;
                downloadHolder.binding.download.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadItem.getDownloadLink())));
                break;
            case 7:
                ImageSliderAdapter sliderAdapter = (ImageSliderAdapter) target;
                SliderModel sliderModel = (SliderModel) payload;
                // Logs the raw typeflag before it is checked, so a null or empty flag still shows
                // up in the log.
                Logger2.debug("onClick: slider clicked " + "\n" + sliderModel.getTypeflag());
                // A null or empty typeflag ends the click with no action; a non-numeric flag makes
                // Integer.parseInt throw NumberFormatException, and numeric values with no
                // matching branch (for example 9 or 12) do nothing.
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Flag 1 opens SliderCourseActivity with the item id, the URL and the
                    // adapter's study pass flag; flag 2 below opens the test series screen without
                    // a URL.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        Intent intent = new Intent(sliderAdapter.context, SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", sliderAdapter.isStudyPass);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        Intent intent = new Intent(sliderAdapter.context, SliderTestSeriesActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        // Flag 3 passes the slider's title and URL, and is_slider true, to
                        // YoutubePlayer2Activity.
                        Intent intent = new Intent(sliderAdapter.context, YoutubePlayer2Activity.class);
                        intent.putExtra("title", sliderModel.getTitle());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        // Flag 4 opens CourseActivity with no extras, so the slider's id and URL
                        // are not passed on.
                        Intent intent = new Intent(sliderAdapter.context, CourseActivity.class);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        // Flag 5 needs a non-empty URL; otherwise the Empty Url toast is shown
                        // instead.
                        if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                            Intent intent;
                            // URLs containing this host string go to an external app through
                            // ACTION_VIEW; any other URL loads inside WebViewActivity.
                            if (sliderModel.getUrl().contains("amazon.in")) {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(sliderModel.getUrl()));
                            } else {
                                intent = new Intent(sliderAdapter.context, WebViewActivity.class);
                                intent.putExtra("url", sliderModel.getUrl());
                                intent.putExtra("is_notification", false);
                            }
                            sliderAdapter.context.startActivity(intent);
                        } else {
                            Toast.makeText(sliderAdapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        Intent intent = new Intent(sliderAdapter.context, ExoLiveActivity.class);
                        // getSpecialClass() is called again for each extra, so a slider with flag
                        // 6 and no special class throws NullPointerException here.
                        intent.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent.putExtra("specialClass", true);
                        intent.putExtra("qualitySelectionEnabled", false);
                        intent.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        // The whole special class object goes in as well, through a Serializable
                        // cast that throws ClassCastException if its type does not implement
                        // Serializable.
                        intent.putExtra("mainModel", (Serializable) sliderModel.getSpecialClass());
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        Intent intent = null;
                        // The adapter's isFolderCourse flag picks the explore screen or the course
                        // detail screen; both receive only the item id.
                        if (sliderAdapter.isFolderCourse) {
                            intent = new Intent(sliderAdapter.context, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(sliderAdapter.context, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", sliderModel.getItemid());
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                        // Flag 8 lets TileType build the Intent from the slider's tile type; this
                        // branch adds no extras of its own.
                        Intent intent = TileType.INSTANCE.getTileActivity(sliderAdapter.context, sliderModel.getTileType());
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        Intent intent = null;
                        // Flags 10 and 11 open their screens with no item id; only flag 11 adds
                        // is_notification false.
                        intent = new Intent(sliderAdapter.context, StudyMaterialActivity.class);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        Intent intent = null;
                        intent = new Intent(sliderAdapter.context, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        sliderAdapter.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent intent = null;
                        // An item id of "0" opens StudyMaterialActivity showing only books; any
                        // other id, including null, opens StoreActivity for that id.
                        if ("0".equals(sliderModel.getItemid())) {
                            intent = new Intent(sliderAdapter.context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(sliderAdapter.context, StoreActivity.class);
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        sliderAdapter.context.startActivity(intent);
                    }
                }
                break;
            case 8:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) target;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) payload;
                Intent centerIntent = new Intent(offlineCenterAdapter.context, OfflineCenterCoursesActivity.class);
                // Only the center name is passed on; the courses screen has nothing else to
                // identify the center.
                centerIntent.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.context.startActivity(centerIntent);
                break;
            case 9:
                PaidCourseConceptAdapter conceptAdapter = (PaidCourseConceptAdapter) target;
                AllConceptModel concept = (AllConceptModel) payload;
                // The course, subject and topic ids and the purchase flag come from the adapter,
                // and only the concept id comes from the clicked row.
                Intent intent = new Intent(conceptAdapter.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", conceptAdapter.courseId);
                intent.putExtra("subjectid", conceptAdapter.subjectId);
                intent.putExtra("topicid", conceptAdapter.topicId);
                intent.putExtra("isPurchased", conceptAdapter.isPurchased);
                intent.putExtra("conceptid", concept.getConceptid());
                conceptAdapter.context.startActivity(intent);
                break;
            case 10:
                RecordAdapter.QuizHolder quizHolder = (RecordAdapter.QuizHolder) target;
                AllRecordModel record = (AllRecordModel) payload;
                // Only the quiz title id of the row is passed, with true as the second argument.
                quizHolder.outer.presenter.openRecord(record.getQuizTitleId(), true);
                break;
            case 11:
                SubjectAdapter subjectAdapter = (SubjectAdapter) target;
                MyCourseStudyModel subject = (MyCourseStudyModel) payload;
                SubjectAdapter.Listener listener = subjectAdapter.listener;
                {
                    String subjectId = subject.getSubjectid();
                    {
                        // The adapter's listener must be a SubjectFragment, because the fragment's
                        // fields and presenter are used directly.
                        SubjectFragment fragment = (SubjectFragment) listener;
                        {
                            // The id must be stored first, because getAllTopics is given
                            // fragment.subjectId, which at this point holds the clicked subject.
                            fragment.subjectId = subjectId;
                            fragment.presenter.getAllTopics(fragment.courseId, fragment.subjectId, fragment);
                        }
                    }
                }
                break;
            case 12:
                TopicAdapter topicAdapter = (TopicAdapter) target;
                AllTopicModel topic = (AllTopicModel) payload;
                TopicAdapter.Listener topicListener = topicAdapter.listener;
                {
                    String topicId = topic.getTopicid();
                    {
                        // Same pattern as kind 11: the topic adapter's listener must be a
                        // PaidCourseTopicActivity.
                        PaidCourseTopicActivity activity = (PaidCourseTopicActivity) topicListener;
                        {
                            // Stored before the call so that getAllConcepts receives the clicked
                            // topic's id through activity.topicId.
                            activity.topicId = topicId;
                            activity.presenter.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                        }
                    }
                }
                break;
            case 13:
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) target;
                // The adapter's activity field is cast to QuickLinksActivity, which opens the
                // link.
                QuickLinkDataModel linkModel = (QuickLinkDataModel) payload;
                ((QuickLinksActivity) quickLinkAdapter.activity).openQuickLink(linkModel);
                break;
            case 14:
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                Intent solutionIntent = new Intent(quizViewHolder.binding.rootLayout.getContext(), CustomExoPlayerActivity.class);
                // The player receives only the quiz's solution video and title, packed into a
                // single CustomExoPlayerBundle extra.
                CustomExoPlayerBundle customExoPlayerBundle = new CustomExoPlayerBundle(quizTitleModel.getQuizSolutionsVideo(), quizTitleModel.getTitle());
                solutionIntent.putExtra("model", customExoPlayerBundle);
                quizViewHolder.binding.rootLayout.getContext().startActivity(solutionIntent);
                break;
            case 15:
                // Here the roles are swapped: target holds the raw link text and payload holds the
                // view holder.
                String url = (String) target;
                LinkAdapter.LinkViewHolder linkHolder = (LinkAdapter.LinkViewHolder) payload;
                // AppUtils.extractHref runs twice on the same text; when it returns null the click
                // does nothing.
                if (AppUtils.extractHref(url) != null) {
                    linkHolder.binding.getRoot().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.extractHref(url))));
                }
                break;
            case 16:
                SocialLinksModel socialLink = (SocialLinksModel) target;
                MainTestimonialsBinding testimonialsBinding = (MainTestimonialsBinding) payload;
                {
                    String type = socialLink.getType();
                    {
                        // Objects.equals lets a null type fall through every check to the generic
                        // ACTION_VIEW branch.
                        if (Objects.equals(type, SocialLinksType.EMAIL.getType())) {
                            // Only the email branch catches exceptions; the dial and generic view
                            // branches let a failing startActivity throw.
                            try {
                                Intent emailIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("mailto:" + socialLink.getUrl()));
                                ((RelativeLayout) testimonialsBinding.root).getContext().startActivity(emailIntent);
                            } catch (Exception e) {
                                // Any exception from building or starting the mailto Intent leads
                                // to this toast instead of a crash.
                                Toast.makeText(((RelativeLayout) testimonialsBinding.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            }
                        } else if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                            // ACTION_DIAL only opens the dialer with the number filled in; it does
                            // not place the call.
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            dialIntent.setData(Uri.parse("tel:" + socialLink.getUrl()));
                            ((RelativeLayout) testimonialsBinding.root).getContext().startActivity(dialIntent);
                        } else if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                            // WhatsApp and Telegram links are opened by AppUtils helpers, which
                            // take the same URL field; note the two helpers take context and URL
                            // in opposite order.
                            AppUtils.openWhatsAppChat(((RelativeLayout) testimonialsBinding.root).getContext(), socialLink.getUrl());
                        } else if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                            AppUtils.openTelegram(socialLink.getUrl(), ((RelativeLayout) testimonialsBinding.root).getContext());
                        } else {
                            ((RelativeLayout) testimonialsBinding.root).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(socialLink.getUrl())));
                        }
                    }
                }
                break;
            case 17:
                ProductAdapter productAdapter = (ProductAdapter) target;
                ProductDataItem product = (ProductDataItem) payload;
                {
                    // The product's demo PDF opens without a save_flag extra, unlike the study and
                    // test PDFs.
                    Intent demoPdfIntent = new Intent(productAdapter.context, PdfViewerActivity.class);
                    demoPdfIntent.putExtra("title", product.getTitle());
                    demoPdfIntent.putExtra("url", product.getDemoPdf());
                    productAdapter.context.startActivity(demoPdfIntent);
                }
                break;
            case 18:
                StudyAdapter studyAdapter = (StudyAdapter) target;
                StudyModel study = (StudyModel) payload;
                {
                    Intent studyPdfIntent = new Intent(studyAdapter.context, PdfViewerActivity.class);
                    studyPdfIntent.putExtra("title", study.getTitle());
                    studyPdfIntent.putExtra("url", study.getPdfLink());
                    // Same three keys as kind 4, but the values come from the study row's own PDF
                    // link and save flag.
                    studyPdfIntent.putExtra("save_flag", study.getSaveFlag());
                    studyAdapter.context.startActivity(studyPdfIntent);
                }
                break;
            case 19:
                StudyCategoryAdapter studyCategoryAdapter = (StudyCategoryAdapter) target;
                StudyMaterialUniqueCategoryData category = (StudyMaterialUniqueCategoryData) payload;
                // Opening the category is left entirely to the adapter's openCategory.
                studyCategoryAdapter.openCategory(category);
                break;
            case 20:
                GridAdapter gridAdapter = (GridAdapter) target;
                GridModel item = (GridModel) payload;
                // Only the grid item's id reaches the listener, not the model itself.
                gridAdapter.listener.onGridItemSelected(item.getItemID());
                break;
            case 21:
                OmrAnswerSheetAdapter omrAdapter = (OmrAnswerSheetAdapter) target;
                TestOmrAttemptModel attempt = (TestOmrAttemptModel) payload;
                // The whole OMR attempt model is handed to the adapter's listener.
                omrAdapter.listener.onAttemptSelected(attempt);
                break;
            case 22:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) target;
                TestPdfModel testPdf = (TestPdfModel) payload;
                // auto_time reads "0" when automatic date and time is turned off; then the user is
                // sent to date settings and nothing opens, while a null value is allowed through.
                String auto_time = Settings.System.getString(choiceAdapter.context.getContentResolver(), "auto_time");
                if (auto_time != null && auto_time.equals("0")) {
                    Toast.makeText(choiceAdapter.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    choiceAdapter.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    // A PDF whose free flag is "0" is blocked only when the adapter has no course
                    // id or its course id is "0".
                    if ("0".equals(testPdf.getFreeFlag()) && (choiceAdapter.courseId == null || "0".equals(choiceAdapter.courseId))) {
                        Toast.makeText(choiceAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        // A missing type, or any type other than omr (case ignored), opens the
                        // plain PDF viewer; only omr tests go through the attempt checks.
                        if (AppUtils.isNullOrEmpty(testPdf.getType()) || !testPdf.getType().equalsIgnoreCase("omr")) {
                            Intent pdfIntent = new Intent(choiceAdapter.context, PdfViewerActivity.class);
                            pdfIntent.putExtra("title", testPdf.getTitle());
                            pdfIntent.putExtra("save_flag", testPdf.getSaveFlag());
                            pdfIntent.putExtra("url", testPdf.getPdfUrl());
                            choiceAdapter.context.startActivity(pdfIntent);
                        } else {
                            // Attempted and completed sets ENDED and opens the result, attempted
                            // but not completed sets RESUME and resumes, and never attempted opens
                            // a new test; the status is set before the screen opens.
                            if (choiceAdapter.listener.isAttempted(testPdf)) {
                                if (choiceAdapter.listener.getAttempt(testPdf).getCompleted()) {
                                    choiceAdapter.listener.setStatus(TestOmrTestStatus.ENDED);
                                    choiceAdapter.listener.openOmrResult(testPdf);
                                } else {
                                    choiceAdapter.listener.setStatus(TestOmrTestStatus.RESUME);
                                    choiceAdapter.listener.resumeOmr(testPdf);
                                }
                            } else {
                                choiceAdapter.listener.openTest(testPdf, false);
                            }
                        }
                    }
                }
                break;
            case 23:
                SectionAdapter sectionAdapter = (SectionAdapter) target;
                TestSectionServerModel section = (TestSectionServerModel) payload;
                {
                    // Only sections whose optional flag is "1" reach the listener; any other
                    // value, including null, shows the mandatory section toast.
                    if ("1".equals(section.getIsOptional()))
                        sectionAdapter.listener.onSectionSelected(section);
                    else
                        Toast.makeText(sectionAdapter.context, sectionAdapter.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                }
                break;
            case 24:
                TestSeriesAdapter2 seriesAdapter = (TestSeriesAdapter2) target;
                TestSeriesModel series = (TestSeriesModel) payload;
                {
                    // With isDynamicLink set, the click builds a test series share link from the
                    // id, title and logo instead of selecting the series; otherwise only the title
                    // is passed on.
                    if (seriesAdapter.isDynamicLink) {
                        DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(series.getId(), series.getTitle(), AppLinkType.TestSeries, series.getLogo());
                        seriesAdapter.listener.onSeriesLinkShared(dynamicLinkModel);
                    } else {
                        seriesAdapter.listener.onSeriesSelected(series.getTitle());
                    }
                }
                break;
            case 25:
                SubjectDataAdapter subjectDataAdapter = (SubjectDataAdapter) target;
                TestSeriesSubjectDataModel subjectDataModel = (TestSeriesSubjectDataModel) payload;
                // A null subject model throws NullPointerException before the listener is called.
                Objects.requireNonNull(subjectDataModel);
                subjectDataAdapter.listener.onSubjectDataSelected(subjectDataModel);
                break;
            case 26:
                TopGainerAdapter topGainerAdapter = (TopGainerAdapter) target;
                TopGainerX topGainerX = (TopGainerX) payload;
                // Kinds 26 and 27 pass the clicked item straight to the adapter's listener.
                topGainerAdapter.listener.onTopGainerClick(topGainerX);
                break;
            case 27:
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) target;
                TopLooser topLooser = (TopLooser) payload;
                topLooserAdapter.listener.onTopLooserClick(topLooser);
                break;
            case 28:
                // The adapter's listener field is cast to TrendingNewsAdapter.Listener before the
                // share call.
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) target;
                TrendingNew trendingNew = (TrendingNew) payload;
                ((TrendingNewsAdapter.Listener) trendingNewsAdapter.listener).onTrendingNewsShare(trendingNew);
                break;
            default:
                // Reached by every kind not listed above, so a new kind that is added without its
                // own case ends up casting its target to TeacherPaidAdapter.
                TeacherPaidAdapter teacherAdapter = (TeacherPaidAdapter) target;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) payload;
                // String.valueOf lets the check work whether isPaid is a number or a string: an
                // isPaid of 1 becomes "1" and opens the paid course, while 0 or null takes the
                // other branch.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    teacherAdapter.listener.openPaidCourse(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                } else {
                    // The callback gets the selected course before openCourseDetails runs, so the
                    // details screen can use that selection.
                    teacherAdapter.callback.onCourseSelected(teacherPaidCourseModel);
                    teacherAdapter.listener.openCourseDetails();
                }
                break;
        }
    }
}
