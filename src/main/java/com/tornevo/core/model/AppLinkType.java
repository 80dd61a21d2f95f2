package com.tornevo.core.model;

/**
 * What a shared dynamic link points at.
 */
public enum AppLinkType {
    FolderCourse,
    TestSeries
}
