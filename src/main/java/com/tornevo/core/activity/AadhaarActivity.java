/*
 * Lets the user attach a document, either by picking any file through GetContent or by taking a
 * photo into a temporary file shared through a FileProvider. The two launcher results go to the
 * dispatcher objects, while a crop result arriving in onActivityResult swaps the PDF and upload
 * views for an image preview.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import app.input.TaskDispatcher;
import app.listeners.CallbackDispatcher;
import app.ui.AppUtils;
import databinding.AadhaarBinding;

/**
 * Aadhaar upload screen: the user picks a PDF or image, or takes a photo, which is cropped and shown.
 */
public class AadhaarActivity extends AppCompatActivity {
    public AadhaarBinding binding;
    public String fileExtension;
    public Uri pdfUri;
    public Uri imageUri;
    public String imageExtension;
    public String takePhotoPath;
    public ActivityResultLauncher<String> filePickerLauncher;
    public ActivityResultLauncher<Uri> takePhotoLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AadhaarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // registerForActivityResult must run before the activity reaches STARTED, so both
        // launchers are created here rather than when a button is clicked.
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 0));
        takePhotoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new TaskDispatcher(this, 3));
        binding.pickFileButton.setOnClickListener(v -> filePickerLauncher.launch("*/*"));
        binding.takePhotoButton.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        File file = AppUtils.createTempImageFile(this);
        // The path is stored before launching because the TakePicture result carries only a
        // success flag, not the file location.
        takePhotoPath = file.getAbsolutePath();
        // The authority must match a provider declared with packageName plus ".provider", or
        // getUriForFile throws IllegalArgumentException.
        takePhotoLauncher.launch(FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is handled; a cancelled crop or another request code leaves the
        // views unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                imageUri = result.getUri();
                binding.pdfContainer.setVisibility(View.GONE);
                binding.uploadLayout.setVisibility(View.GONE);
                binding.imagePreview.setVisibility(View.VISIBLE);
                binding.imagePreview.setImageURI(imageUri);
            }
        }
    }
}
