package com.tornevo.core.model;

/**
 * The teachers whose names match a search; the same shape as the teachers list.
 */
public class InstructorSearchResponseModel extends InstructorResponseModel {
}
