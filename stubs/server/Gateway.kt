// Stand-in for the app's GraphQL gateway: graphql-java over the schema written from the app's operation
// documents (Schema.kt), with resolvers on the in-memory Store.
package stubs.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.execution.CoercedVariables
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap

@Suppress("UNCHECKED_CAST")
internal class Gateway(private val store: Store, private val baseUrl: () -> String) {

    private val graphQL: GraphQL

    init {
        val registry = SchemaParser().parse(SCHEMA)
        val wiring = RuntimeWiring.newRuntimeWiring()
        registry.scalars().keys.filter { it !in setOf("Int", "Float", "String", "Boolean", "ID") }
            .forEach { wiring.scalar(GraphQLScalarType.newScalar().name(it).coercing(Open).build()) }
        wiring.type("Query") { it.dataFetchers(queries()) }
        wiring.type("Mutation") { it.dataFetchers(mutations()) }
        // A bid's max price is the one stored with it, else its offer (as far as the buyer has gone)
        wiring.type("CarBid") { it.dataFetcher("maxPrice") { env -> env.getSource<Map<String, Any?>>()?.let { bid -> bid["maxPrice"] ?: bid["offer"] } } }
        // An accident's invoice images are the ones sent with it, a list (empty where none were sent), as the app reads them
        wiring.type("Accident") { it.dataFetcher("invoiceImages") { env -> env.getSource<Map<String, Any?>>()?.get("invoiceImages") ?: emptyList<Any>() } }
        graphQL = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(registry, wiring.build()))
            // A resolver's refusal reaches the app as its plain message (UNAUTHENTICATED, RERUN_LIMIT_EXHAUSTED, ...), a
            // Refusal's also with its code and details in the error's extensions.
            .defaultDataFetcherExceptionHandler { p ->
                CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                    GraphqlErrorBuilder.newError(p.dataFetchingEnvironment).message(p.exception.message ?: p.exception.toString())
                        .apply { (p.exception as? Refusal)?.let { extensions(it.extensions) } }.build()).build())
            }.build()
    }

    /** Runs one operation; [user] is null on the anonymous endpoint. */
    fun execute(query: String, operationName: String?, variables: Map<String, Any?>, user: Store.User?): Map<String, Any?> =
        graphQL.execute(ExecutionInput.newExecutionInput(query).operationName(operationName).variables(variables)
            .graphQLContext(if (user == null) emptyMap<String, Any>() else mapOf(USER to user)).build()).toSpecification()

    private fun queries(): Map<String, DataFetcher<*>> = mapOf(
        "inspection" to f { store.inspection(it.getArgument("inspectionId")) },
        "inspectionsV2" to f { page(it.map("query")) },
        "inspectionAggregates" to f { _ ->
            val all = store.inspections.values
            mapOf("statuses" to all.filter { it["archived"] != true }.groupingBy { it["status"] }.eachCount()
                .map { (status, count) -> mapOf("status" to status, "count" to count) },
                "archived" to all.count { it["archived"] == true })
        },
        "userBranches" to f { store.branches },
        "checkBeforeSubmitToAuction" to f { env ->
            val inspection = store.inspection(env.getArgument("inspectionId"))
            check(vin(inspection), inspection)
        },
        "checkBeforeSubmitVin" to f { env -> check(env.getArgument<String?>("vin") ?: firstString(env), null) },
        "checkBeforeSubmitLicensePlate" to f { env -> check(plateVin(firstString(env)), null) },
        "getNordeTo" to f { env ->
            // The status is the auto price's, not the auction's: the store works no price out over time, so what it
            // holds (the car's expected price, or none) is final.
            val properties = store.properties(store.inspection(env.getArgument("inspectionId")))
            mapOf("priceInMinorUnits" to (properties["expectedPrice"] as Map<String, Any?>?)?.get("amount"), "status" to "FINISHED")
        },
        "getPurchaseDocUploadUrl" to f { env -> mapOf("url" to "${baseUrl()}/uploads/${UUID.randomUUID()}.${env.getArgument<String>("fileName")!!.substringAfterLast('.', "bin")}") },
        "resolveLicensePlate" to f { env ->
            val plate = env.map("data")["licensePlate"]
            store.inspections.values.firstOrNull { identifiers(it)["licensePlate"] == plate }?.let(::vin)
        },
        "searchDuplicateInspection" to f { env ->
            val vin = env.getArgument<String>("vin")
            store.inspections.values.firstOrNull { it["archived"] != true && vin(it) == vin &&
                (it["branch"] as Map<String, Any?>)["id"] == (env.getArgument<Any?>("branch") as Number?)?.toInt() }
        },
        "myUser" to f { it.user().profile },
        "piSetupInspectionForEdit" to f { env -> store.update(byStockNumber(env), "", piStatus("PI_UNFINISHED")) },
        "userMerchant" to f { store.catalogue["userMerchant"]?.firstOrNull() },
        "getExpectedPriceOptions" to f { env ->
            // The buyers' top offer is the suggested price; a new expected price may not exceed the current one.
            val state = (inspection(env)["car"] as Map<String, Any?>)["state"] as Map<String, Any?>
            val top = (state["topBid"] as Map<String, Any?>?)?.get("offer")
            val expected = (store.properties(inspection(env))["expectedPrice"] as Map<String, Any?>?)?.get("amount")
            mapOf("suggestedPrice" to mapOf("price" to top?.let(::price), "notFoundReason" to if (top == null) "NO_BIDS" else null),
                "expectedPriceLimit" to mapOf("price" to expected?.let(::price), "notFoundReason" to if (expected == null) "NO_EXPECTED_PRICE" else null),
                "saleConfidenceLevels" to (store.catalogue["saleConfidenceLevels"] ?: emptyList<Any>()))
        },
    ) + listOf("damageOptions", "getManufacturers", "getMainTypes", "getBuiltDates", "getBodyTypes", "getMainTypeDetails",
        "getMainTypeSubs", "getFenvoVio", "msiGetCheckoutTypes", "testDriveQuestions", "getMandatoryEquipment")
        .associateWith { name -> f { env -> catalogue(name, env) } }

    /** The vehicle types (ecodes) that getMainTypeSubs served, each named by the make and model it was listed under. */
    private val variants = ConcurrentHashMap<String, Map<String, Any?>>()

    /** A reference list as the store holds it; a variant list's ecodes keep the names of the make and model it was asked for. */
    private fun catalogue(name: String, env: DataFetchingEnvironment): List<Map<String, Any?>> = (store.catalogue[name] ?: emptyList()).onEach {
        if (name == "getMainTypeSubs") variants["${it["id"]}"] = mapOf("make" to listed("getManufacturers", env.getArgument("manufacturerId")),
            "model" to listed("getMainTypes", env.getArgument("mainTypeId")), "subModel" to it["value"])
    }

    private fun listed(list: String, id: Any?): Any? = store.catalogue[list]?.firstOrNull { "${it["id"]}" == "$id" }?.get("value")

    private fun mutations(): Map<String, DataFetcher<*>> = mapOf(
        "createWalkinInspection" to f { env ->
            store.update(store.createInspection(env.user(), env.getArgument("branch"), "WALKIN_INSPECTION", "UNFINISHED"),
                "customer", env.map("customer"))
        },
        "msiSubmitVin" to f { env -> identify(env, "MSI_APP", "UNFINISHED", mapOf("vin" to env.getArgument<String>("vin"))) },
        "submitLicensePlate" to f { env -> identify(env, "MSI_APP", "UNFINISHED", registered(plate(env))) },
        "piSubmitLicensePlate" to f { env -> identify(env, "PI_APP", "PI_UNFINISHED", registered(plate(env))) },
        "updateEvteNix" to f { env -> store.update(inspection(env), "customer", env.map("customer")) },
        "evaSubmitToDirectAuction" to f { env -> auction(inspection(env), "DIRECT_AUCTION", env.getArgument<Any?>("data")) },
        "evaArchiveInspection" to f { env -> mapOf("inspectionId" to store.update(inspection(env), "", mapOf("archived" to true))["inspectionId"]) },
        "evaUnarchiveInspection" to f { env -> mapOf("inspectionId" to store.update(inspection(env), "", mapOf("archived" to false))["inspectionId"]) },
        "evaRejectOffer" to f { env -> store.update(inspection(env), "car.state.properties", mapOf("status" to "OFFER_REJECTED")) },
        "createSellerCounterOffer" to f { env ->
            store.update(inspection(env), "car.state.properties.counterOffer",
                mapOf("sellerOffer" to price(env.getArgument("price")), "status" to "SELLER_OFFER_PENDING"))
        },
        "acceptBuyerCounterOffer" to f { env ->
            val inspection = inspection(env)
            val offer = store.properties(inspection)["counterOffer"] as Map<String, Any?>?
                ?: throw IllegalStateException("No counter offer")
            store.update(inspection, "car.state.properties.counterOffer", mapOf("status" to "BUYER_OFFER_ACCEPTED"))
            store.update(inspection, "car.state.properties", mapOf("status" to "SOLD", "soldPrice" to offer["buyerOffer"]))
        },
        "evaAcceptTopBid" to f { env ->
            val top = ((inspection(env)["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["topBid"] as Map<String, Any?>?
                ?: throw IllegalStateException("No bid to accept")
            sold(inspection(env), price(top["offer"]))
        },
        "rejectGalvaLio" to f { env ->
            store.update(store.update(inspection(env), "car.state.galvaLio", mapOf("status" to "REJECTED", "rejection" to env.getArgument<Any?>("data"))),
                "", piStatus("GP_REJECTED", "EDIT_PRICE_INDICATOR", "ADD_TO_FULL_EVALUATION"))
        },
        "submitBrivaVik" to f { env ->
            store.update(store.update(inspection(env), "sections", mapOf("brivaVik" to env.getArgument<Any?>("data"))),
                "", mapOf("status" to "WAITING_VERIFICATION"))
        },
        "saveFeedback" to f { env -> store.feedback.add(env.getArgument<String>("feedback")!!) },
        "briviTraDeviceForNotifications" to f { env ->
            store.devices[env.getArgument<String>("clientDeviceId")!!] = env.getArgument<String>("userUuid")!!; true
        },
        "registerDeviceForNotifications" to f { env ->
            store.pushTokens[env.getArgument<String>("model")!!] = env.getArgument<String>("token")!! to env.user().uuid; true
        },
        "createBranch" to f { env ->
            val branch = store.addBranch((env.map("branch")["name"] ?: "") as String)
            branch.putAll(env.map("branch") - "id"); mapOf("id" to branch["id"])
        },
        "updateBranch" to f { env ->
            val branch = store.branches.firstOrNull { it["id"] == (env.getArgument<Any>("id") as Number).toInt() }
                ?: throw IllegalArgumentException("Branch not found")
            branch.putAll(env.map("branch") - "id"); mapOf("id" to branch["id"])
        },
        "submitUserSettings" to f { env ->
            val profile = env.user().profile
            val settings = (env.arguments.values.singleOrNull() as Map<String, Any?>?).orEmpty()
            ((profile["settings"] as MutableMap<String, Any?>)["notifications"] as MutableMap<String, Any?>)
                .putAll((settings["notifications"] ?: settings) as Map<String, Any?>)
            settings["preferredLanguage"]?.let { profile["preferredLanguage"] = it }
            profile
        },
        "videoUpload" to f { env ->
            inspection(env)
            val id = store.nextId()
            mapOf("videoUploadTarget" to mapOf("id" to id, "url" to "${baseUrl()}/uploads/$id.mp4"))
        },
        "createVideo" to f { env ->
            inspection(env)
            mapOf("preSignedUrl" to "${baseUrl()}/uploads/${UUID.randomUUID()}.mp4", "getUrl" to null)
                .let { it + ("getUrl" to it["preSignedUrl"]) }
        },
        "evaSubmitToAuction" to f { env -> auction(inspection(env), "ZRT_24H_AUCTION", env.getArgument<Any?>("data")) },
        "evaAcceptPrice" to f { env -> sold(inspection(env), store.properties(inspection(env))["expectedPrice"]) },
        "evaPurchase" to f { env ->
            // the bought car is sold to the merchant: its inspection is verified (the app then reads the sale from the car) and
            // the car has the sale's channel (the sold page reads its auction type), a custom auction where it had none
            val inspection = inspection(env)
            store.update(inspection, "car.state", mapOf("auctionType" to
                (((inspection["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["auctionType"] ?: "CUSTOM_AUCTION")))
            store.update(inspection, "", mapOf("status" to "VERIFIED"))
            sold(inspection, env.map("data")["offeredPrice"]?.let(::price) ?: store.properties(inspection)["expectedPrice"])
        },
        "acceptGalvaLio" to f { env ->
            store.update(store.update(inspection(env), "car.state.galvaLio", mapOf("status" to "ACCEPTED")), "", piStatus("GP_ACCEPTED", "REQUEST_TRANSPORT"))
        },
        "submitToGalvaLio" to f { env ->
            store.update(store.update(inspection(env), "car.state.galvaLio", mapOf("galvaLioRequested" to true)), "", piStatus("GP_REQUESTED"))
        },
        "requestTransport" to f { env ->
            store.update(store.update(inspection(env), "car", mapOf("transportStatus" to "REQUESTED")), "", mapOf("actions" to emptyList<Any>()))
        },
        "evaAddToAuto1Auction" to f { env -> rerun(inspection(env), "ZRT_24H_AUCTION", env) },
        "evaRerunAuto1Auction" to f { env -> rerun(inspection(env), "ZRT_24H_AUCTION", env) },
        "evaRerunAuto1DirectAuction" to f { env -> rerun(inspection(env), "DIRECT_AUCTION", env) },
        "piSubmitVin" to f { env -> identify(env, "PI_APP", "PI_UNFINISHED", vehicleIds(env)) },
        "piConvertInspectionToFullEva" to f { env -> store.update(byStockNumber(env), "", piStatus("UNFINISHED") + ("sourceType" to "MSI_APP")) },
        "evaSubmitToCustomAuctionTracks" to f { env -> auction(inspection(env), "CUSTOM_AUCTION_TRACKS", env.getArgument<Any?>("data")) },
        "msiSubmitEcode" to f { env -> ecode(identify(env, "MSI_APP", "UNFINISHED", vehicleIds(env)), env) },
        "piSubmitEcode" to f { env -> ecode(identify(env, "PI_APP", "PI_UNFINISHED", vehicleIds(env)), env) },
        "submitToPriviVio" to f { env ->
            val inspection = inspection(env)
            if (env.getArgument<Boolean?>("termsAccepted") != true) throw IllegalStateException("TERMS_NOT_ACCEPTED")
            if (vin(inspection) == null) throw IllegalStateException("INCOMPLETE_INSPECTION")
            store.update(inspection, "car.state.properties", mapOf("status" to "PRICE_PENDING"))
            store.update(inspection, "", mapOf("status" to "WAITING_PRICE"))
        },
        "evaStopCurrentAuction" to f { env ->
            val inspection = inspection(env)
            if (store.properties(inspection)["status"] != "AUCTION_RUNNING") throw IllegalStateException("No running auction")
            store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_ENDED", "auctionEndTime" to store.auctionTime(0)))
        },
        "piSubmitForPriceV2p5" to f { env ->
            // A PI goes for its price once its additional data, service and condition sections were sent (the sections the
            // app's SubmitSection names); else the refusal names the missing ones, as the app reads it.
            val sent = inspection(env)["sent"] as Map<String, Any?>?
            val missing = listOf("piSubmitAdditionalData", "piSubmitService", "piSubmitCondition").filter { sent?.get(it) == null }
            if (missing.isNotEmpty()) throw Refusal("INCOMPLETE_INSPECTION", mapOf("missingMutations" to missing))
            store.update(inspection(env), "", piStatus("WAITING_A1_PRICE_INDICATOR"))
        },
        "submitMileage" to f { env ->
            store.put(store.put(inspection(env), "flags.canReadMileage", env.getArgument("canReadMileage")),
                "vehicle.condition.mileage", env.getArgument("mileage"))
        },
        "evaReplaceAccidents" to f { env ->
            store.put(store.put(inspection(env), "vehicle.condition.hasHadAccident", env.getArgument("hasHadAccident")),
                "meta.accidents", env.getArgument("accidents"))
        },
        "evaDecreaseExpectedPrice" to f { env ->
            store.update(inspection(env), "car.state.properties", mapOf("expectedPrice" to price(env.getArgument("expectedPrice"))))
        },
        "rejectBuyerCounterOffer" to f { env ->
            store.update(inspection(env), "car.state.properties.counterOffer", mapOf("status" to "BUYER_OFFER_REJECTED"))
        },
        "submitGardeRa" to f { env -> store.put(inspection(env), "vehicle.condition.paintThicknesses", env.getArgument("gardeRa")) },
        "evaSubmitElectricCarDetails" to f { env -> electricCar(inspection(env), env.map("data")) },
        "submitWheels" to f { env -> wheels(inspection(env), true, env.getArgument("wheels")) },
        "submitExtraWheels" to f { env -> wheels(inspection(env), false, env.getArgument("wheels")) },
        "evaAcceptSpecificBid" to f { env ->
            val bids = ((inspection(env)["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["bids"] as List<Map<String, Any?>>
            val bid = bids.firstOrNull { it["key"] == env.map("data")["key"] } ?: throw IllegalArgumentException("BID_NOT_FOUND")
            sold(inspection(env), price(bid["offer"]))
        },
    ) + listOf("evaAcceptBid").associateWith {
        f { env -> sold(inspection(env), ((inspection(env)["car"] as Map<String, Any?>)["state"] as Map<String, Any?>)["topBid"]?.let { price((it as Map<String, Any?>)["offer"]) }) }
    } + SECTIONS.map { (field, path) ->
        field to f { env ->
            val values = env.arguments - "inspectionId"
            val value = values.values.singleOrNull() ?: values
            val fields = FIELDS[field].orEmpty()
            (value as? Map<String, Any?>)?.filterKeys { it in fields }?.forEach { (name, sent) -> place(inspection(env), fields.getValue(name), sent) }
            store.put(inspection(env), path ?: "sections.$field", (value as? Map<String, Any?>)?.minus(fields.keys) ?: value)
            store.put(inspection(env), "sent.$field", true)
        }
    }

    /**
     * Stores a section's field at [path] where the inspection query reads it: "!path" keeps the negation, "list[].key"
     * a one-item list (of a map holding the value under key where one is named); a date sent month first
     * (MM/dd/yyyy) is kept in the ISO form that the query gives.
     */
    private fun place(inspection: MutableMap<String, Any?>, path: String, sent: Any?) {
        val value = (sent as? String)?.let { Regex("(\\d{2})/(\\d{2})/(\\d{4})").matchEntire(it)?.destructured?.let { (m, d, y) -> "$y-$m-$d" } } ?: sent
        val (at, key) = path.removePrefix("!").split("[]").plus("").take(2)
        store.put(inspection, at, when {
            path.startsWith("!") -> (value as Boolean?)?.not()
            "[]" in path -> value?.let { listOf(if (key.isEmpty()) it else mapOf(key.removePrefix(".") to it)) }
            else -> value
        })
    }

    /** The auction runs for the duration (hours) of the auction option chosen (getFenvoVio's), 24 hours without one. */
    private fun auction(inspection: MutableMap<String, Any?>, type: String, data: Any?): Map<String, Any?> {
        val typeId = ((data as? Map<*, *>)?.get("auctionTypeId") as Number?)?.toInt()
        val option = store.catalogue["getFenvoVio"]?.firstOrNull { typeId != null && (it["id"] as Number?)?.toInt() == typeId }
        // the car's expected price is the one submitted (minor units), as the running auction's page reads it
        (data as? Map<*, *>)?.get("expectedPrice")?.let { store.update(inspection, "car.state.properties", mapOf("expectedPrice" to price(it))) }
        // the submitted section is stored before the car's status tells that the auction runs
        store.put(inspection, "sections.auction", data)
        store.update(inspection, "car.state", mapOf("auctionType" to type))
        store.update(inspection, "car.state.properties", mapOf("status" to "AUCTION_RUNNING",
            "auctionEndTime" to store.auctionTime((option?.get("duration") as Number?)?.toInt() ?: 24)))
        return store.update(inspection, "", mapOf("status" to "WAITING_PRICE"))
    }

    /** The electric car's answers where the inspection query reads them: the battery's ownership and health on the engine,
     *  the documents among the vehicle's images (in place of the earlier ones), the rest on the evaluation; each sending
     *  replaces the whole section, so what is no longer sent (a cost under N/A) is no longer kept. */
    private fun electricCar(inspection: MutableMap<String, Any?>, data: Map<String, Any?>): Map<String, Any?> {
        data["batteryLeased"]?.let { store.put(inspection, "vehicle.engine.batteryOwnership", if (it == true) "LEASED" else "OWNED") }
        store.put(inspection, "vehicle.engine.batteryHealth", data["batteryHealth"])
        val images = ((inspection["vehicle"] as Map<String, Any?>)["images"] as List<Map<String, Any?>>?).orEmpty()
            .filterNot { it["area"] == "DOCUMENTS" && it["part"] == "ELECTRIC_VEHICLE" }
        store.put(inspection, "vehicle.images", images + (data["supportingDocuments"] as List<Map<String, Any?>>?).orEmpty())
        return store.put(inspection, "meta.evaluation", listOf("isBatteryLeasingCostAvailable", "batteryLeasingCostPerMonthInMinorUnits",
            "isBatteryConditionReportAvailable", "hasChargingCables").associateWith { data[it] })
    }

    /** The primary (mounted) or the extra wheel set is replaced by the details given. */
    private fun wheels(inspection: MutableMap<String, Any?>, primary: Boolean, details: Any?): Map<String, Any?> {
        val sets = (((inspection["vehicle"] as Map<String, Any?>)["exterior"] as Map<String, Any?>?)?.get("wheelSets") as List<Map<String, Any?>>?)
            .orEmpty().filter { it["isPrimarySet"] != primary }
        return store.put(inspection, "vehicle.exterior.wheelSets", sets + mapOf("isPrimarySet" to primary, "wheelDetails" to details))
    }

    /** Another auction round, while the rerun limit allows one. */
    private fun rerun(inspection: MutableMap<String, Any?>, type: String, env: DataFetchingEnvironment): Map<String, Any?> {
        val properties = store.properties(inspection)
        val count = (properties["rerunCount"] as Number).toInt()
        if (count >= (properties["rerunLimit"] as Number).toInt()) throw IllegalStateException("RERUN_LIMIT_EXHAUSTED")
        properties["rerunCount"] = count + 1
        env.map("input")["expectedPrice"]?.let { properties["expectedPrice"] = price(it) }
        return auction(inspection, type, env.arguments - "inspectionId")
    }

    /** The VIN check before an inspection goes on: another inspection of the same VIN blocks it. */
    private fun check(vin: String?, inspection: Map<String, Any?>?): Map<String, Any?> {
        val other = store.inspections.values.firstOrNull { it !== inspection && vin != null && vin(it) == vin }
        return mapOf("vinStatus" to when {
            vin == null -> "NO_VIN"
            other == null -> "OK"
            store.properties(other)["status"] == "AUCTION_RUNNING" -> "RUNNING_AUCTION"
            else -> "DUPLICATED_VIN_UNFINISHED"
        }, "relatedInspection" to other)
    }

    private fun firstString(env: DataFetchingEnvironment): String? =
        env.arguments.values.firstNotNullOfOrNull { it as? String ?: (it as? Map<*, *>)?.values?.firstOrNull { v -> v is String } as String? }

    private fun sold(inspection: MutableMap<String, Any?>, price: Any?): Map<String, Any?> =
        store.update(inspection, "car.state.properties", mapOf("status" to "SOLD", "soldPrice" to price))

    /**
     * One page of the inspections that the query's filters match; an empty branch list (the evaluations list sends one)
     * matches every branch, and an empty status list every status (the list sends one for the "Archive" filter, whose
     * statuses leave the archived one out, and for no filter).
     */
    private fun page(query: Map<String, Any?>): Map<String, Any?> {
        val statuses = query["status"] as List<*>?
        val branches = (query["branch"] as List<*>?)?.map { (it as Number).toInt() }
        val terms = (query["filter"] as List<*>?)?.filterIsInstance<String>()?.map { it.lowercase() }
        val matching = store.inspections.values.sortedByDescending { it["inspectionId"] as Int }.filter {
            (it["archived"] == (query["archived"] ?: false)) && (statuses.isNullOrEmpty() || it["status"] in statuses) &&
                (branches.isNullOrEmpty() || (it["branch"] as Map<String, Any?>)["id"] in branches) &&
                (terms == null || terms.all { term -> searchable(it).contains(term) })
        }
        val from = (query["cursor"] as String?)?.toInt() ?: 0
        val size = (query["pageSize"] as Number?)?.toInt() ?: 20
        val inspections = matching.drop(from).take(size)
        return mapOf("inspections" to inspections,
            "pageInfo" to mapOf("endCursor" to (from + inspections.size).toString(), "hasNextPage" to (from + size < matching.size)))
    }

    /** What a search term is looked up in: the VIN, plate, stock number and customer names. */
    private fun searchable(inspection: Map<String, Any?>): String {
        val customer = inspection["customer"] as Map<String, Any?>
        return listOf(vin(inspection), identifiers(inspection)["licensePlate"], (inspection["car"] as Map<String, Any?>)["stockNumber"],
            customer["firstName"], customer["lastName"], customer["companyName"]).joinToString(" ").lowercase()
    }

    /**
     * A PI's new status with the actions that follow from it, as the PI status screens read them (named in the app's
     * InspectionActionName): none where the screen only leads back to the list, or, unfinished again, where the
     * app offers the price-indicator request itself.
     */
    private fun piStatus(status: String, vararg actions: String): Map<String, Any?> =
        mapOf("status" to status, "actions" to actions.map { mapOf("name" to it) })

    /** Creates an inspection unless one is named, then records the vehicle identifiers given. */
    private fun identify(env: DataFetchingEnvironment, source: String, status: String, ids: Map<String, Any?>): Map<String, Any?> {
        val inspection = env.getArgument<Any?>("inspectionId")?.let { store.inspection(it) }
            ?: store.createInspection(env.user(), env.getArgument("branch"), source, status)
        val values = ids + listOfNotNull(env.getArgument<String?>("externalId")?.let { "externalId" to it })
        store.update(inspection, "car", values.filterKeys { it == "vin" })
        // the register's car data for a known VIN (its decoding)
        (store.catalogue["vehicleRegister"]?.firstOrNull { it["vin"] != null && it["vin"] == values["vin"] }?.get("model") as Map<String, Any?>?)
            ?.let { store.update(inspection, "vehicle.model", it) }
        return store.update(inspection, "vehicle.identifiers", values)
    }

    private fun byStockNumber(env: DataFetchingEnvironment): MutableMap<String, Any?> =
        store.inspections.values.firstOrNull { (it["car"] as Map<String, Any?>)["stockNumber"] == env.getArgument("stockNumber") }
            ?: throw IllegalArgumentException("Inspection ${env.getArgument<String>("stockNumber")} not found")

    /** The VIN and, when given, the licence plate that a VIN or ecode submission names. */
    private fun vehicleIds(env: DataFetchingEnvironment): Map<String, Any?> =
        mapOf("vin" to env.getArgument<String>("vin")) + listOfNotNull(env.getArgument<String?>("licensePlate")?.let { "licensePlate" to it })

    /** The manually chosen vehicle type (ecode) and its year land on the vehicle's model, named as the variant lists named it. */
    private fun ecode(inspection: Map<String, Any?>, env: DataFetchingEnvironment): Map<String, Any?> = store.update(
        inspection as MutableMap<String, Any?>, "vehicle.model", mapOf("ecode" to env.getArgument("ecode"), "buildDate" to "${env.getArgument<Any>("year")}")
            + variants[env.getArgument("ecode")].orEmpty())

    /**
     * The VIN of a licence plate: the car of an inspection that has the plate, or else of the vehicle register (the
     * store's "vehicleRegister" rows: licensePlate and vin), null for a plate that names no car.
     */
    private fun plateVin(plate: String?): String? =
        store.inspections.values.firstOrNull { identifiers(it)["licensePlate"] == plate }?.let(::vin)
            ?: store.catalogue["vehicleRegister"]?.firstOrNull { it["licensePlate"] == plate }?.get("vin") as String?

    /** A submitted plate's identifiers, with the VIN of the car it names where the register knows it. */
    private fun registered(ids: Map<String, Any?>): Map<String, Any?> =
        ids + listOfNotNull(plateVin(ids["licensePlate"] as String?)?.let { "vin" to it })

    /** The plate a LicensePlateInput names: the plate itself (a string), or the object holding it. */
    private fun plate(env: DataFetchingEnvironment): Map<String, Any?> {
        (env.getArgument<Any?>("licensePlate") as? String)?.let { return mapOf("licensePlate" to it) }
        val input = env.map("licensePlate")
        return mapOf("licensePlate" to (input["licensePlate"] ?: input.values.firstOrNull { it is String }))
    }

    private fun DataFetchingEnvironment.map(name: String): Map<String, Any?> = getArgument<Map<String, Any?>>(name) ?: emptyMap()
    private fun inspection(env: DataFetchingEnvironment) = store.inspection(env.getArgument("inspectionId"))
    private fun identifiers(inspection: Map<String, Any?>) =
        (inspection["vehicle"] as Map<String, Any?>)["identifiers"] as Map<String, Any?>
    private fun vin(inspection: Map<String, Any?>) = identifiers(inspection)["vin"] as String?
    private fun price(amount: Any?) = mapOf("amount" to amount, "currency" to "EUR", "localCurrency" to "EUR", "localCurrencyAmount" to amount)

    private fun DataFetchingEnvironment.user(): Store.User =
        graphQlContext.get<Store.User?>(USER) ?: throw IllegalStateException("UNAUTHENTICATED")

    /** Every resolver but the anonymous ones (saveFeedback, device registration) needs a signed-in user. */
    private fun f(block: (DataFetchingEnvironment) -> Any?) = DataFetcher { env ->
        if (env.field.name !in ANONYMOUS) env.user()
        block(env)
    }

    /** A refusal whose [code] and details the error's extensions carry. */
    private class Refusal(code: String, details: Map<String, Any?>) : IllegalStateException(code) {
        val extensions: Map<String, Any?> = mapOf("code" to code) + details
    }

    /** Input objects and custom scalars travel as plain maps, lists and values. */
    private object Open : Coercing<Any, Any> {
        override fun serialize(value: Any, context: GraphQLContext, locale: Locale): Any = value
        override fun parseValue(input: Any, context: GraphQLContext, locale: Locale): Any = input
        override fun parseLiteral(input: Value<*>, variables: CoercedVariables, context: GraphQLContext, locale: Locale): Any? =
            literal(input, variables)

        private fun literal(value: Value<*>, variables: CoercedVariables): Any? = when (value) {
            is StringValue -> value.value
            is IntValue -> value.value.toInt()
            is FloatValue -> value.value.toDouble()
            is BooleanValue -> value.isValue
            is EnumValue -> value.name
            is ArrayValue -> value.values.map { literal(it, variables) }
            is ObjectValue -> value.objectFields.associate { it.name to literal(it.value, variables) }
            is VariableReference -> variables.get(value.name)
            else -> null
        }
    }

    companion object {
        private const val USER = "user"
        private val ANONYMOUS = setOf("saveFeedback", "briviTraDeviceForNotifications")

        /** Section mutations (the PI ones and those UpdateInspectionMutation combines) to where their value lands on the
         *  inspection; null keeps it under "sections", where nothing in the schema reads it back. */
        private val SECTIONS = mapOf(
            "piSubmitVehicleCondition" to "meta.evaluation.piVehicleCondition", "piSubmitAdditionalData" to "meta.evaluation",
            "msiSubmitAdditionalData" to "meta.evaluation", "piSubmitOtherNote" to "meta.evaluation.otherNote",
            "submitOtherNote" to "meta.evaluation.otherNote", "submitVinNote" to "meta.evaluation.vinNote",
            "piReplaceDamages" to "vehicle.damages", "msiReplaceDamages" to "vehicle.damages", "piReplaceVehicleImages" to "vehicle.images",
            "replaceMainCarImages" to "vehicle.images", "piReplaceAccidents" to "meta.accidents",
            "msiReplaceHighlights" to "meta.highlights", "submitSellerInfo" to "customer",
            "msiReplaceBrakeConditions" to "vehicle.condition.brakes", "submitEquipment" to "meta.equipment",
            "submitTestDriveAnswers" to "meta.testDrive.answers", "msiSubmitGardeRa" to "meta.evaluation.gardeRa",
            "piSubmitAdditionalInformation" to null, "piSubmitCondition" to null, "piSubmitService" to null,
            "piSubmitServiceAndTechnicalInspection" to null, "piSubmitTechnicalInspection" to null, "piSubmitVehicleImage" to null,
            "piReplaceDamageTags" to null, "piSubmitWheels" to null, "replaceAdditionalCarImages" to null,
            "submitVinEquipment" to "meta.evaluation.equipmentNote", "msiSubmitOtherInfo" to null,
            "msiSubmitService" to "meta.evaluation")

        /** The fields of a section's input that the inspection query reads outside the section's path, and where (see place). */
        private val FIELDS = mapOf(
            "msiSubmitService" to mapOf("serviceBookAvailable" to "vehicle.condition.hasServiceBook",
                "serviceBook" to "vehicle.condition.serviceBookType", "lastServiceDate" to "vehicle.condition.lastServiceAtDate",
                "lastServiceMileage" to "vehicle.condition.lastServiceAtMileage", "driveBeltDate" to "vehicle.condition.lastDriveBeltChangeDate",
                "driveBeltMileage" to "vehicle.condition.lastDriveBeltChangeMileage", "isRoadworthy" to "!vehicle.condition.isUnroadworthy",
                "inspectionExpiryDate" to "vehicle.condition.technicalInspectionCertificateExpiryAtDate",
                "isOriginalEngine" to "vehicle.engine.engineList[].isOriginal"),
            "msiSubmitAdditionalData" to mapOf("countryOfOrigin" to "vehicle.condition.countryOfOrigin",
                "totalOwnerCount" to "vehicle.condition.totalOwnerCount", "firstRegistrationDate" to "vehicle.condition.firstRegistrationDate",
                "commercialUseType" to "vehicle.condition.commercialTypes[]", "envClass" to "vehicle.engine.emissionNorm",
                "co2Emission" to "vehicle.engine.co2Emission", "isFinanced" to "vehicle.features.isFinanced",
                "co2EmissionAvailable" to "flags.co2EmissionAvailable", "wasInCommercialUse" to "flags.wasInCommercialUse",
                "firstRegistrationDateAvailable" to "flags.firstRegistrationDateAvailable",
                "totalOwnersNumberAvailable" to "flags.totalOwnersNumberAvailable"))
    }
}
