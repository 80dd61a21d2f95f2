package com.tornevo.core.model;

public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
