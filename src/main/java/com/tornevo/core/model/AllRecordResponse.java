package com.tornevo.core.model;

/**
 * Body of the recorded-class lists: status, message and the records in data.
 */
public class AllRecordResponse extends ListResponse<AllRecordModel> {
}
