package com.tornevo.core.model;

/**
 * One PDF note of a category: its title and PDF link, read as the note the notes adapter opens.
 */
public class PDFNotesDynamicListDataModel extends PDFNotesDynamicDataModel {
}
