/*
 * Dispatches clicks on the recorded-video player screen according to a case number fixed at
 * construction. Case 0 opens PdfViewerActivity for the record's PDF. Case 1 logs and asks
 * VideoQuizViewModel to fetch the record's quiz. Case 2 sets downloadType to "2" and runs the
 * storage-permission check before onStoragePermissionGranted. Case 3 posts a comment to Firebase
 * and adds it to the local list, throttled by canComment. Any other value either downloads the
 * PDF, when AppConfig allows it, or opens it like case 0. All shared state lives in the activity's
 * fields, which must be assigned before the branch that reads them runs.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.click.CommentsAdapter;
import app.prinovex.AppConfig;
import logging.Logger2;
import app.text.IndentUtils;
import app.ui.Downloader;
import app.ui.binding.FormBinding;
import app.ui.binding.PlayerControlsBinding;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.firebase.database.ServerValue;
import com.qadumq.rogwxgop.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only the activity and the case number. Every branch reads the activity's fields at click
 * time.
 */
public final class WebViewPlayerClickListener implements View.OnClickListener {
    /**
     * 0 opens the PDF, 1 loads the quiz, 2 starts the storage-permission flow, 3 posts a comment,
     * and any other value downloads or opens the PDF.
     */
    public final int clickCase;
    public final WebViewPlayerActivityNew activity;

