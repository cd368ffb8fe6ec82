/*
 * Replacement for the results feed behind RetrofitHelper, a server that can't be had here: serves
 * on a loopback port, at any base path, POST twod-result-live and GET getthreed from the files
 * twod-result-live.json and getthreed.json in a folder that whoever runs it supplies, read at each
 * request; 404 for a file that is missing or for anything else.
 */
package feed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI

class FeedServer(private val folder: File) {
    private val methods = mapOf("twod-result-live" to "POST", "getthreed" to "GET")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/") { exchange ->
            val name = exchange.requestURI.path.substringAfterLast('/')
            val file = File(folder, "$name.json")
            val body = if (methods[name] == exchange.requestMethod && file.isFile) file.readBytes() else null
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
    }

    /** The given base URL with its host and port replaced by this server's. */
    fun rebase(baseUrl: String) = "http://127.0.0.1:${server.address.port}${URI(baseUrl).path}"

    fun stop() = server.stop(0)
}
