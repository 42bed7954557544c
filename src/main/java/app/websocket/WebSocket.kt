/*
 * Socket contract: a suspending receive of text, text or binary sends, and close.
 */
package app.websocket

import okio.ByteString

interface WebSocket {
    suspend fun receive(): String
    fun send(string: String)
    fun send(data: ByteString)
    fun close()
}
