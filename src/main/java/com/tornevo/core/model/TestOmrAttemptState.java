package com.tornevo.core.model;

/**
 * Whether an OMR answer has been saved for a question.
 */
public enum TestOmrAttemptState {
    ATTEMPTED,
    UNATTEMPTED
}
