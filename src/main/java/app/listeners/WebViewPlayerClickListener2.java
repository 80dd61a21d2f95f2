/*
 * Routes clicks on WebViewPlayerActivity's controls to one of five actions picked by the
 * constructor index. The actions are: toggling landscape, starting the storage-permission flow,
 * forwarding a click to the installment button, opening the comments screen, or swapping two
 * layouts. Each action reads the activity's public fields directly. The handler throws if binding,
 * allRecordModel or firebaseNode is still null when an action needs it.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.model.AllRecordModel;
import com.qadumq.rogwxgop.R;

import app.ui.binding.CourseBinding;
import app.ui.binding.PlayerControlsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of WebViewPlayerActivity; the index selects which action runs.
 */
public final class WebViewPlayerClickListener2 implements View.OnClickListener {
    public final WebViewPlayerActivity activity;
    public final int index;

    public WebViewPlayerClickListener2(WebViewPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Starts at -1, the platform's unspecified orientation; only case 0 reads it.
        int orientation = -1;
        switch (this.index) {
            case 0:
                int marker = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                WebViewPlayerActivity webViewPlayerActivity = this.activity;
                // toggles between landscape and the unspecified orientation
                boolean landscape = !webViewPlayerActivity.isLandscape;
                // 6 is the platform's sensor-landscape value. For example, with isLandscape false,
                // landscape becomes true, 6 is requested and the flag is stored as true. The next
                // click computes false and requests -1, letting the system choose again.
                if (landscape) {
                    orientation = 6;
                }
                webViewPlayerActivity.setRequestedOrientation(orientation);
                webViewPlayerActivity.isLandscape = landscape;
                return;
            case 1:
                int marker2 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Type "1" is written before any branch, so it is already set whether the grant is
                // immediate or arrives later through the permission result.
                this.activity.permissionRequestType = "1";
                // On API 33 and above the runtime check is skipped. Below that,
                // checkSelfPermission returning 0 (PERMISSION_GRANTED) leads to the same grant
                // call.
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
                    // The answer reaches the activity's onRequestPermissionsResult under request
                    // code 10001.
                    ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
                    return;
                }
            case 2:
                int marker3 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                CourseBinding courseBinding = this.activity.binding;
                if (courseBinding != null) {
                    // Reuses the installment button's own click listener rather than repeating its
                    // action here.
                    courseBinding.courseInstallmentButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                int marker4 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The comments screen receives the record title as "title" and firebaseNode as
                // "key". Both must be set, or the handler throws before starting it.
                Intent intent = new Intent(this.activity, AllCommentsActivity.class);
                AllRecordModel allRecordModel = this.activity.allRecordModel;
                if (allRecordModel != null) {
                    intent.putExtra("title", allRecordModel.getTitle());
                    String str = this.activity.firebaseNode;
                    if (str != null) {
                        intent.putExtra("key", str);
                        this.activity.startActivity(intent);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            default:
                int marker5 = WebViewPlayerActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                CourseBinding courseBinding2 = this.activity.binding;
                if (courseBinding2 != null) {
                    // Shows the layout held in feature1Text and hides the root of the nameText
                    // binding, so after this click the first is visible and the second is gone.
                    RelativeLayout relativeLayout = (RelativeLayout) courseBinding2.feature1Text;
                    relativeLayout.setVisibility(View.VISIBLE);
                    CourseBinding courseBinding3 = this.activity.binding;
                    if (courseBinding3 != null) {
                        PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) courseBinding3.nameText;
                        playerControlsBinding.getRoot().setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
