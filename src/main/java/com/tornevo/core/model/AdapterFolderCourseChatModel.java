package com.tornevo.core.model;

/** One message in a folder course chat; image is the picture it carries. */
public class AdapterFolderCourseChatModel {
    private String id;

    private String message;

    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
