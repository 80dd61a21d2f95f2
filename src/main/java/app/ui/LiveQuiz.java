package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.LiveQuizModel;

import java.util.function.Consumer;

/**
 * A live player's quiz panel (layout live_quiz): the question put, with a button per option; a
 * picked option goes to answer and the panel hides. With no question open the panel is hidden.
 */
public final class LiveQuiz {
    private LiveQuiz() {
    }

    public static void show(Activity activity, LiveQuizModel quiz, Consumer<String> answer) {
        LinearLayout options = activity.findViewById(R.id.quiz_options);
        View panel = activity.findViewById(R.id.quiz_layout);
        options.removeAllViews();
        panel.setVisibility(quiz == null ? View.GONE : View.VISIBLE);
        if (quiz == null) {
            return;
        }
        ((TextView) activity.findViewById(R.id.quiz_question)).setText(quiz.getQuestion());
        for (String option : quiz.getOptions()) {
            Button button = new Button(activity);
            button.setText(option);
            button.setOnClickListener(v -> {
                answer.accept(option);
                panel.setVisibility(View.GONE);
            });
            options.addView(button);
        }
    }
}
