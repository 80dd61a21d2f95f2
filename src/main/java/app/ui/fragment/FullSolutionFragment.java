/*
 * Shows one quiz question's solution: the question, the chosen option when it differs from the
 * answer, the correct option, the solution HTML and an image loaded from the solution video URL.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;

public final class FullSolutionFragment extends CheckoutFragment {
    public TextView correctOption;
    public ImageView videoImage;
    public TextView questionText;
    /**
     * Set directly by the one-argument constructor, or rebuilt from the question argument in
     * onViewCreated when null.
     */
    public QuizQuestionsModel quizQuestion;
    public TextView solutionText;
    public TextView wrongOption;

    public FullSolutionFragment() {
    }

    /**
     * The model is also stored as JSON in the arguments. A recreated fragment gets the no-argument
     * constructor, and only its arguments survive.
     */
    public FullSolutionFragment(QuizQuestionsModel quizQuestionsModel) {
        this.quizQuestion = quizQuestionsModel;
        Bundle arguments = new Bundle();
        arguments.putString("question", new Gson().toJson(quizQuestionsModel));
        setArguments(arguments);
    }

    /**
     * Maps 1 to 4 onto the question's four options; any other number, such as 0, gives
     * Un-attempted.
     */
    public final String getOptionText(int optionNumber) {
        switch (optionNumber) {
            case 1:
                return this.quizQuestion.getOption1();
            case 2:
                return this.quizQuestion.getOption2();
            case 3:
                return this.quizQuestion.getOption3();
            case 4:
                return this.quizQuestion.getOption4();
            default:
                return "Un-attempted";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the field is null, requireArguments() throws if no arguments were set.
        if (this.quizQuestion == null) this.quizQuestion = new Gson().fromJson(requireArguments().getString("question"), QuizQuestionsModel.class);
        this.questionText = view.findViewById(R.id.question_text);
        this.solutionText = view.findViewById(R.id.solution_text);
        this.correctOption = view.findViewById(R.id.correct_option);
        this.wrongOption = view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeButton = view.findViewById(R.id.youtube_button);
        this.videoImage = view.findViewById(R.id.video_image);
        this.questionText.setText(this.quizQuestion.getQuestion());
        // The wrong-option row is shown only when the selection differs from the answer.
        if (this.quizQuestion.getAnswer().equals(this.quizQuestion.getSelectedOption())) {
            this.wrongOption.setVisibility(View.GONE);
        } else {
            this.wrongOption.setVisibility(View.VISIBLE);
            this.wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.quizQuestion.getSelectedOption()))));
        }
        // Example: with answer 2 and selected 3, option 3 goes in the wrong row and option 2 shows
        // as correct. Both strings are parsed as HTML.
        this.correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(this.quizQuestion.getAnswer()))));
        this.solutionText.setText(Html.fromHtml(this.quizQuestion.getSolutionText()));
        // Glide loads the solution video URL as an image into videoImage, using the fragment's
        // context.
        Glide.with(getContext()).load(this.quizQuestion.getSolutionVideo()).into(this.videoImage);
    }
}
