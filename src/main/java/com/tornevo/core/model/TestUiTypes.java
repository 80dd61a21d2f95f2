package com.tornevo.core.model;

/**
 * The look a test screen takes.
 */
public enum TestUiTypes {
    DEFAULT,
    CTET,
    KVS,
    GATE
}
