package com.tornevo.core.model;

/**
 * The study material's categories.
 */
public class StudyMaterialUniqueCategoryResponse extends ListResponse<StudyMaterialUniqueCategoryData> {
}
