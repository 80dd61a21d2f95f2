/*
 * Binds a quiz attempt row. bind looks up fifteen child views of the root one at a time, in a
 * fixed order, and throws a NullPointerException naming the first absent id. Eleven of the found
 * views, together with the root, become the twelve final fields. The other four are looked up only
 * so that the layout must contain them. Each lookup casts to the expected widget type, so a view
 * with the right id but another type fails with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import views.ViewFinder;

public final class QuizAttemptBinding {
    public final TextView attemptCount;
    public final LinearLayout attemptLayout;
    public final ImageView ivAttempt;
    public final TextView quizAttempt;
    /**
     * Found under the quiz_attempt2 id and cast to ImageView. The similarly named quizAttempt
     * field is the TextView with id quiz_attempt.
     */
    public final ImageView ivAttempt2;
    public final ImageView quizImage;
    public final TextView quizQuestionCount;
    public final TextView quizStatus;
    public final TextView quizTitle;
    public final LinearLayout rootLayout;
    public final LinearLayout shareLayout;
    public final TextView solution;

    /**
     * Stores its arguments with no checks. Only bind ensures none is null; a direct caller's null
     * is stored as is.
     */
    public QuizAttemptBinding(LinearLayout rootLayout, TextView attemptCount, LinearLayout attemptLayout, ImageView ivAttempt, TextView quizAttempt, ImageView ivAttempt2, ImageView quizImage, TextView quizQuestionCount, TextView quizStatus, TextView quizTitle, LinearLayout shareLayout, TextView solution) {
        this.rootLayout = rootLayout;
        this.attemptCount = attemptCount;
        this.attemptLayout = attemptLayout;
        this.ivAttempt = ivAttempt;
        this.quizAttempt = quizAttempt;
        this.ivAttempt2 = ivAttempt2;
        this.quizImage = quizImage;
        this.quizQuestionCount = quizQuestionCount;
        this.quizStatus = quizStatus;
        this.quizTitle = quizTitle;
        this.shareLayout = shareLayout;
        this.solution = solution;
    }

    public static QuizAttemptBinding bind(View root) {
        // The checks run top to bottom and stop at the first failure. If both quiz_image and
        // solution are missing, the message names quiz_image only.
        TextView attemptCount = (TextView) ViewFinder.findChildViewById(root, R.id.attempt_count);
        if (attemptCount == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.attempt_count)));
        } else {
            // Each later lookup runs only when every earlier one succeeded; the nested else blocks
            // give the same effect as early returns.
            LinearLayout attemptLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.attempt_layout);
            if (attemptLayout == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.attempt_layout)));
            } else {
                ImageView ivAttempt = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_attempt);
                if (ivAttempt == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_attempt)));
                } else {
                    TextView quizAttempt = (TextView) ViewFinder.findChildViewById(root, R.id.quiz_attempt);
                    if (quizAttempt == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_attempt)));
                    } else {
                        ImageView ivAttempt2 = (ImageView) ViewFinder.findChildViewById(root, R.id.quiz_attempt2);
                        if (ivAttempt2 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_attempt2)));
                        } else {
                            // quiz_image, quiz_question_count, quiz_status and quiz_title map one
                            // to one onto fields of matching names, in the order the constructor
                            // takes them.
                            ImageView quizImage = (ImageView) ViewFinder.findChildViewById(root, R.id.quiz_image);
                            if (quizImage == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_image)));
                            } else {
                                TextView quizQuestionCount = (TextView) ViewFinder.findChildViewById(root, R.id.quiz_question_count);
                                if (quizQuestionCount == null) {
                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_question_count)));
                                } else {
                                    TextView quizStatus = (TextView) ViewFinder.findChildViewById(root, R.id.quiz_status);
                                    if (quizStatus == null) {
                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_status)));
                                    } else {
                                        TextView quizTitle = (TextView) ViewFinder.findChildViewById(root, R.id.quiz_title);
                                        if (quizTitle == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.quiz_title)));
                                        } else {
                                            // The share button must exist, but it is not passed to
                                            // the constructor; of this group only shareLayout is
                                            // kept.
                                            ImageButton share = (ImageButton) ViewFinder.findChildViewById(root, R.id.share);
                                            if (share == null) {
                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.share)));
                                            } else {
                                                LinearLayout shareLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.share_layout);
                                                if (shareLayout == null) {
                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.share_layout)));
                                                } else {
                                                    // share_tv is another required view that is checked
                                                    // and then not stored. Removing it from the layout
                                                    // makes bind throw here.
                                                    TextView shareTextView = (TextView) ViewFinder.findChildViewById(root, R.id.share_tv);
                                                    if (shareTextView == null) {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.share_tv)));
                                                    } else {
                                                        // solution is the last view stored. Any failure
                                                        // after this point means every stored view was
                                                        // already found.
                                                        TextView solution = (TextView) ViewFinder.findChildViewById(root, R.id.solution);
                                                        if (solution == null) {
                                                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.solution)));
                                                        } else {
                                                            // view_and_view_count and view_count_layout are
                                                            // checked the same way. A layout missing either
                                                            // cannot be bound, even though no field holds them.
                                                            LinearLayout viewAndViewCount = (LinearLayout) ViewFinder.findChildViewById(root, R.id.view_and_view_count);
                                                            if (viewAndViewCount == null) {
                                                                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_and_view_count)));
                                                            } else {
                                                                LinearLayout viewCountLayout = (LinearLayout) ViewFinder.findChildViewById(root, R.id.view_count_layout);
                                                                if (viewCountLayout == null) {
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_count_layout)));
                                                                } else {

                                                                    // Reached only after all fifteen lookups succeed.
                                                                    // The root is cast to LinearLayout here, last, so a
                                                                    // root of another type is reported only once every
                                                                    // child has been found.
                                                                    return new QuizAttemptBinding(
                                                                            (LinearLayout) root,
                                                                            attemptCount,
                                                                            attemptLayout,
                                                                            ivAttempt,
                                                                            quizAttempt,
                                                                            ivAttempt2,
                                                                            quizImage,
                                                                            quizQuestionCount,
                                                                            quizStatus,
                                                                            quizTitle,
                                                                            shareLayout,
                                                                            solution
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
