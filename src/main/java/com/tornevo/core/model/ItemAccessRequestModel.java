/*
 * Holds a user id and an item id in snake_case fields, with no getters.
 */
package com.tornevo.core.model;

public class ItemAccessRequestModel {

    private String user_id;
    private String item_id;

    public ItemAccessRequestModel(String userId, String itemId) {
        this.user_id = userId;
        this.item_id = itemId;
    }
}
