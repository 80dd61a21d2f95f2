/*
 * Runnable that carries a target object and two ints so that one of two actions can be posted now
 * and run later, with kind choosing the action.
 */
package app.ui;

import listview.ScrollableListView;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final int firstArg;
    public final int secondArg;

    public DeferredCall(Object target, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Kind 0 treats target as a Downloader and forwards both ints to its listener's
        // onProgress. Any other kind treats target as a ScrollableListView.
        switch (this.kind) {
            case 0: {
                // A target of the wrong class for its kind throws ClassCastException here.
                Downloader downloader = (Downloader) this.target;
                int firstArg = this.firstArg;
                int secondArg = this.secondArg;
                downloader.listener.onProgress(firstArg, secondArg);
                break;
            }
            default: {
                ScrollableListView listView = (ScrollableListView) this.target;
                int position = this.firstArg;
                int offset = this.secondArg;
                int mode = ScrollableListView.mode;
                // Puts item firstArg secondArg pixels below the list's top edge, then requests a
                // layout so the new position is applied.
                listView.setSelectionFromTop(position, offset);
                listView.requestLayout();
                break;
            }
        }
    }
}
