/*
 * Routes clicks on NewStreamingActivity's controls to one of nine actions chosen by the
 * constructor index. The actions are: dismissing the download dialog, switching between player and
 * inline PDF, marking the video complete, starting the storage-permission flow, handing playback
 * to WebViewPlayerActivity, opening the PDF, showing the rating dialog, showing the speed picker,
 * and forwarding a click to the action layout. Each action reads or writes the activity's public
 * fields directly, so binding, allRecordModel, the player and the dialogs must be set before a
 * click arrives. Most of these fields are checked first, and a null one makes the handler throw
 * instead of skipping the action.
 */
package app.listeners;

import logging.Logger2;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import app.click.PlayerSettingsAdapter;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.StreamingBinding;
import app.prinovex.AppConfig;
import androidx.appcompat.app.AppCompatDialog;
import app.layout.NoNetworkBinding;
import kotlin.jvm.internal.Intrinsics;
import app.testimonial.MainTestimonialsBinding;
import app.ui.AppUtils;
import app.ui.Downloader;

/**
 * Click handlers of NewStreamingActivity; the index selects which action runs.
 */
public final class StreamingActionListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 7 pick a case, and any other value runs the default.
     */
    public final int index;
    public final NewStreamingActivity activity;

    public StreamingActionListener(NewStreamingActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int marker = NewStreamingActivity.INIT_MARKER;
                // checkNotNullParameter throws NullPointerException when the activity is null, so
                // each case fails at once before touching any field.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Dismiss only hides the dialog; the downloadDialog field keeps the object for a
                // later opening.
                Dialog dialog = this.activity.downloadDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadDialog");
                    throw null;
                }
            case 1:
                int marker2 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Case 1 undoes case 5: the player container becomes visible and the PDF layout
                // gone, so only one of the two is on screen.
                StreamingBinding streamingBinding = this.activity.binding;
                if (streamingBinding != null) {
                    streamingBinding.playerContainer.setVisibility(View.VISIBLE);
                    StreamingBinding streamingBinding2 = this.activity.binding;
                    if (streamingBinding2 != null) {
                        ((PlayerControlsBinding) streamingBinding2.pdfViewLayout).getRoot().setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                int marker3 = NewStreamingActivity.INIT_MARKER;
                NewStreamingActivity newStreamingActivity = this.activity;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                AllRecordModel allRecordModel = this.activity.allRecordModel;
                if (allRecordModel != null) {
                    // markVideoPlayed gets the record, the activity and its isFolder flag. The
                    // button is hidden and the toast shown only after that call returns.
                    AppUtils.markVideoPlayed(allRecordModel, newStreamingActivity, newStreamingActivity.isFolder);
                    StreamingBinding streamingBinding3 = this.activity.binding;
                    if (streamingBinding3 != null) {
                        // Hiding markCompleteButton keeps this button from being clicked again
                        // while it stays gone.
                        streamingBinding3.markCompleteButton.setVisibility(View.GONE);
                        Toast.makeText(this.activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 3:
                int marker4 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Type "2" is stored before any branch, so it is already set whether the grant is
                // immediate or arrives later through the permission result.
                this.activity.permissionRequestType = "2";
                // On API 33 and above the runtime check is skipped and the grant path runs
                // directly. Below that, checkSelfPermission returning 0 (PERMISSION_GRANTED) leads
                // to the same call.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.activity.onStoragePermissionGranted();
                    return;
                } else if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    this.activity.onStoragePermissionGranted();
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    NewStreamingActivity newStreamingActivity2 = this.activity;
                    // The activity's storagePermissionRequestCode is used, so the answer reaches
                    // its onRequestPermissionsResult under that code.
                    ActivityCompat.requestPermissions(newStreamingActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, newStreamingActivity2.storagePermissionRequestCode);
                    return;
                }
            case 4:
                int marker5 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ExoPlayer exoPlayer = this.activity.player;
                // checkNotNull throws NullPointerException if no player exists yet, so this action
                // needs a created player even when nothing is playing.
                Intrinsics.checkNotNull(exoPlayer);
                // Local playback is stopped before the hand-off, so the player does not keep
                // running behind the web player.
                if (((BasePlayer) exoPlayer).isPlaying()) {
                    Player player = this.activity.player;
                    Intrinsics.checkNotNull(player);
                    player.stop();
                }
                // Holds the address later passed to setEmbedUrl; the branches below build it from
                // the record.
                String str = "";
                // DRM records need selectedQuality. Without it a toast appears and nothing is
                // launched, although the player may already have been stopped above.
                if (this.activity.isDrmEnabled) {
                    if (this.activity.selectedQuality != null) {
                        AllRecordModel recordForLog = this.activity.allRecordModel;
                        if (recordForLog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        Logger2.debug("Model : %s", recordForLog.toString());
                        Logger2.debug("qualityModel : %s", String.valueOf(this.activity.selectedQuality));
                        try {
                            StringBuilder urlBuilder = new StringBuilder("https://drm-player.player.example/drm-player?src=");
                            QualityModel qualityModel = this.activity.selectedQuality;
                            Intrinsics.checkNotNull(qualityModel);
                            // The secured path and, below, the secured video key are URL-encoded
                            // as UTF-8 query values, so characters such as & or = inside them
                            // cannot split the query string.
                            urlBuilder.append(URLEncoder.encode(qualityModel.getPathSecured(), "UTF-8"));
                            urlBuilder.append("&video_key=");
                            AllRecordModel allRecordModel2 = this.activity.allRecordModel;
                            if (allRecordModel2 != null) {
                                urlBuilder.append(URLEncoder.encode(allRecordModel2.getVideoKeySecured(), "UTF-8"));
                                str = urlBuilder.toString();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                throw null;
                            }
                        } catch (UnsupportedEncodingException e) {
                            Logger2.debug("UnsupportedEncodingException : %s", e.toString());
                        }
                    } else {
                        Toast.makeText(this.activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Non-DRM records use an embed address with getCurrentUrl appended as is,
                    // without URL encoding.
                    StringBuilder embedBuilder = new StringBuilder("https://cms.streamos.co/embed?url=");
                    AllRecordModel allRecordModel3 = this.activity.allRecordModel;
                    if (allRecordModel3 != null) {
                        embedBuilder.append(allRecordModel3.getCurrentUrl());
                        str = embedBuilder.toString();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                }
                Logger2.debug("webUrl : %s", str);
                AllRecordModel allRecordModel4 = this.activity.allRecordModel;
                if (allRecordModel4 != null) {
                    // The embed URL is set before the record is serialized with Gson, so the saved
                    // JSON carries the address just built.
                    allRecordModel4.setEmbedUrl(str);
                    NewStreamingActivity newStreamingActivity3 = this.activity;
                    Gson gson = new Gson();
                    AllRecordModel allRecordModel5 = this.activity.allRecordModel;
                    if (allRecordModel5 != null) {
                        AppUtils.saveSelectedRecordVideo(newStreamingActivity3, gson.toJson(allRecordModel5));
                        // The intent carries only hide_download_buttons set to true; the record
                        // itself is not put into it.
                        Intent intent = new Intent(this.activity, WebViewPlayerActivity.class);
                        intent.putExtra("hide_download_buttons", true);
                        this.activity.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            case 5:
                int marker6 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // AppConfig decides between showing the PDF inline under the video and opening the
                // separate viewer screen.
                if (AppConfig.isOpenPdfBelowVideo()) {
                    StreamingBinding streamingBinding4 = this.activity.binding;
                    if (streamingBinding4 != null) {
                        // Hiding the player container and showing the PDF layout is the reverse of
                        // case 1, which switches back.
                        streamingBinding4.playerContainer.setVisibility(View.GONE);
                        StreamingBinding streamingBinding5 = this.activity.binding;
                        if (streamingBinding5 != null) {
                            ((PlayerControlsBinding) streamingBinding5.pdfViewLayout).getRoot().setVisibility(View.VISIBLE);
                            AllRecordModel allRecordModel6 = this.activity.allRecordModel;
                            if (allRecordModel6 != null) {
                                String pdfLink = allRecordModel6.getPdfLink();
                                // checkNotNullExpressionValue throws if the record has no PDF
                                // link, before any download starts.
                                Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
                                // The Handler is created on the current thread's looper, and the
                                // download result is reported to a PdfDownloadListener bound to
                                // this activity.
                                new Downloader(this.activity, new Handler(), new PdfDownloadListener(this.activity)).downloadFromUrl(pdfLink);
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
                // Otherwise PdfViewerActivity is opened with url, title and save_flag, plus key
                // for encrypted files only.
                Intent intent2 = new Intent(this.activity, PdfViewerActivity.class);
                AllRecordModel allRecordModel7 = this.activity.allRecordModel;
                if (allRecordModel7 != null) {
                    intent2.putExtra("url", allRecordModel7.getPdfLink());
                    AllRecordModel allRecordModel8 = this.activity.allRecordModel;
                    if (allRecordModel8 != null) {
                        intent2.putExtra("title", allRecordModel8.getTitle());
                        AllRecordModel allRecordModel9 = this.activity.allRecordModel;
                        if (allRecordModel9 != null) {
                            // areEqual is null-safe: only the exact string "1" adds the key extra.
                            // Null or any other value leaves the intent without a key.
                            if (Intrinsics.areEqual("1", allRecordModel9.getIsPdfEncrypted())) {
                                AllRecordModel allRecordModel10 = this.activity.allRecordModel;
                                if (allRecordModel10 != null) {
                                    intent2.putExtra("key", allRecordModel10.getPdfEncryptionKey());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                                    throw null;
                                }
                            }
                            AllRecordModel allRecordModel11 = this.activity.allRecordModel;
                            if (allRecordModel11 != null) {
                                intent2.putExtra("save_flag", allRecordModel11.getSaveFlag());
                                this.activity.startActivity(intent2);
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
            case 6:
                int marker7 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Dialog dialog2 = this.activity.ratingDialog;
                if (dialog2 != null) {
                    // Touching outside the rating dialog does not cancel it.
                    dialog2.setCanceledOnTouchOutside(false);
                    NoNetworkBinding noNetworkBinding = this.activity.ratingDialogLayoutBinding;
                    if (noNetworkBinding != null) {
                        ((TextView) noNetworkBinding.titleText).setText(this.activity.getResources().getString(R.string.rate_this_teacher));
                        NoNetworkBinding noNetworkBinding2 = this.activity.ratingDialogLayoutBinding;
                        if (noNetworkBinding2 != null) {
                            ((RatingBar) noNetworkBinding2.ratingBar).setOnRatingBarChangeListener(new NewStreamingRatingListener(this.activity, 0));
                            NoNetworkBinding noNetworkBinding3 = this.activity.ratingDialogLayoutBinding;
                            if (noNetworkBinding3 != null) {
                                ((Button) noNetworkBinding3.submitButton).setOnClickListener(new ClickListener(this.activity, 7));
                                Dialog dialog3 = this.activity.ratingDialog;
                                if (dialog3 != null) {
                                    dialog3.show();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingDialogLayoutBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ratingDialog");
                    throw null;
                }
            case 7:
                int marker8 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                AppCompatDialog settingsDialog = this.activity.settingsDialog;
                if (settingsDialog != null) {
                    // The settings dialog is closed first, so the speed dialog takes its place on
                    // screen.
                    settingsDialog.dismiss();
                    String selectedSpeed = this.activity.selectedSpeed;
                    if (selectedSpeed == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
                        throw null;
                    }
                    // indexOf gives the current speed's position in the speed list, which is
                    // passed as the adapter's second argument. For example, a speed third in the
                    // list gives 2, and a speed missing from the list gives -1.
                    PlayerSettingsAdapter playerSettingsAdapter = new PlayerSettingsAdapter(AppUtils.getPlaybackSpeeds(), ((ArrayList) AppUtils.getPlaybackSpeeds()).indexOf(selectedSpeed), true, this.activity);
                    MainTestimonialsBinding mainTestimonialsBinding = this.activity.playerSpeedLayoutBinding;
                    if (mainTestimonialsBinding != null) {
                        ((RecyclerView) mainTestimonialsBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
                        MainTestimonialsBinding mainTestimonialsBinding2 = this.activity.playerSpeedLayoutBinding;
                        if (mainTestimonialsBinding2 != null) {
                            ((RecyclerView) mainTestimonialsBinding2.recyclerView).setAdapter(playerSettingsAdapter);
                            Dialog dialog4 = this.activity.speedDialog;
                            if (dialog4 != null) {
                                dialog4.show();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("speedDialog");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("playerSpeedLayoutBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                    throw null;
                }
            default:
                int marker9 = NewStreamingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                StreamingBinding streamingBinding6 = this.activity.binding;
                if (streamingBinding6 != null) {
                    ((RelativeLayout) streamingBinding6.actionLayout).performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
