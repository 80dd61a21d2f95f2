/*
 * A click listener for a PrinoVexController whose index picks one of three actions. With 0 or 1 it
 * toggles the options panel of the portrait or the landscape binding, and rotates that binding's
 * viewIcon to match. With any other value it asks the controller's firebaseViewModel for the
 * leaderboard of the current poll.
 */
package app.prinovex;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionToggleListener implements View.OnClickListener {
    public final int index;
    public final PrinoVexController host;

    public SectionToggleListener(PrinoVexController host, int index) {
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
                // Hiding turns the icon to 360 degrees and showing turns it to 180, so the icon
                // flips with each state.
                if (controller.binding.options.getVisibility() == View.VISIBLE) {
                    controller.binding.viewIcon.setRotation((float) 360);
                    controller.binding.options.setVisibility(View.GONE);
                } else {
                    controller.binding.viewIcon.setRotation((float) 180);
                    controller.binding.options.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                controller = this.host;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // As in ForwardClickListener, landscapeBinding is used without a null check. The
                // landscape layout must therefore exist before this case runs.
                if (controller.landscapeBinding.options.getVisibility() == View.VISIBLE) {
                    controller.landscapeBinding.viewIcon.setRotation((float) 360);
                    controller.landscapeBinding.options.setVisibility(View.GONE);
                } else {
                    controller.landscapeBinding.viewIcon.setRotation((float) 180);
                    controller.landscapeBinding.options.setVisibility(View.VISIBLE);
                }
                break;
            default:
                controller = this.host;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The controller itself is passed as the second argument, together with its
                // pollKey and pollCount.
                controller.firebaseViewModel.getLeaderBoardList(controller.pollKey, controller, controller.pollCount);
        }

    }
}
