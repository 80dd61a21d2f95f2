/*
 * Keeps only the NestedScrollView root. The nine other constructor arguments are accepted and
 * discarded, so no child view can be reached through this binding.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class ScrollBinding {
  public final androidx.core.widget.NestedScrollView scrollView;

  public ScrollBinding(
      androidx.core.widget.NestedScrollView root,
      android.widget.TextView packageName,
      LinearLayout settingsContainer,
      android.widget.TextView buttonView,
      android.widget.LinearLayout selectedText,
      android.widget.TextView logoutButton,
      LinearLayout optionsContainer,
      android.widget.LinearLayout userProfileSummary,
      android.widget.TextView levelNeeded,
      android.widget.LinearLayout listView
  ) {
    scrollView = root;
  }
}
