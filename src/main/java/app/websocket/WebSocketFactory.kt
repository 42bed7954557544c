/*
 * connect suspends and returns a WebSocket opened to the URL with the headers.
 */
package app.websocket

import com.apollographql.apollo.api.http.HttpHeader

interface WebSocketFactory {
    suspend fun connect(url: String, headers: List<HttpHeader>): WebSocket
}
