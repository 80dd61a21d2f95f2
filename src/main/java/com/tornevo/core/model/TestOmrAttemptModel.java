package com.tornevo.core.model;

/**
 * One question's row on an OMR sheet: the option marked for it and whether it was saved.
 */
public class TestOmrAttemptModel {
    private TestOmrAttemptState state = TestOmrAttemptState.UNATTEMPTED;
    private String optionSelected;

    public TestOmrAttemptState getState() {
        return state;
    }

    public void setState(TestOmrAttemptState state) {
        this.state = state;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
    }
}
