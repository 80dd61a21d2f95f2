/*
 * Provides six shared DialogInterface click listeners, one per screen or helper class, and each
 * one only dismisses the dialog it is attached to. The instances differ only in their index, which
 * picks a switch branch. Every branch ends in the same dismiss call, so any instance behaves alike
 * on any dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.activity.ExoActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import app.ui.fragment.DialogHelper;
import app.ui.fragment.DialogHelperAlt;

/**
 * Shared dialog buttons that only close the dialog.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public DialogDismissClickListener(int index) {
        this.index = index;
    }

    /**
     * The instances hold no state besides their index, so one object can serve as the button
     * listener of many dialogs at once.
     */
    public static final DialogDismissClickListener DISMISS_CHECK = new DialogDismissClickListener(0);

    public static final DialogDismissClickListener DISMISS_EXO = new DialogDismissClickListener(1);

    public static final DialogDismissClickListener DISMISS_LIVE = new DialogDismissClickListener(2);

    public static final DialogDismissClickListener DISMISS_PLAYER = new DialogDismissClickListener(3);

    public static final DialogDismissClickListener DISMISS_DIALOG_HELPER = new DialogDismissClickListener(4);

    public static final DialogDismissClickListener DISMISS_DIALOG_HELPER_ALT = new DialogDismissClickListener(5);

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0:
                int marker = CheckActivity.INIT_MARKER;
                dialogInterface.dismiss();
                return;
            case 1:
                int marker2 = ExoActivity.INIT_MARKER;
                dialogInterface.dismiss();
                return;
            case 2:
                int marker3 = WebViewPlayerActivityLiveNew.INIT_MARKER;
                dialogInterface.dismiss();
                return;
            case 3:
                int marker4 = WebViewPlayerActivityNew.INIT_MARKER;
                dialogInterface.dismiss();
                return;
            case 4:
                int marker5 = DialogHelper.INIT_MARKER;
                dialogInterface.dismiss();
                return;
            default:
                int marker6 = DialogHelperAlt.INIT_MARKER;
                dialogInterface.dismiss();
                return;
        }
    }
}
