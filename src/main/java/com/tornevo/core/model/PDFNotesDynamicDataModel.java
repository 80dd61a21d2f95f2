/*
 * Holds a note entry's title, PDF link and category as read-only text.
 * PDFNotesDynamicListDataModel reuses it for single notes.
 */
package com.tornevo.core.model;

public class PDFNotesDynamicDataModel {
    private String title;
    private String pdfLink;

    private String category;

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
