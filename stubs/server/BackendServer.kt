// Stand-in for the app's outside servers, which can't be had here: one small HTTP server, in-process on 127.0.0.1
// with a free port, serving the app-config JSON, translations, the OAuth token and auth-type endpoints, the GraphQL
// gateway (authenticated and anonymous), the image/file/video/document uploads, the tracking endpoint and the address
// search's Places calls (suggestions for a query, a place's address by id), all working on the in-memory Store. The app
// reaches it through the `backend.url` setting (BackendUrlInterceptor), the Places stand-in (PlacesStandIn) through `places.url`.
// start() is the start's setup, which the start command's class and the tests that start MainActivity call: it also hands
// the app PlacesStandIn as its Places client, through the `places.client` setting (app.di29.PlacesClientSetting).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackendServer(val store: Store = Store()) : AutoCloseable {

    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    private val gateway = Gateway(store) { url }

    /** The base URL to put in the `backend.url` setting. */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    /** Starts serving and sets the `backend.url` system property for the app's network layer. */
    fun start(): BackendServer {
        http.executor = executor
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        System.setProperty(PROPERTY, url)
        System.setProperty(PlacesStandIn.PROPERTY, url)
        // the app's Places client is the stand-in (app.di29.PlacesClientSetting)
        System.setProperty(PlacesStandIn.CLIENT_PROPERTY, PlacesStandIn::class.java.name)
        return this
    }

    override fun close() {
        System.clearProperty(PROPERTY)
        System.clearProperty(PlacesStandIn.PROPERTY)
        System.clearProperty(PlacesStandIn.CLIENT_PROPERTY)
        http.stop(0)
        executor.shutdownNow()
    }

    private class Reply(val code: Int, val body: ByteArray, val type: String = "application/json")

    private fun json(code: Int, value: Any?) = Reply(code, gson.toJson(value).toByteArray())

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange, exchange.requestURI.path.trimEnd('/'), exchange.requestBody.readBytes())
        } catch (e: IllegalArgumentException) {
            json(400, mapOf("error" to e.message))
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun route(exchange: HttpExchange, path: String, body: ByteArray): Reply {
        val method = exchange.requestMethod
        val segments = path.split('/').drop(1)
        return when {
            path.startsWith("/v1/config/") && method == "GET" -> json(200, store.config)
            path.startsWith("/v1/pav3-web-app/api/auth/type/") -> {
                val user = store.users[URLDecoder.decode(segments.last(), "UTF-8")]
                if (user == null) json(404, mapOf("error" to "unknown user")) else json(200, mapOf("type" to user.authType))
            }
            path == "/v1/auth/oauth/token" && method == "POST" -> token(form(exchange, body))
            path == "/v1/pav3-gateway/graphql/anonymous" -> graphql(body, null)
            path == "/v1/pav3-gateway" -> {
                val user = store.userForToken(exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer "))
                if (user == null) json(401, mapOf("error" to "unauthorized")) else graphql(body, user)
            }
            path.startsWith("/v1.1/car/") && method == "POST" -> upload(segments[2], form(exchange, body))
            path.startsWith("/uploads/") && method == "PUT" -> {
                store.uploads[segments[1]] = Store.Upload(body, exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream", segments[1])
                Reply(200, ByteArray(0))
            }
            path.startsWith("/uploads/") && method == "GET" ->
                store.uploads[segments[1]]?.let { Reply(200, it.bytes, it.contentType) } ?: json(404, mapOf("error" to "not found"))
            path == "/places/autocomplete" && method == "GET" -> {
                val query = query(exchange)["input"].orEmpty()
                json(200, store.places.filter { query.isNotBlank() && it.fullText.contains(query, ignoreCase = true) }
                    .map { mapOf("placeId" to it.id, "fullText" to it.fullText) })
            }
            path == "/places/details" && method == "GET" ->
                store.places.firstOrNull { it.id == query(exchange)["placeId"] }?.let { json(200, mapOf("id" to it.id, "components" to it.components)) }
                    ?: json(404, mapOf("error" to "NOT_FOUND"))
            path == "/v1/tracking" && method == "POST" -> { store.tracked.add(String(body)); json(200, emptyMap<String, Any>()) }
            segments.size == 4 && segments[0] == "v1" && method == "GET" -> translations(segments[2], segments[3], exchange.requestURI.rawQuery)
            else -> json(404, mapOf("error" to "no route for $method $path"))
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun token(form: Map<String, Part>): Reply {
        val clientId = form["client_id"]?.text
        // Every failed grant, an unknown grant type included, answers invalid_grant; the OAuth 2.0
        // standard names an unknown grant type unsupported_grant_type instead.
        val tokens = when (form["grant_type"]?.text) {
            "password" -> store.users[form["username"]?.text]
                ?.takeIf { it.password == form["password"]?.text && it.clientId == clientId }?.let(store::tokensFor)
            "refresh_token" -> form["refresh_token"]?.text?.let { store.refresh(it, clientId) }
            "authorization_code" -> store.codes.remove(form["code"]?.text)?.let { store.users[it] }?.let(store::tokensFor)
            else -> null
        }
        return if (tokens != null) json(200, tokens)
        else json(400, mapOf("error" to "invalid_grant", "errors" to listOf("Bad credentials")))
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphql(body: ByteArray, user: Store.User?): Reply {
        val request = gson.fromJson(String(body), Map::class.java) as Map<String, Any?>
        val query = request["query"] as String? ?: return json(200, mapOf("errors" to listOf(mapOf("message" to "PersistedQueryNotSupported"))))
        return json(200, gateway.execute(query, request["operationName"] as String?,
            (request["variables"] as Map<String, Any?>?) ?: emptyMap(), user))
    }

    private fun upload(stockNumber: String, form: Map<String, Part>): Reply {
        val file = form["file"] ?: throw IllegalArgumentException("file part missing")
        val id = store.nextId()
        store.uploads["$id"] = Store.Upload(file.bytes, file.type, file.filename ?: "$id")
        return json(200, mapOf("wkda" to mapOf("id" to id, "url" to "$url/uploads/$id",
            "stock_number" to stockNumber, "part_name" to form["part"]?.text)))
    }

    private fun translations(project: String, locale: String, query: String?): Reply {
        val since = query?.split('&')?.firstOrNull { it.startsWith("since=") }?.let { URLDecoder.decode(it.substring(6), "UTF-8") }
        val sinceMillis = since?.let { date -> DATE_FORMATS.firstNotNullOfOrNull { runCatching { SimpleDateFormat(it, Locale.US).parse(date).time }.getOrNull() } }
            ?: Long.MIN_VALUE
        val items = store.translations["$project/$locale"].orEmpty().filter { it.updatedAt > sinceMillis }
            .map { mapOf("content" to it.content, "translation_key" to mapOf("name" to it.key)) }
        return json(200, items)
    }

    private class Part(val bytes: ByteArray, val type: String, val filename: String?) {
        val text: String get() = String(bytes)
    }

    /** Reads a multipart/form-data or url-encoded form body. */
    private fun form(exchange: HttpExchange, body: ByteArray): Map<String, Part> {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return String(body).split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to Part(URLDecoder.decode(it.substringAfter('='), "UTF-8").toByteArray(), "text/plain", null)
        }
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { raw ->
            val head = raw.substringBefore("\r\n\r\n")
            val content = raw.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
            name to Part(content.toByteArray(Charsets.ISO_8859_1), Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE)
                .find(head)?.groupValues?.get(1) ?: "text/plain", Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1))
        }
    }

    companion object {
        /** The setting that points the app's hosts at this server. */
        const val PROPERTY = "backend.url"
        /** The app's "since" stamp, as the JVM and as Android format its pattern. */
        private val DATE_FORMATS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
    }
}
