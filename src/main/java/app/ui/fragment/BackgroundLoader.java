package app.ui.fragment;

import app.prinovex.PrinoVexController;

/**
 * Runs one deferred load on its target, selected by kind.
 */
public final class BackgroundLoader implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundLoader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12:
                // A vote was cast: reload the counts so they include it, unless the poll is private.
                PrinoVexController controller = (PrinoVexController) this.target;
                if (!controller.getPrivatePoll()) {
                    controller.firebaseViewModel.getPollVotes(controller, controller.pollKey);
                }
                break;
            default:
                break;
        }
    }
}
