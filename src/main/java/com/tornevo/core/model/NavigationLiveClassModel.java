package com.tornevo.core.model;

/** The live classes of the live-classes screen. */
public class NavigationLiveClassModel extends ListResponse<NavigationLiveClassDataModel> {
}
