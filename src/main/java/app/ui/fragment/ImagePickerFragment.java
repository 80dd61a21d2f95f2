/*
 * Lets the user pick an image and shows it in the screen's image view. Both result launchers are
 * registered in onCreate, before the fragment starts, as the Activity Result API requires. The
 * pick button opens a small dialog whose single text row hands the dialog and this fragment to a
 * shared click listener with kind 10. A result that carries image data is then displayed.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

import app.click.DispatchClickListener;

/** Lets the user pick an image from the gallery, asking for storage permission first, and shows it. */
public class ImagePickerFragment extends Fragment {
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled pick brings no data intent or no URI, and the image view is then left as
            // it was.
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                imageView.setImageURI(uri);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = view.findViewById(R.id.picked_image);
        view.findViewById(R.id.pick_image).setOnClickListener(v -> {
            // A new dialog is built on every tap of the pick button.
            Dialog dialog = new Dialog(requireContext());
            TextView gallery = new TextView(requireContext());
            // Padding is in raw pixels, not dp, so the row looks smaller on denser screens.
            gallery.setPadding(48, 48, 48, 48);
            gallery.setText(R.string.select_image);
            dialog.setContentView(gallery);
            gallery.setOnClickListener(new DispatchClickListener(dialog, this, 10));
            dialog.show();
        });
    }
}
