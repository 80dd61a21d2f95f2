/*
 * A click listener that passes a tap on to another view of a PrinoVexController. The index chosen
 * at construction picks the target: 0 clicks the portrait viewIcon, 1 clicks the landscape
 * viewIcon, and any other value clicks portraitLeaderboard. callOnClick runs whatever listener the
 * target view has, so the effect depends on how that view is set up.
 */
package app.prinovex;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ForwardClickListener implements View.OnClickListener {
    public final int index;
    public final PrinoVexController host;

    public ForwardClickListener(PrinoVexController host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        PrinoVexController controller;
        switch (this.index) {
            case 0:
                controller = this.host;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.binding.viewIcon.callOnClick();
                break;
            case 1:
                controller = this.host;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // This path reads landscapeBinding without a null check. The controller must
                // therefore have a landscape binding before a listener with index 1 is clicked.
                controller.landscapeBinding.viewIcon.callOnClick();
                break;
            default:
                controller = this.host;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.portraitLeaderboard.callOnClick();
        }

    }
}
