/*
 * Mutable request body of four text fields, each set and read through its own accessor pair, with
 * nothing validated or combined.
 */
package com.tornevo.core.model;

/**
 * The broker-id purchase request: the item, the chosen broker and the id typed for it.
 */
public class BrokerBodyModel {
    /**
     * With no constructor taking values, each field starts null until its setter runs, so a body
     * used before all four setters are called carries nulls.
     */
    private String itemType;
    private String itemId;
    private String brokerName;
    private String brokerId;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }
}
