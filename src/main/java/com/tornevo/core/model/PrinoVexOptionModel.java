/*
 * Pairs one option with the poll's answer list, both fixed in the constructor; the list is held as
 * passed, not copied.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/** One option of a live-class poll, with the poll's correct answers. */
public class PrinoVexOptionModel {
    private final Object option;
    private final ArrayList<Object> correctAnswers;

    public PrinoVexOptionModel(Object option, ArrayList<Object> correctAnswers) {
        this.option = option;
        this.correctAnswers = correctAnswers;
    }

    public Object getOption() {
        return option;
    }

    public ArrayList<Object> getCorrectAnswers() {
        return correctAnswers;
    }

    /**
     * Matches by equals through contains, so Integer 2 and String "2" differ; a null option or
     * list gives false, not an exception.
     */
    public boolean isCorrect() {
        return correctAnswers != null && option != null && correctAnswers.contains(option);
    }
}
