package com.tornevo.core.model;


/**
 * Where an OMR test stands for the user: not started, under way, or finished.
 */
public enum TestOmrTestStatus {
    NEW,
    RESUME,
    ENDED
}
