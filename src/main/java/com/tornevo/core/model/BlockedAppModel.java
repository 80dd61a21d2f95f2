package com.tornevo.core.model;

/**
 * An app that must not run beside this one: its name and package.
 */
public class BlockedAppModel {
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
