/*
 * Billing stand-in (see IabHelper): one purchase of a sku.
 */
package ru.lorrolix.bbz1.util;

public class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
