/*
 * A data-binding base class that fixes the download button at construction. It leaves setMessage
 * to subclasses, which decide how the stored message reaches the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for DownloadProgressBinding; holds the download button and the bound message.
 */
public abstract class DownloadProgressBindingBase extends ViewDataBinding {
    public final MaterialButton btnDownload;
    public String message;

    public DownloadProgressBindingBase(View root, MaterialButton btnDownload) {
        // Hands ViewDataBinding no binding component and zero observed local fields.
        super(null, root, 0);
        this.btnDownload = btnDownload;
    }

    public abstract void setMessage(String message);
}
