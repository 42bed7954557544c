/*
 * Sealed Status2 model; its direct implementers must sit in this module and package.
 */
package app.result

sealed interface Status2 : Model
