/*
 * Holds one offline centre as a single read-only text value.
 */
package com.tornevo.core.model;

public class OfflineCenterModel {
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
