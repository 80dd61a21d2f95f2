package com.tornevo.core.model;

import java.util.Objects;

/**
 * A store product (a book); two items with one id are the same product.
 */
public class ProductDataItem {
    private String id;
    private String title;
    private String price;
    private String demoPdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProductDataItem && Objects.equals(id, ((ProductDataItem) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
