// Stand-in for the app's backend data: the in-memory store behind the replacement server (BackendServer).
package stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Users, tokens, config, translations, inspections, branches, uploads and tracked events; tests set what they need. */
class Store {

    class User(val username: String, val password: String, val id: Long, val clientId: String, val authType: String,
               val firstName: String, val lastName: String) {
        val uuid: String = UUID.randomUUID().toString()
        /** What the gateway's myUser answers; settings change through submitUserSettings. */
        val profile: MutableMap<String, Any?> = mutableMapOf("firstName" to firstName, "lastName" to lastName, "email" to username,
            "roles" to listOf(clientId.uppercase()), "userType" to clientId.uppercase(),
            "inspectionTypes" to listOf("FAST_PRICE", "FULL", "PRICE_INDICATOR", "WALKIN").map { mapOf("type" to it, "enabled" to true, "name" to it) },
            "actions" to mapOf("canSeeGalvaLioFilters" to false),
            "settings" to mutableMapOf("notifications" to listOf("failedReview", "auctionEnded", "a1PriceIndicatorReceived",
                "talraDorReceived", "counterOfferExpiring", "counterOfferReceived", "brivaVikPending", "finalOfferExpiring")
                .associateWith { true }.toMutableMap()))
    }

    class Upload(val bytes: ByteArray, val contentType: String, val name: String)

    class Translation(val key: String, val content: String, val updatedAt: Long)

    val users = ConcurrentHashMap<String, User>()
    /** Sign-in codes (the stand-in for the Google server auth code) to user names. */
    val codes = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, User>()
    private val refreshTokens = ConcurrentHashMap<String, User>()

    /** The app-config JSON of the forced-update check; a test sets e.g. "minSupportedVersion". */
    val config: MutableMap<String, Any?> = ConcurrentHashMap(mapOf(
        "minSupportedVersion" to 0, "playMarketUrl" to "market://details?id=com.brisavia.inspectionapp",
        "localLoggingEnabled" to false, "maxVideoSizeMB" to 100, "maxVideoDurationSeconds" to 60,
        "featureSwitch" to mapOf("EV Support" to mapOf("isEnabled" to true, "supportedVersion" to 0),
            "NetLogger Support" to mapOf("isEnabled" to false, "supportedVersion" to 0, "supportedUsers" to emptyList<String>())),
        "serviceNumbers" to listOf("de", "it", "fr", "sv", "es", "pt", "da", "fi", "nl", "en", "pl").associateWith { "" }))

    /** "project/locale" to its translations. */
    val translations = ConcurrentHashMap<String, MutableList<Translation>>()
    val inspections = ConcurrentHashMap<Int, MutableMap<String, Any?>>()
    val branches = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    val uploads = ConcurrentHashMap<String, Upload>()
    val tracked = CopyOnWriteArrayList<String>()
    val feedback = CopyOnWriteArrayList<String>()
    val devices = ConcurrentHashMap<String, String>()
    /** Device ids (a registration's model) to the push token registered for them and the user who registered it. */
    val pushTokens = ConcurrentHashMap<String, Pair<String, String>>()
    /** Reference lists served as they are set (damageOptions, getManufacturers, testDriveQuestions, ...). */
    val catalogue = ConcurrentHashMap<String, List<Map<String, Any?>>>()
    private val ids = AtomicInteger(1000)

    fun nextId(): Int = ids.incrementAndGet()

    fun addUser(username: String, password: String, clientId: String = "merchant", authType: String = "PASSWORD_LOGIN"): User =
        User(username, password, ids.incrementAndGet().toLong(), clientId, authType, username.substringBefore('@'), "")
            .also { users[username] = it }

    fun addTranslation(project: String, locale: String, key: String, content: String, updatedAt: Long = System.currentTimeMillis()) {
        translations.getOrPut("$project/$locale") { CopyOnWriteArrayList() }.add(Translation(key, content, updatedAt))
    }

