package com.tornevo.core.model;

import java.util.List;

/** Short current-affairs items: a title and a few lines each. */
public class CurrentAffairBytesResponseModel {
    private List<Byte> data;

    public List<Byte> getData() {
        return data;
    }

    public static class Byte {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
