package app.input;

import android.os.Bundle;

/**
 * Receives content that an input method commits.
 */
public interface Refreshable {
    boolean onCommitContent(InputContentHolder inputContentHolder, int flags, Bundle bundle);
}
