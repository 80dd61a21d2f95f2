/*
 * Creates its share-link view model and permission launcher in onCreate, so a subclass must call
 * super.onCreate before it uses either. The result of a permission request is handed to
 * CallbackDispatcher with kind 3.
 */
package app.listeners;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

/**
 * An activity that makes share links, asking for the storage permission first when it lacks it.
 */
public class ShareableActivity extends AppCompatActivity {
    public DynamicLinkModel pendingDynamicLink;
    public DynamicLinksViewModel dynamicLinksViewModel;
    public ActivityResultLauncher<String> storagePermissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        // registerForActivityResult must run before the activity is started, so the launcher is
        // made here and not at the moment a share is asked for.
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 3));
    }
}
