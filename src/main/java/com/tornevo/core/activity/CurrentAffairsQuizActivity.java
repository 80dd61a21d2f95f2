package com.tornevo.core.activity;

import com.qadumq.rogwxgop.R;

/**
 * The current affairs quizzes, under the "title" extra, taken as the daily quizzes are.
 */
public class CurrentAffairsQuizActivity extends DailyQuizActivity {
    @Override
    protected int defaultTitle() {
        return R.string.current_affairs_quiz;
    }

    @Override
    protected String uniqueExam() {
        return "Current Affairs";
    }
}
