package listener;

/**
 * Receives the address of an uploaded image, or the message of a failed upload.
 */
public interface RecordView {
    void onImageSelected(String path);

    void showToast(String message);
}
