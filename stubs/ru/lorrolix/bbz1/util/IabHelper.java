/*
 * Billing stand-in: replaces the in-app billing helper that talks to the store's billing service,
 * which is not to be had here. It answers unpaid: setup succeeds, the inventory holds no purchase
 * and a purchase flow ends in a failure result. Its answers reach the listeners later on the main
 * looper, as the billing service's do. Only a test's own call to sellForTest makes it sell (and
 * then hold) a purchase for a sku.
 */
package ru.lorrolix.bbz1.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    private static final Set<String> forSale = new HashSet<String>();
    private static final Set<String> owned = new HashSet<String>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /** For tests only: the next purchase flows for this sku succeed. */
    public static void sellForTest(String sku) {
        forSale.add(sku);
    }

    /** For tests only: back to answering unpaid for every sku. */
    public static void resetForTest() {
        forSale.clear();
        owned.clear();
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        main.post(new Runnable() {
            public void run() {
                listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener)
            throws IabAsyncInProgressException {
        final Inventory inventory = new Inventory(owned);
        main.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, String extraData)
            throws IabAsyncInProgressException {
        main.post(new Runnable() {
            public void run() {
                if (forSale.contains(sku)) {
                    owned.add(sku);
                    listener.onIabPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku));
                } else {
                    listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable"), null);
                }
            }
        });
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public static class IabAsyncInProgressException extends Exception {
    }
}
