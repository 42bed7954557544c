/*
 * Supplies two analytics identifiers, dradarioId and the Google advertising id, as non-null
 * strings.
 */
package com.dradario.web2web.base

interface ClientAnalyticIdsProvider {

    val dradarioId: String

    val googleAdvertisingId: String
}
