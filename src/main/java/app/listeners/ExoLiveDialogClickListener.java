/*
 * The three constructors fill separate sets of fields, so each instance only works on the path it
 * was built for: the option constructor for a kind-1 pick, the dialog constructor for submitting,
 * and the adapter constructor for invoke. The one-element Boolean array is shared by reference
 * between the pick listeners and the submit listener of one dialog. It carries the single flag "an
 * issue is picked".
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.LiveVideoModel;

import app.click.LiveVideoAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The live player's report dialog, by kind: 1 picks the first issue, 2 submits the report once an
 * issue has been picked. Built with a LiveVideoAdapter (kind 0), it plays that row's class when
 * invoked.
 */
public final class ExoLiveDialogClickListener implements View.OnClickListener, Function0<Unit> {
    public final ExoLiveActivity activity;
    public final String option;
    /**
     * Element 0 must hold a Boolean before submit reads it, because unboxing a null element
     * throws.
     */
    public final Boolean[] isOptionSelected;
    public final Dialog dialog;
    public final int kind;
    public final LiveVideoAdapter adapter;
    public final LiveVideoModel model;

    public ExoLiveDialogClickListener(ExoLiveActivity activity, String option, Boolean[] isOptionSelected, int kind) {
        this.activity = activity;
        this.option = option;
        this.isOptionSelected = isOptionSelected;
        this.dialog = null;
        this.kind = kind;
        this.adapter = null;
        this.model = null;
    }

    public ExoLiveDialogClickListener(ExoLiveActivity activity, Boolean[] isOptionSelected, Dialog dialog, int kind) {
        this.activity = activity;
        this.option = null;
        this.isOptionSelected = isOptionSelected;
        this.dialog = dialog;
        this.kind = kind;
        this.adapter = null;
        this.model = null;
    }

    public ExoLiveDialogClickListener(LiveVideoAdapter adapter, LiveVideoModel model, int kind) {
        this.activity = null;
        this.option = null;
        this.isOptionSelected = null;
        this.dialog = null;
        this.kind = kind;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public Unit invoke() {
        // Only the adapter constructor sets adapter and model; the other two leave both null.
        adapter.playVideo(model);
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 highlights the first option and resets the second to white (-1 is the ARGB int
        // 0xFFFFFFFF). Any other kind goes on to the submit check.
        if (kind == 1) {
            ((TextView) activity.noNetworkBinding.firstOption).setBackgroundResource(R.drawable.option_selected_drawable_ui4);
            ((TextView) activity.noNetworkBinding.secondOption).setBackgroundColor(-1);
            isOptionSelected[0] = true;
            return;
        }
        // Nothing is sent: the report is acknowledged once an issue has been picked.
        if (isOptionSelected[0]) {
            Toast.makeText(activity, activity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
            // The dialog closes only after an issue was picked, so the user stays in it until one
            // is chosen.
            dialog.dismiss();
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
        }
    }
}
