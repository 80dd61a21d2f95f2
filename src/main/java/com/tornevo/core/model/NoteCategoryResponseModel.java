package com.tornevo.core.model;

/**
 * The note categories, in the same shape as the PDF-note categories.
 */
public class NoteCategoryResponseModel extends PDFNotesDynamicResponseModel {
}
