package com.tornevo.core.model;

/**
 * What a purchase is for; the key is the item type the server knows it by.
 */
public enum PurchaseType {
    None(0),
    Course(1),
    TestSeries(2),
    StudyMaterial(3),
    Product(4),
    FolderCourse(10),
    TestPass(11),
    Counselling(12);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
