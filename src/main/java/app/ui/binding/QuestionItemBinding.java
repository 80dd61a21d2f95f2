/*
 * Wraps a question item layout. bind finds the options list, question text, timer and a view icon
 * under an existing LinearLayout root, throwing on the first one missing, and stores them in
 * public final fields alongside a variant number.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class QuestionItemBinding {
  public final ImageView viewIcon;

  public final TextView questionText;

  public final RecyclerView options;

  public final LinearLayout root;

  public final TextView timer;

  // Which of the merged layouts this binding was built for.
  public final int variant;

  /**
   * The caller picks the variant, and bind passes 1.
   */
  public QuestionItemBinding(LinearLayout root, RecyclerView options, TextView questionText,
      TextView timer, ImageView viewIcon, int variant) {
    this.variant = variant;
    this.root = root;
    this.options = options;
    this.questionText = questionText;
    this.timer = timer;
    this.viewIcon = viewIcon;
  }

  /**
   * Both branches return root, so the result is the same for every variant.
   */
  public final LinearLayout getRoot() {
    switch (variant) {
      case 0:
      return root;
      default:
      return root;
    }
  }

  /**
   * rootView is cast to LinearLayout only in the constructor call, after all four lookups succeed,
   * so a missing child is reported before a wrong root type.
   */
  public static QuestionItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.options;
      RecyclerView options = (RecyclerView) ViewFinder.findView(rootView, R.id.options);
      if (options == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) ViewFinder.findView(rootView, R.id.question_text);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = (TextView) ViewFinder.findView(rootView, R.id.timer);
      if (timer == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView viewIcon = (ImageView) ViewFinder.findView(rootView, R.id.view);
      if (viewIcon == null) {
        break missingId;
      }

      return new QuestionItemBinding((LinearLayout) rootView, options, questionText, timer, viewIcon, 1);
    }
    // id is left at the ID whose lookup failed, such as R.id.timer, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
