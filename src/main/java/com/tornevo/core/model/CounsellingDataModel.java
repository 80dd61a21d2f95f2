/*
 * Holds one counselling entry as four text fields, each with a getter and a setter, so the object
 * can be filled by a JSON library or built by hand.
 */
package com.tornevo.core.model;

/** One counselling offer: id, title, price and the page it links to. */
public class CounsellingDataModel {
    private String cId;
    private String cTitle;
    /**
     * The price is kept as text; no numeric check happens here.
     */
    private String cPrice;
    private String cLink;

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public String getCTitle() {
        return cTitle;
    }

    public void setCTitle(String cTitle) {
        this.cTitle = cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }

    public void setCPrice(String cPrice) {
        this.cPrice = cPrice;
    }

    public String getCLink() {
        return cLink;
    }

    public void setCLink(String cLink) {
        this.cLink = cLink;
    }
}
