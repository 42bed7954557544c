package com.dradario.inapplibrary;

import androidx.annotation.Nullable;

/**
 * A pending request (from CancelPurchaseActivity) to cancel one sku or every purchase; BasePurchaser
 * carries it out on its next initialisation and then clears it.
 */
public interface CancelStorage {

    boolean isCanceled();

    void setCanceled(boolean canceled);

    boolean isCancelAll();

    void setCancelAll(boolean cancelAll);

    /** The sku to cancel, or null when none was given. */
    @Nullable
    String getSku();

    void addSku(String sku);

    void clear();
}