    public WebViewPlayerClickListener(WebViewPlayerActivityNew webViewPlayerActivityNew, int clickCase) {
        this.clickCase = clickCase;
        this.activity = webViewPlayerActivityNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        switch (this.clickCase) {
            case 0:
                int activityIdOnOpenPdf = WebViewPlayerActivityNew.ACTIVITY_ID;
                // Fails fast on a null activity before any of its fields are read.
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                Intent intent = new Intent(webViewPlayerActivityNew, PdfViewerActivity.class);
                AllRecordModel allRecordModel = webViewPlayerActivityNew.allRecordModel;
                if (allRecordModel != null) {
                    // allRecordModel is read afresh for each extra. If it was never assigned, the
                    // first read throws before any activity starts.
                    intent.putExtra("url", allRecordModel.getPdfLink());
                    AllRecordModel allRecordModel2 = webViewPlayerActivityNew.allRecordModel;
                    if (allRecordModel2 != null) {
                        intent.putExtra("title", allRecordModel2.getTitle());
                        AllRecordModel allRecordModel3 = webViewPlayerActivityNew.allRecordModel;
                        if (allRecordModel3 != null) {
                            // Comparing against the literal means a null flag counts as not
                            // encrypted instead of throwing. Only the exact string "1" adds the
                            // key extra; "true" or " 1" do not.
                            if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
                                AllRecordModel allRecordModel4 = webViewPlayerActivityNew.allRecordModel;
                                if (allRecordModel4 != null) {
                                    intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                    throw null;
                                }
                            }
                            AllRecordModel allRecordModel5 = webViewPlayerActivityNew.allRecordModel;
                            if (allRecordModel5 != null) {
                                intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
                                // startActivity runs only after url, title, the optional key and
                                // save_flag are all set.
                                webViewPlayerActivityNew.startActivity(intent);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 1:
                int activityIdOnQuiz = WebViewPlayerActivityNew.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // The message text contains newlines and leading spaces and goes through
                // IndentUtils.trimIndent before logging. It holds the record's toString and the
                // user id from loginManager.
                StringBuilder logMessage = new StringBuilder("\n                    onCreate: \n                    ");
                AllRecordModel allRecordModel6 = webViewPlayerActivityNew.allRecordModel;
                if (allRecordModel6 != null) {
                    logMessage.append(allRecordModel6);
                    logMessage.append(".quizTitleId\n                    ");
                    logMessage.append(webViewPlayerActivityNew.loginManager.getUserId());
                    logMessage.append("\n                    ");
                    Logger2.log(IndentUtils.trimIndent(logMessage.toString()));
                    VideoQuizViewModel videoQuizViewModel = webViewPlayerActivityNew.videoQuizViewModel;
                    if (videoQuizViewModel != null) {
                        AllRecordModel allRecordModel7 = webViewPlayerActivityNew.allRecordModel;
                        if (allRecordModel7 != null) {
                            // The fetch receives the activity and the record's quiz title id. This
                            // branch does nothing with the result itself.
                            videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivityNew, allRecordModel7.getQuizTitleId());
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 2:
                int activityIdOnStorage = WebViewPlayerActivityNew.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // Set before any permission branch, so it is already in place whichever path
                // follows, including the later result of a permission request.
                webViewPlayerActivityNew.downloadType = "2";
                // From API level 33 on, the READ_EXTERNAL_STORAGE check is skipped and the grant
                // handler runs at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    webViewPlayerActivityNew.onStoragePermissionGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    webViewPlayerActivityNew.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(webViewPlayerActivityNew, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The result is delivered to the activity's permission-result callback under
                    // storagePermissionRequestCode. This listener never sees it.
                    ActivityCompat.requestPermissions(webViewPlayerActivityNew, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, webViewPlayerActivityNew.storagePermissionRequestCode);
                    return;
                }
            case 3:
                int activityIdOnComment = WebViewPlayerActivityNew.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                FormBinding formBinding = webViewPlayerActivityNew.binding;
                if (formBinding != null) {
                    // The text is taken untrimmed, so input of only spaces passes the length test
                    // below.
                    String comment = formBinding.queryInput.getText().toString();
                    VideoRecordViewModel videoRecordViewModel = webViewPlayerActivityNew.videoRecordViewModel;
                    if (videoRecordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                        throw null;
                    }
                    // The blocked check comes before the empty and throttle checks, so a blocked
                    // user gets only the disabled toast and canComment stays unchanged.
                    if (videoRecordViewModel.isUserBlocked()) {
                        Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (comment.length() > 0) {
                        // canComment is cleared before sending. A WebViewPlayerRunnable with case
                        // 1 is then posted after commentDelayMillis on a Handler tied to the
                        // current thread's looper. Until canComment is true again, clicks fall
                        // through to the wait toast.
                        if (webViewPlayerActivityNew.canComment) {
                            webViewPlayerActivityNew.canComment = false;
                            new Handler().postDelayed(new WebViewPlayerRunnable(webViewPlayerActivityNew, 1), webViewPlayerActivityNew.commentDelayMillis);
                            // ServerValue.TIMESTAMP is the Firebase placeholder that the database
                            // replaces with its own time when the write is stored. The last
                            // argument is a new, empty list.
                            RecordedCommentModel recordedCommentModel = new RecordedCommentModel(webViewPlayerActivityNew.loginManager.getUserId(), webViewPlayerActivityNew.loginManager.getName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                            FirebaseViewModel firebaseViewModel = webViewPlayerActivityNew.firebaseViewModel;
                            if (firebaseViewModel != null) {
                                String firebaseNode = webViewPlayerActivityNew.firebaseNode;
                                if (firebaseNode != null) {
                                    firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                                    // This runs after sendRecordedComment, so that call received
                                    // the model while it still held the placeholder. The device
                                    // time set here gives the locally listed comment a numeric
                                    // posted time.
                                    recordedCommentModel.setPostedAt(System.currentTimeMillis());
                                    // The comment is wrapped in a one-entry ArrayMap so it matches
                                    // the element type of localChat.
                                    ArrayMap<String, RecordedCommentModel> arrayMap = new ArrayMap<>();
                                    arrayMap.put("", recordedCommentModel);
                                    ArrayList<ArrayMap<String, RecordedCommentModel>> arrayList = webViewPlayerActivityNew.localChat;
                                    if (arrayList != null) {
                                        // Inserting at index 0 puts the new comment at the head of
                                        // the list. The adapter then receives the whole list
                                        // again.
                                        arrayList.add(0, arrayMap);
                                        CommentsAdapter commentsAdapter = webViewPlayerActivityNew.commentsAdapter;
                                        if (commentsAdapter != null) {
                                            ArrayList<ArrayMap<String, RecordedCommentModel>> arrayList2 = webViewPlayerActivityNew.localChat;
                                            if (arrayList2 != null) {
                                                commentsAdapter.setComments(arrayList2);
                                                FormBinding formBinding2 = webViewPlayerActivityNew.binding;
                                                if (formBinding2 != null) {
                                                    // The input is cleared only after the local list and
                                                    // adapter are updated. A throw above leaves the
                                                    // typed text in place.
                                                    formBinding2.queryInput.setText("");
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("localChat");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                            throw null;
                        }
                        String string = webViewPlayerActivityNew.getResources().getString(R.string.wait_30secs);
                        // Integer division: 30000 ms gives 30 in the message, 1500 ms gives 1.
                        Object[] formatArgs = {Integer.valueOf(webViewPlayerActivityNew.commentDelayMillis / 1000)};
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // String.format fills the placeholders of the wait_30secs resource with
                        // that seconds value, using the default locale.
                        Toast.makeText(webViewPlayerActivityNew, String.format(string, Arrays.copyOf(formatArgs, formatArgs.length)), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Toast.makeText(webViewPlayerActivityNew, webViewPlayerActivityNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                int activityIdOnDownload = WebViewPlayerActivityNew.ACTIVITY_ID;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                // When PDF download is enabled, the content layout is hidden and the selector
                // view's root is shown before the download starts.
                if (AppConfig.isPdfDownloadEnabled()) {
                    FormBinding formBinding3 = webViewPlayerActivityNew.binding;
                    if (formBinding3 != null) {
                        formBinding3.contentLayout.setVisibility(View.GONE);
                        FormBinding formBinding4 = webViewPlayerActivityNew.binding;
                        if (formBinding4 != null) {
                            ((PlayerControlsBinding) formBinding4.selectorView).getRoot().setVisibility(View.VISIBLE);
                            AllRecordModel allRecordModel8 = webViewPlayerActivityNew.allRecordModel;
                            if (allRecordModel8 != null) {
                                String pdfLink = allRecordModel8.getPdfLink();
                                // A null link throws here, after the layout has already been
                                // switched but before any download starts.
                                Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                                // Downloader receives the activity, a Handler on the main looper
                                // and a WebViewPlayerPdfCallback bound to the activity, then
                                // downloadFromUrl starts on the record's link.
                                new Downloader(webViewPlayerActivityNew, new Handler(Looper.getMainLooper()), new WebViewPlayerPdfCallback(webViewPlayerActivityNew)).downloadFromUrl(pdfLink);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With download disabled, the same intent as case 0 is built, with the key extra
                // added only when getIsPdfEncrypted is "1".
                Intent intent2 = new Intent(webViewPlayerActivityNew, PdfViewerActivity.class);
                AllRecordModel allRecordModel9 = webViewPlayerActivityNew.allRecordModel;
                if (allRecordModel9 != null) {
                    intent2.putExtra("url", allRecordModel9.getPdfLink());
                    AllRecordModel allRecordModel10 = webViewPlayerActivityNew.allRecordModel;
                    if (allRecordModel10 != null) {
                        intent2.putExtra("title", allRecordModel10.getTitle());
                        AllRecordModel allRecordModel11 = webViewPlayerActivityNew.allRecordModel;
                        if (allRecordModel11 != null) {
                            if ("1".equals(allRecordModel11.getIsPdfEncrypted())) {
                                AllRecordModel allRecordModel12 = webViewPlayerActivityNew.allRecordModel;
                                if (allRecordModel12 != null) {
                                    intent2.putExtra("key", allRecordModel12.getPdfEncryptionKey());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                    throw null;
                                }
                            }
                            AllRecordModel allRecordModel13 = webViewPlayerActivityNew.allRecordModel;
                            if (allRecordModel13 != null) {
                                intent2.putExtra("save_flag", allRecordModel13.getSaveFlag());
                                webViewPlayerActivityNew.startActivity(intent2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
        }
    }
}