    fun addBranch(name: String, country: String = "DE", street: String = "", city: String = "", zipcode: String = ""): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>("id" to ids.incrementAndGet(), "name" to name, "country" to country, "street" to street,
            "city" to city, "zipcode" to zipcode, "licensePlateCallEnabled" to false).also { branches.add(it) }

    /** A place the address search's Places calls find: its address parts under the Places component types. */
    class Place(val id: String, val fullText: String, val components: List<Map<String, Any>>)

    val places = CopyOnWriteArrayList<Place>()

    fun addPlace(route: String, streetNumber: String, postalCode: String, locality: String, country: String = "Germany"): Place {
        val parts = listOf("route" to route, "street_number" to streetNumber, "postal_code" to postalCode, "locality" to locality, "country" to country)
        return Place("place-${nextId()}", "$route $streetNumber, $postalCode $locality, $country",
            parts.map { (type, name) -> mapOf("name" to name, "types" to listOf(type)) }).also { places.add(it) }
    }

    /** What the sign-in service (Google's, which can't answer here) hands the app for a user: a one-use code for the code grant. */
    fun signInCode(user: User): String = UUID.randomUUID().toString().also { codes[it] = user.username }

    fun tokensFor(user: User): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user
        refreshTokens[refresh] = user
        return mapOf("access_token" to access, "refresh_token" to refresh, "token_type" to "bearer", "expires_in" to 3600,
            "user_id" to user.id, "user_uuid" to user.uuid)
    }

    /** A refresh token is good once: it and the user's old access tokens are dropped. */
    fun refresh(token: String, clientId: String?): Map<String, Any?>? {
        val user = refreshTokens[token]?.takeIf { clientId == null || it.clientId.equals(clientId, ignoreCase = true) } ?: return null
        refreshTokens.remove(token)
        accessTokens.values.removeIf { it === user }
        return tokensFor(user)
    }

    fun userForToken(token: String?): User? = token?.let { accessTokens[it] }

    fun expireAccessTokens() = accessTokens.clear()

    // Inspections ------------------------------------------------------------------------------

    fun inspection(id: Any?): MutableMap<String, Any?> =
        inspections[(id as? Number)?.toInt() ?: id.toString().toInt()] ?: throw IllegalArgumentException("Inspection $id not found")

    fun createInspection(user: User, branchId: Any?, sourceType: String, status: String): MutableMap<String, Any?> {
        val id = ids.incrementAndGet()
        val branch = branches.firstOrNull { it["id"] == (branchId as? Number)?.toInt() }
            ?: throw IllegalArgumentException("Branch $branchId not found")
        val now = now()
        val inspection = mutableMapOf<String, Any?>(
            "inspectionId" to id, "hash" to UUID.randomUUID().toString(), "leadCreatedTime" to now,
            "appointmentStartTime" to now, "checkInTime" to now, "lastChangedTime" to now, "status" to status,
            "sourceType" to sourceType, "archived" to false, "actions" to mutableListOf<Any?>(),
            "branch" to branch, "customer" to mutableMapOf<String, Any?>(), "flags" to mutableMapOf<String, Any?>(),
            "user" to mapOf("firstName" to user.firstName, "lastName" to user.lastName, "email" to user.username),
            "vehicle" to mutableMapOf<String, Any?>("identifiers" to mutableMapOf<String, Any?>(), "images" to mutableListOf<Any?>(),
                "damages" to mutableListOf<Any?>(), "model" to mutableMapOf<String, Any?>()),
            "car" to mutableMapOf("stockNumber" to "SN$id", "isGalvaLioAvailable" to "NOT_AVAILABLE", "state" to mutableMapOf(
                "actions" to mutableListOf<Any?>(), "bids" to mutableListOf<Any?>(),
                "properties" to mutableMapOf<String, Any?>("status" to "INCOMPLETE", "rerunCount" to 0, "rerunLimit" to 3))),
            "meta" to mutableMapOf<String, Any?>("evaluation" to mutableMapOf<String, Any?>()),
            "sections" to mutableMapOf<String, Any?>())
        inspections[id] = inspection
        return inspection
    }

    /** Merges [values] into the map found at [path] (dot separated) of the inspection and stamps the change. */
    fun update(inspection: MutableMap<String, Any?>, path: String, values: Map<String, Any?>): MutableMap<String, Any?> =
        put(inspection, path, values)

    /** Puts [value] at [path]: a map is merged into the map already there, anything else replaces it. */
    @Suppress("UNCHECKED_CAST")
    fun put(inspection: MutableMap<String, Any?>, path: String, value: Any?): MutableMap<String, Any?> {
        var target = inspection
        val keys = path.split('.').filter { it.isNotEmpty() }
        keys.dropLast(1).forEach { target = target.getOrPut(it) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?> }
        val existing = if (keys.isEmpty()) inspection else target[keys.last()]
        if (value is Map<*, *> && existing is MutableMap<*, *>) (existing as MutableMap<String, Any?>).putAll(value as Map<String, Any?>)
        else if (value is Map<*, *>) target[keys.last()] = (value as Map<String, Any?>).toMutableMap()
        else target[keys.last()] = value
        inspection["lastChangedTime"] = now()
        return inspection
    }

    /** A buyer's bid on a running auction: it joins the bids and, when highest, becomes the top and current bid. */
    @Suppress("UNCHECKED_CAST")
    fun bid(inspectionId: Int, merchantName: String, offer: Int) {
        val inspection = inspection(inspectionId)
        val state = (inspection["car"] as Map<String, Any?>)["state"] as MutableMap<String, Any?>
        if (properties(inspection)["status"] != "AUCTION_RUNNING") throw IllegalStateException("No running auction")
        val bids = state["bids"] as MutableList<Any?>
        val key = "${nextId()}"
        bids.add(mapOf("key" to key, "offer" to offer, "merchantName" to merchantName, "createdOn" to auctionTime(0)))
        if (((state["topBid"] as Map<String, Any?>?)?.get("offer") as Int? ?: -1) < offer) {
            state["topBid"] = mapOf("key" to key, "offer" to offer, "merchantName" to merchantName)
            update(inspection, "car.state.properties", mapOf("currentBid" to mapOf("amount" to offer, "currency" to "EUR",
                "localCurrency" to "EUR", "localCurrencyAmount" to offer, "status" to "ACTIVE")))
        }
        update(inspection, "car.state.properties", mapOf("statistics" to mapOf("bids" to bids.size, "watches" to 0)))
    }

    /** A buyer's counter offer, which the seller then accepts (acceptBuyerCounterOffer) or answers. */
    fun buyerCounterOffer(inspectionId: Int, amount: Int) {
        update(inspection(inspectionId), "car.state.properties.counterOffer", mapOf("status" to "BUYER_OFFER_PENDING",
            "buyerOffer" to mapOf("amount" to amount, "currency" to "EUR", "localCurrency" to "EUR", "localCurrencyAmount" to amount)))
    }

    /**
     * The verification's verdict on a submitted inspection: FAILED, with the failed reasons (name to comment) and the
     * verifier's comment that the inspection's meta.verification then gives.
     */
    fun failVerification(inspectionId: Int, reasons: Map<String, String?>, comment: String?) {
        val inspection = inspection(inspectionId)
        inspection["status"] = "FAILED"
        update(inspection, "meta.verification", mapOf("verificationComment" to comment,
            "failedReasons" to reasons.map { (name, reasonComment) -> mapOf("reasonName" to name, "comment" to reasonComment) }))
    }

    @Suppress("UNCHECKED_CAST")
    fun properties(inspection: Map<String, Any?>): MutableMap<String, Any?> =
        ((inspection["car"] as Map<String, Any?>)["state"] as MutableMap<String, Any?>)["properties"] as MutableMap<String, Any?>

    fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /** A time [hours] from now as the app's auction screens read it (TimerView, the bids' dates): an RFC 822 offset. */
    fun auctionTime(hours: Int): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() + hours * 3_600_000L))
}
