package com.tornevo.core.model;

/**
 * What a shared link leads to: the item's id, name, kind and image.
 */
public class DynamicLinkModel {
    private final String id;
    private final String name;
    private final AppLinkType type;
    private final String image;

    public DynamicLinkModel(String id, String name, AppLinkType type, String image) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AppLinkType getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
