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
     * Fixed per instance; selects the branch in onClick. The types of target and payload must
     * match what that branch casts them to, or the click throws ClassCastException.
     */
    public final int kind;
    public final Object target, payload;

    public MultiClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The clicked view is ignored; every branch takes its context from target or payload.
     */
    @Override public void onClick(View v) {
        // Kinds 0 to 28 have their own branch. Any other value, including a negative one, falls to
        // the teacher-course branch at the end.
        switch (kind) {
            case 0:
                ((PdfNotesAdapter) target).openNote((PDFNotesDynamicDataModel) payload);
                break;
            case 1:
                ((TestSeriesFragment) ((TestSeriesHolder) target).fragment)
                    .openSeries((TestSeriesModel) payload);
                break;
            case 2:
                MatchedQuestionHolder questionHolder = (MatchedQuestionHolder) target;
                {
                    MatchedQuestion model = (MatchedQuestion) payload;
                    // Fails fast with NullPointerException, so the listener is never called with a
                    // null question.
                    Objects.requireNonNull(model);
                    questionHolder.listener.onQuestionSelected(model);
                }
                break;
            case 3:
                JobNotificationHolder h = (JobNotificationHolder) target;
                JobNotification model = (JobNotification) payload;
                // The share only runs once storage write permission is held, or from API 33 on,
                // where it is never granted. Otherwise permission is requested and this click does
                // nothing more.
                if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(h.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    String title = model.getTitle();
                    String shareText;
                    int type = h.type;
                    // The holder type picks the share template: 1 vacancy, 2 results, 3 admit
                    // card. Each one puts the title in quotes, then the link, then the download
                    // line.
                    switch (type) {
                        case 1:
                            shareText = h.context.getResources().getString(R.string.job_vacancy, "Bright Path Academy") + " \"" + title + " \"\n" +
                                    model.getLink() + "\n" + h.context.getResources().getString(R.string.download_the);
                            break;
                        case 2:
                            shareText = h.context.getResources().getString(R.string.job_results) + " \"" + title + " \" " + h.context.getResources().getString(R.string.job_results_more, "Bright Path Academy") + "\n" +
                                    model.getLink() + "\n" + h.context.getResources().getString(R.string.download_the);
                            break;
                        case 3:
                            shareText = h.context.getResources().getString(R.string.job_admit_card) + " \"" + title + " \" " + h.context.getResources().getString(R.string.job_admit_card_more, "Bright Path Academy") + "\n" +
                                    model.getLink() + "\n" + h.context.getResources().getString(R.string.download_the);
                            break;
                        default:
                            // An unknown holder type still shares, just with empty text.
                            shareText = "";
                            break;
                    }
                    AppUtils.shareImage(h.context, shareText);
                } else {
                    // Request code 9 is the only thing that ties the permission result back to
                    // this request.
                    ActivityCompat.requestPermissions(h.context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            case 4:
                ClickListener holder = (ClickListener) target;
                Intent i = new Intent(holder.context, PdfViewerActivity.class);
                LiveVideoModel p = (LiveVideoModel) payload;
                i.putExtra("url", p.getPdfLink());
                i.putExtra("title", p.getTitle());
                i.putExtra("save_flag", p.getSaveFlag());
                holder.context.startActivity(i);
                break;
            case 5:
                PurchaseAdapter.PurchaseHolder h1 = (PurchaseAdapter.PurchaseHolder) target;
                MyPurchaseModel my = (MyPurchaseModel) payload;
                // Opens the download link in whatever app handles ACTION_VIEW for that URI, not
                // inside this app.
                h1.binding.download.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(my.getDownloadLink())));
                break;
            case 6:
                PurchaseAdapter.DownloadHolder holder2 = (PurchaseAdapter.DownloadHolder) target;
                MyPurchaseModel my2 = (MyPurchaseModel) payload;
                holder2.binding.download.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(my2.getDownloadLink())));
                break;
            case 7:
                ImageSliderAdapter is = (ImageSliderAdapter) target;
                SliderModel sliderModel = (SliderModel) payload;
                // Logs the raw type flag before it is parsed.
                Logger2.debug("onClick: slider clicked " + "\n" + sliderModel.getTypeflag());
                // A null or empty type flag does nothing. A non-empty one must be a decimal
                // integer, because Integer.parseInt throws NumberFormatException and that escapes
                // onClick.
                if (!AppUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Handled flags are 1 to 8, 10, 11 and 20. Any other number is ignored
                    // silently.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        Intent intent = new Intent(is.context, SliderCourseActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("isStudyPass", is.isStudyPass);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        Intent intent = new Intent(is.context, SliderTestSeriesActivity.class);
                        intent.putExtra("type", sliderModel.getTypeflag());
                        intent.putExtra("id", sliderModel.getItemid());
                        intent.putExtra("is_notification", false);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        Intent intent = new Intent(is.context, YoutubePlayer2Activity.class);
                        intent.putExtra("title", sliderModel.getTitle());
                        intent.putExtra("url", sliderModel.getUrl());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("is_slider", true);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        Intent intent = new Intent(is.context, CourseActivity.class);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        // Type 5 needs a URL. If it is missing, the user gets a toast and nothing
                        // is opened.
                        if (!AppUtils.isNullOrEmpty(sliderModel.getUrl())) {
                            Intent intent;
                            // URLs containing this host string go to an external handler through
                            // ACTION_VIEW. All other URLs load in the in-app WebViewActivity.
                            if (sliderModel.getUrl().contains("amazon.in")) {
                                intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(sliderModel.getUrl()));
                            } else {
                                intent = new Intent(is.context, WebViewActivity.class);
                                intent.putExtra("url", sliderModel.getUrl());
                                intent.putExtra("is_notification", false);
                            }
                            is.context.startActivity(intent);
                        } else {
                            Toast.makeText(is.context, "Empty Url", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        Intent intent = new Intent(is.context, ExoLiveActivity.class);
                        // Type 6 reads every extra from getSpecialClass(), so that object must be
                        // present for this flag.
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
                        // The whole special-class object is also passed, cast to Serializable, so
                        // the live screen can read fields not copied as separate extras.
                        intent.putExtra("mainModel", (Serializable) sliderModel.getSpecialClass());
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        Intent intent = null;
                        // The adapter's folder mode decides which course screen opens. Both get
                        // the same item id.
                        if (is.isFolderCourse) {
                            intent = new Intent(is.context, FolderCourseExploreActivity.class);
                        } else {
                            intent = new Intent(is.context, FolderNewCourseDetailActivity.class);
                        }
                        intent.putExtra("id", sliderModel.getItemid());
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 8) {
                        // Type 8 leaves the choice of activity to TileType, based on the slider's
                        // tile type.
                        Intent intent = TileType.INSTANCE.getTileActivity(is.context, sliderModel.getTileType());
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        Intent intent = null;
                        intent = new Intent(is.context, StudyMaterialActivity.class);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        Intent intent = null;
                        intent = new Intent(is.context, PDFNotesDynamicActivity.class);
                        intent.putExtra("is_notification", false);
                        is.context.startActivity(intent);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent intent = null;
                        // Item id "0" is a sentinel meaning books only in study material. Any
                        // other id, including null, opens that store item.
                        if ("0".equals(sliderModel.getItemid())) {
                            intent = new Intent(is.context, StudyMaterialActivity.class);
                            intent.putExtra("isBook", false);
                            intent.putExtra("categorizedBook", false);
                            intent.putExtra("onlyBook", true);
                        } else {
                            intent = new Intent(is.context, StoreActivity.class);
                            intent.putExtra("id", sliderModel.getItemid());
                            intent.putExtra("is_notification", false);
                        }
                        is.context.startActivity(intent);
                    }
                }
                break;
            case 8:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) target;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) payload;
                Intent i1 = new Intent(offlineCenterAdapter.context, OfflineCenterCoursesActivity.class);
                i1.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.context.startActivity(i1);
                break;
            case 9:
                PaidCourseConceptAdapter ad = (PaidCourseConceptAdapter) target;
                AllConceptModel resp = (AllConceptModel) payload;
                Intent intent = new Intent(ad.context, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", ad.courseId);
                intent.putExtra("subjectid", ad.subjectId);
                intent.putExtra("topicid", ad.topicId);
                intent.putExtra("isPurchased", ad.isPurchased);
                intent.putExtra("conceptid", resp.getConceptid());
                ad.context.startActivity(intent);
                break;
            case 10:
                RecordAdapter.QuizHolder quizHolder = (RecordAdapter.QuizHolder) target;
                AllRecordModel record = (AllRecordModel) payload;
                // The second argument is always true for record clicks from this adapter.
                quizHolder.outer.presenter.openRecord(record.getQuizTitleId(), true);
                break;
            case 11:
                SubjectAdapter sa = (SubjectAdapter) target;
                MyCourseStudyModel subject = (MyCourseStudyModel) payload;
                SubjectAdapter.Listener listener = sa.listener;
                {
                    String subjectId = subject.getSubjectid();
                    {
                        SubjectFragment fragment = (SubjectFragment) listener;
                        {
                            // The id is stored on the fragment before the fetch because the call
                            // reads it back from fragment.subjectId. The listener must be a
                            // SubjectFragment.
                            fragment.subjectId = subjectId;
                            fragment.presenter.getAllTopics(fragment.courseId, fragment.subjectId, fragment);
                        }
                    }
                }
                break;
            case 12:
                TopicAdapter topicAdapter = (TopicAdapter) target;
                AllTopicModel model1 = (AllTopicModel) payload;
                TopicAdapter.Listener listener1 = topicAdapter.listener;
                {
                    String topicId = model1.getTopicid();
                    {
                        PaidCourseTopicActivity activity = (PaidCourseTopicActivity) listener1;
                        {
                            // The topic id is set first for the same reason: getAllConcepts reads
                            // activity.topicId. The listener must be a PaidCourseTopicActivity.
                            activity.topicId = topicId;
                            activity.presenter.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                        }
                    }
                }
                break;
            case 13:
                QuickLinkAdapter quickLinkAdapter = (QuickLinkAdapter) target;
                QuickLinkDataModel linkModel = (QuickLinkDataModel) payload;
                ((QuickLinksActivity) quickLinkAdapter.activity).openQuickLink(linkModel);
                break;
            case 14:
                QuizAdapter.QuizViewHolder h14 = (QuizAdapter.QuizViewHolder) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) payload;
                Intent intent1 = new Intent(h14.binding.rootLayout.getContext(), CustomExoPlayerActivity.class);
                // Plays the quiz's solution video, with the quiz title, in the custom player.
                CustomExoPlayerBundle customExoPlayerBundle = new CustomExoPlayerBundle(quizTitleModel.getQuizSolutionsVideo(), quizTitleModel.getTitle());
                intent1.putExtra("model", customExoPlayerBundle);
                h14.binding.rootLayout.getContext().startActivity(intent1);
                break;
            case 15:
                // This kind has the roles swapped: target is the raw link text and payload is the
                // view holder.
                String url = (String) target;
                LinkAdapter.LinkViewHolder h15 = (LinkAdapter.LinkViewHolder) payload;
                // Nothing opens unless an href can be pulled out of the text. The extraction runs
                // again to build the URI.
                if (AppUtils.extractHref(url) != null) {
                    h15.binding.getRoot().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.extractHref(url))));
                }
                break;
            case 16:
                SocialLinksModel sl = (SocialLinksModel) target;
                MainTestimonialsBinding b = (MainTestimonialsBinding) payload;
                {
                    String type = sl.getType();
                    {
                        // Link type is compared null-safely, so a null type falls through to the
                        // generic ACTION_VIEW branch.
                        if (Objects.equals(type, SocialLinksType.EMAIL.getType())) {
                            // Only the email branch catches a failed start and shows a toast. The
                            // other branches let any exception from startActivity propagate.
                            try {
                                Intent intent2 = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("mailto:" + sl.getUrl()));
                                ((RelativeLayout) b.root).getContext().startActivity(intent2);
                            } catch (Exception e3) {
                                Toast.makeText(((RelativeLayout) b.root).getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            }
                        } else if (Objects.equals(type, SocialLinksType.PHONE.getType())) {
                            // ACTION_DIAL only fills in the dialer, so no call permission is
                            // needed.
                            Intent intent2 = new Intent(Intent.ACTION_DIAL);
                            intent2.setData(Uri.parse("tel:" + sl.getUrl()));
                            ((RelativeLayout) b.root).getContext().startActivity(intent2);
                        } else if (Objects.equals(type, SocialLinksType.WHATSAPP.getType())) {
                            AppUtils.openWhatsAppChat(((RelativeLayout) b.root).getContext(), sl.getUrl());
                        } else if (Objects.equals(type, SocialLinksType.TELEGRAM.getType())) {
                            AppUtils.openTelegram(sl.getUrl(), ((RelativeLayout) b.root).getContext());
                        } else {
                            ((RelativeLayout) b.root).getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sl.getUrl())));
                        }
                    }
                }
                break;
            case 17:
                ProductAdapter h17 = (ProductAdapter) target;
                ProductDataItem model2 = (ProductDataItem) payload;
                {
                    Intent intent3 = new Intent(h17.context, PdfViewerActivity.class);
                    intent3.putExtra("title", model2.getTitle());
                    intent3.putExtra("url", model2.getDemoPdf());
                    h17.context.startActivity(intent3);
                }
                break;
            case 18:
                StudyAdapter studyAdapter = (StudyAdapter) target;
                StudyModel model3 = (StudyModel) payload;
                {
                    Intent intent3 = new Intent(studyAdapter.context, PdfViewerActivity.class);
                    intent3.putExtra("title", model3.getTitle());
                    intent3.putExtra("url", model3.getPdfLink());
                    intent3.putExtra("save_flag", model3.getSaveFlag());
                    studyAdapter.context.startActivity(intent3);
                }
                break;
            case 19:
                StudyCategoryAdapter studyCategoryAdapter = (StudyCategoryAdapter) target;
                StudyMaterialUniqueCategoryData model4 = (StudyMaterialUniqueCategoryData) payload;
                studyCategoryAdapter.openCategory(model4);
                break;
            case 20:
                GridAdapter ad20 = (GridAdapter) target;
                GridModel item = (GridModel) payload;
                ad20.listener.onGridItemSelected(item.getItemID());
                break;
            case 21:
                OmrAnswerSheetAdapter ad21 = (OmrAnswerSheetAdapter) target;
                TestOmrAttemptModel model5 = (TestOmrAttemptModel) payload;
                ad21.listener.onAttemptSelected(model5);
                break;
            case 22:
                ChoiceAdapter ad22 = (ChoiceAdapter) target;
                TestPdfModel model12 = (TestPdfModel) payload;
                // Reads the system auto-time setting. "0" means automatic time is off, and then
                // the PDF stays locked until the user fixes it. A null value is treated as on.
                String auto_time = Settings.System.getString(ad22.context.getContentResolver(), "auto_time");
                if (auto_time != null && auto_time.equals("0")) {
                    Toast.makeText(ad22.context, "Please switch date to auto mode", Toast.LENGTH_SHORT).show();
                    ad22.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
                } else {
                    // Non-free items (free flag "0") are blocked when the adapter has no course
                    // id, meaning null or "0".
                    if ("0".equals(model12.getFreeFlag()) && (ad22.courseId == null || "0".equals(ad22.courseId))) {
                        Toast.makeText(ad22.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    } else {
                        // Anything that is not of type "omr" (case-insensitive) opens in the PDF
                        // viewer, including a null or empty type.
                        if (AppUtils.isNullOrEmpty(model12.getType()) || !model12.getType().equalsIgnoreCase("omr")) {
                            Intent pdfIntent = new Intent(ad22.context, PdfViewerActivity.class);
                            pdfIntent.putExtra("title", model12.getTitle());
                            pdfIntent.putExtra("save_flag", model12.getSaveFlag());
                            pdfIntent.putExtra("url", model12.getPdfUrl());
                            ad22.context.startActivity(pdfIntent);
                        } else {
                            // For OMR tests: a completed attempt shows results with status ENDED.
                            // An unfinished attempt resumes with status RESUME. No attempt starts
                            // a new test.
                            if (ad22.listener.isAttempted(model12)) {
                                if (ad22.listener.getAttempt(model12).getCompleted()) {
                                    // Status is set before the screen opens, so the listener sees
                                    // the new status when it handles the open.
                                    ad22.listener.setStatus(TestOmrTestStatus.ENDED);
                                    ad22.listener.openOmrResult(model12);
                                } else {
                                    ad22.listener.setStatus(TestOmrTestStatus.RESUME);
                                    ad22.listener.resumeOmr(model12);
                                }
                            } else {
                                ad22.listener.openTest(model12, false);
                            }
                        }
                    }
                }
                break;
            case 23:
                SectionAdapter ad23 = (SectionAdapter) target;
                TestSectionServerModel item1 = (TestSectionServerModel) payload;
                {
                    // Only sections flagged "1" as optional reach the listener. Mandatory ones get
                    // a toast and keep their selection.
                    if ("1".equals(item1.getIsOptional()))
                        ad23.listener.onSectionSelected(item1);
                    else
                        Toast.makeText(ad23.context, ad23.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                }
                break;
            case 24:
                TestSeriesAdapter2 seriesAdapter = (TestSeriesAdapter2) target;
                TestSeriesModel model6 = (TestSeriesModel) payload;
                {
                    // In dynamic-link mode the click shares a test-series link with id, title and
                    // logo instead of opening the series.
                    if (seriesAdapter.isDynamicLink) {
                        DynamicLinkModel dynamicLinkModel = new DynamicLinkModel(model6.getId(), model6.getTitle(), AppLinkType.TestSeries, model6.getLogo());
                        seriesAdapter.listener.onSeriesLinkShared(dynamicLinkModel);
                    } else {
                        seriesAdapter.listener.onSeriesSelected(model6.getTitle());
                    }
                }
                break;
            case 25:
                SubjectDataAdapter subjectDataAdapter = (SubjectDataAdapter) target;
                TestSeriesSubjectDataModel subjectDataModel = (TestSeriesSubjectDataModel) payload;
                // A null subject model throws here, before it reaches the listener.
                Objects.requireNonNull(subjectDataModel);
                subjectDataAdapter.listener.onSubjectDataSelected(subjectDataModel);
                break;
            case 26:
                TopGainerAdapter topGainerAdapter = (TopGainerAdapter) target;
                TopGainerX topGainerX = (TopGainerX) payload;
                topGainerAdapter.listener.onTopGainerClick(topGainerX);
                break;
            case 27:
                TopLooserAdapter topLooserAdapter = (TopLooserAdapter) target;
                TopLooser topLooser = (TopLooser) payload;
                topLooserAdapter.listener.onTopLooserClick(topLooser);
                break;
            case 28:
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) target;
                TrendingNew trendingNew = (TrendingNew) payload;
                ((TrendingNewsAdapter.Listener) trendingNewsAdapter.listener).onTrendingNewsShare(trendingNew);
                break;
            default:
                TeacherPaidAdapter teacherAdapter = (TeacherPaidAdapter) target;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) payload;
                // isPaid goes through String.valueOf, so the test is the same whether the model
                // stores it as a number or a string. Only "1" counts as paid.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    // The paid flag is passed on as the same string form.
                    teacherAdapter.listener.openPaidCourse(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                } else {
                    // The callback gets the selected model before the details screen is opened.
                    teacherAdapter.callback.onCourseSelected(teacherPaidCourseModel);
                    teacherAdapter.listener.openCourseDetails();
                }
                break;
        }
    }
}
