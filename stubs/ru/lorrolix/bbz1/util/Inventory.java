/*
 * Billing stand-in (see IabHelper): the purchases the stand-in holds.
 */
package ru.lorrolix.bbz1.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory {
    private final Set<String> skus;

    Inventory(Set<String> owned) {
        skus = new HashSet<String>(owned);
    }

    public Purchase getPurchase(String sku) {
        return skus.contains(sku) ? new Purchase(sku) : null;
    }
}
