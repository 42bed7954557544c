/*
 * Purchase error that carries a raw numeric error code for callers.
 */
package com.dradario.billing

data class CommonError(
    val errorCode: Int
): PurchaseError()
