/*
 * Exception that carries a purchase error code and a debug message.
 */
package com.dradario.inapplibrary

data class PurchasesUpdatedException(private val errorCode: Int, private val debugMessage: String,
)
    : IaException("Purchase error code : $errorCode. Debug message $debugMessage")
