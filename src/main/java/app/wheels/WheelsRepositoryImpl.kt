/*
 * Keeps the inspection's wheel list in a BehaviorSubject, and each edit action reads the current
 * list through wheels.c, builds a modified copy and passes it to wheels.g. request exposes that
 * subject; unless it is a resubscribe, it loads from storage on subscribe and falls back to
 * default wheels on error, then maps through WheelFilter and WheelsSuccessMapper. Save actions
 * delegate to WheelSyncRepository and pass titleCache along. titleCache holds per-wheel DOT
 * (index, title) pairs that later edits read as fallbacks. damageSlot is shared state that
 * findEmptySlot searches for, so every caller assigns it first.
 */
package app.wheels

import app.domain.Result2
import app.util.IndexUtils
import app.wheel2.AddExtraWheelsParams
import app.wheel2.AddWheelDamageImageParams
import app.wheel2.AddWheelDamageParams
import app.wheel2.CopyWheelsParams
import app.wheel2.GetWheelsParams
import app.wheel2.RemoveExtraWheelsParams
import app.wheel2.RemoveWheelDamageImageParams
import app.wheel2.RemoveWheelDamageParams
import app.wheel2.SaveWheelsParams
import app.wheel2.SubmitWheelsParams
import app.wheel2.UpdateWheelDOTParams
import app.wheel2.UpdateWheelParams
import app.wheel2.Wheel
import app.wheel2.WheelActionHandler
import app.wheel2.WheelDamage
import app.wheel2.WheelDamageImage
import app.wheel2.WheelHash
import java.util.HashMap
import java.util.UUID
import app.domain.NetworkResult
import app.wheel2.WheelDamageHash
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.subjects.BehaviorSubject

class WheelsRepositoryImpl(
    val wheelsDataManager: WheelSyncRepository,
    val wheelsDataFactory: WheelDetailFactory,
) : WheelActionHandler {

    /**
     * Starts as an empty list, so a subscriber receives a value immediately, before any load
     * completes.
     */
    val wheels: BehaviorSubject<List<Wheel>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Keyed by wheel hash, the pair is (DOT index, DOT title); handleBatch and handleDraft write
     * it, handleDraft and handleDocument read it, and each save call receives it.
     */
    var titleCache: HashMap<WheelHash, Pair<Int, String>> = HashMap()

    /**
     * With isReSubscribe the subject is reused without reloading; otherwise each subscription
     * triggers WheelsLoader, and any error becomes the default wheel list. Either way the list
     * passes through WheelFilter(params) and is then wrapped as a SUCCESS result.
     */
    override fun request(params: GetWheelsParams): ObservableMap<List<Wheel>, NetworkResult<List<Wheel>>> {
        val source: Observable<List<Wheel>> = if (params.isReSubscribe) {
            wheels
        } else {
            wheels.doOnSubscribe(WheelsLoader(this, params)).onErrorReturn(WheelsErrorMapper(this))
        }
        return ObservableMap(ObservableMap(source, WheelFilter(params)), WheelsSuccessMapper)
    }

    /**
     * Resets the in-memory list to the factory defaults and saves defaults for the inspection and
     * user, with the flag arguments true, false, false.
     */
    override fun handleCarInfo(params: AddExtraWheelsParams) {
        wheels.g(wheelsDataFactory.defaultWheels())
        wheelsDataManager.saveWheels(
            params.inspectionId, params.userId, wheelsDataFactory.defaultWheels(), true, false,
            titleCache, false
        )
    }

    /**
     * Clears the in-memory list and stores an empty list for the same inspection and user.
     */
    override fun handleValidation(params: RemoveExtraWheelsParams) {
        wheels.g(emptyList())
        wheelsDataManager.storeWheels(params.inspectionId, params.userId, emptyList(), true)
    }

    /**
     * Same save call as handlePurchase, except that the fifth argument is true and params.skipped
     * is forwarded.
     */
    override fun handleStorage(params: SubmitWheelsParams) {
        wheelsDataManager.saveWheels(
            params.inspectionId, params.userId, params.list, params.areExtraWheelRequested,
            true, titleCache, params.skipped
        )
    }

    override fun handlePurchase(params: SaveWheelsParams) {
        wheelsDataManager.saveWheels(
            params.inspectionId, params.userId, params.list, params.areExtraWheelRequested,
            false, titleCache, false
        )
    }

    /**
     * A payload with a null hash is ignored; otherwise the pair overrides the wheel's own DOT
     * status and title in later handleDraft and handleDocument calls.
     */
    override fun handleBatch(params: UpdateWheelDOTParams) {
        params.payload.hash?.let {
            titleCache[it] = Pair(params.payload.dotIndex, params.payload.dotTitle)
        }
    }

    /**
     * Copies the front-left wheel's settings onto every other wheel and emits the front-left wheel
     * first, followed by the rest in their previous order.
     */
    override fun handleDraft(params: CopyWheelsParams) {
        val list = ArrayList<Wheel>()
        // A cached pair wins over the params; e.g. cached (2, "2319") gives status 2 and title
        // "2319", whatever the front-left DOT holds.
        val cached = titleCache[params.frontLeftWheel.hash]
        val displayableValue = cached?.second ?: params.frontLeftWheel.dot.displayableValue
        val currentValue = cached?.first ?: params.frontLeftWheel.dot.dotAvailabilityStatus

        val wheel = params.frontLeftWheel.copy(
            dot = params.frontLeftWheel.dot.copy(
                dotAvailabilityStatus = currentValue,
                displayableValue = displayableValue,
            )
        )

        // Every stored wheel except the front-left one, matched by hash; four stored wheels give
        // three here.
        val otherWheels = wheels.c().toMutableList().filter {
            it.hash != params.frontLeftWheel.hash
        }

        // Each other wheel takes the front-left tire and rim type indexes and its whole DOT
        // object. Its cache entry is overwritten with the front-left status and title, so later
        // edits read the copied values.
        otherWheels.forEach { wheel2 ->
            titleCache[wheel2.hash] = Pair(
                wheel.dot.dotAvailabilityStatus,
                wheel.dot.displayableValue
            )
            list.add(
                wheel2.copy(
                    tireTypeIndex = wheel.tireTypeIndex,
                    rimTypeIndex = wheel.rimTypeIndex,
                    dot = wheel.dot.copy(
                        currentValue = wheel.dot.currentValue,
                    ),
                )
            )
        }
        // The front-left wheel goes in even when its hash was not in the stored list.
        list.add(0, wheel)
        wheels.g(list)
    }

    // Position of the damage of the handled hash (damageSlot), as (wheel index, damage index)
    private var damageSlot: WheelDamageHash? = null

    /**
     * Linear scan over every wheel's damages for the first damage whose hash equals damageSlot;
     * e.g. a match at the second damage of the third wheel returns (2, 1).
     */
    fun findEmptySlot(): Pair<Int, Int> {
        wheels.c().toMutableList().forEachIndexed { position, wheel ->
            wheel.damages.forEachIndexed { position2, damage ->
                if (damage.damageHash == damageSlot) {
                    return Pair(position, position2)
                }
            }
        }
        // (-1, -1) means no damage has that hash; callers that index with it will throw.
        return Pair(-1, -1)
    }

    /**
     * Appends one image to the damage with the given hash. findEmptySlot runs twice over an
     * unchanged list, so both halves come from the same match.
     */
    override fun handleObservation(params: AddWheelDamageImageParams) {
        damageSlot = params.wheelDamageHash
        val wheelList = wheels.c().toMutableList()
        val wheelIndex = findEmptySlot().first
        val damageIndex = findEmptySlot().second

        val wheel = wheelList[wheelIndex]
        val damages = wheel.damages.toMutableList()
        val damage = wheel.damages[damageIndex]
        // Only that damage's image list grows; the damage list, the wheel and the outer list are
        // rebuilt as copies around it.
        damages[damageIndex] = damage.copy(damageImages = damage.damageImages.plus(params.wheelDamageImage as WheelDamageImage))
        wheelList[wheelIndex] = wheel.copy(damages = damages)
        wheels.g(wheelList)
    }

    /**
     * Adds a damage to the wheel matching params.hash, with a random UUID hash and the factory's
     * damage types and repair methods. A hash not in the list gives index -1, and the lookup
     * throws.
     */
    override fun handleInvoice(params: AddWheelDamageParams) {
        val wheelList = wheels.c().toMutableList()
        val index = wheelList.indexOfFirst { it.hash == params.hash }
        val w = wheelList[index]
        val damages = w.damages
        val title = wheelList[index].wheelTypeTitle
        // The number counts from one after the existing damages; a wheel titled X with two damages
        // gets "X wheels_headerTitle_damage 3".
        val number = wheelList[index].damages.size + 1
        val hash = WheelDamageHash(UUID.randomUUID().toString())
        val damageTitle = "$title wheels_headerTitle_damage $number"
        val damageTypes = AdditionalInfoStoreFactory.damageTypes

        wheelList[index] = w.copy(
            damages = damages.plus(
                WheelDamage(hash, damageTitle, damageTypes, AdditionalInfoStoreFactory.repairMethods)
            )
        )
        wheels.g(wheelList)
    }

    /**
     * Applies a partial edit in which each payload field holds a sentinel (blank text, DOT index
     * 0, index -1 or an unmatched name) that keeps the wheel's current value. When IndexUtils
     * rejects the index, the list is emitted unchanged.
     */
    override fun handleDocument(params: UpdateWheelParams) {
        val wheelList = wheels.c().toMutableList()
        val payload = params.payload
        // The mapper pair's damage hash wins over the profile-depth pair's; with neither,
        // damageSlot becomes null.
        damageSlot = (payload.mapperPair ?: payload.profileDepthPair)?.second
        val currentWheels = wheels.c().toMutableList()

        // With a mapper or profile-depth pair the target is the wheel holding that pair's
        // damage; otherwise it is the wheel matching the payload hash.
        val index = if (payload.mapperPair != null) {
            findEmptySlot().first
        } else if (payload.profileDepthPair == null) {
            currentWheels.indexOfFirst { it.hash == payload.hash }
        } else {
            findEmptySlot().first
        }

        if (IndexUtils.isValidIndex(index, wheelList.size)) {
            val wheel = wheelList[index]

            // With extra wheels the position comes from the full profileDepths list; otherwise the
            // first entry is dropped, so the value at full-list index 3 gets selectedIndex 2. An
            // unknown value still sets currentValue but keeps the old selectedIndex.
            val profileDepth = if (payload.profileDepthValue.isNotBlank()) {
                val position = when (params.areExtraWheelRequested) {
                    true -> AdditionalInfoStoreFactory.profileDepths.indexOf(payload.profileDepthValue)
                    else -> AdditionalInfoStoreFactory.profileDepths.drop(1).indexOf(payload.profileDepthValue)
                }
                wheel.profileDepth.copy(
                    currentValue = payload.profileDepthValue,
                    selectedIndex = if (position >= 0) position else wheel.profileDepth.selectedIndex,
                )
            } else {
                wheel.profileDepth
            }

            val dotDate = payload.dotDate
            val dot = if (dotDate != null) {
                // Joins the value read for the aligned week of year with dotDate.c's text minus
                // its first two characters. Without a date, a cached title replaces only
                // displayableValue.
                val displayableValue = dotDate.o(gj0.a_2.ALIGNED_WEEK_OF_YEAR).toString() +
                    dotDate.c.toString().drop(2)
                wheel.dot.copy(displayableValue = displayableValue, date = payload.dotDate)
            } else {
                val cached = titleCache[payload.hash]
                if (cached != null) wheel.dot.copy(displayableValue = cached.second) else wheel.dot
            }

            // A DOT index of 0 counts as unset: the cached index is used, else the wheel's
            // availability status, and the result becomes currentValue.
            var dotIndex = payload.dotIndex
            if (dotIndex == 0) {
                val cached = titleCache[payload.hash]
                dotIndex = cached?.first ?: wheel.dot.dotAvailabilityStatus
            }
            val updatedDot = dot.copy(currentValue = dotIndex)

            // An index of -1 means look the type up by name; an unknown name keeps the wheel's
            // current index. Rim type follows the same rule below.
            var tireTypeIndex = payload.tireTypeIndex
            if (tireTypeIndex == -1) {
                val position = AdditionalInfoStoreFactory.tireTypes.indexOfFirst {
                    it.first.key == payload.tireTypeName
                }
                tireTypeIndex = if (position >= 0) position else wheel.tireTypeIndex
            }

            var rimTypeIndex = payload.rimTypeIndex
            if (rimTypeIndex == -1) {
                val position = AdditionalInfoStoreFactory.rimTypes.indexOfFirst {
                    it.first.key == payload.rimTypeName
                }
                rimTypeIndex = if (position >= 0) position else wheel.rimTypeIndex
            }

            val rimSizeIndex = payload.rimSizeIndex.let {
                if (it == -1) wheel.rimSizeIndex else it
            }

            // brake is replaced on every edit; a name not found in extraOptions sets it to null.
            val extraOption = AdditionalInfoStoreFactory.extraOptions.firstOrNull {
                it.first.key == payload.extraOptionName
            }

            val damages = wheel.damages.toMutableList()
            // The pair's first value becomes the damage type index of the damage with the pair's
            // hash, and mapperPair below sets the repair method index the same way. A hash with no
            // matching damage gives position -1, and the assignment throws.
            payload.profileDepthPair?.let { pair ->
                val position = damages.indexOfFirst { it.damageHash == pair.second }
                damages[position] = damages[position].copy(damageTypeIndex = pair.first)
            }
            payload.mapperPair?.let { pair ->
                val position = damages.indexOfFirst { it.damageHash == pair.second }
                damages[position] = damages[position].copy(repairMethodIndex = pair.first)
            }

            wheelList[index] = wheel.copy(
                profileDepth = profileDepth,
                tireTypeIndex = tireTypeIndex,
                rimTypeIndex = rimTypeIndex,
                rimSizeIndex = rimSizeIndex,
                brake = extraOption,
                damages = damages,
                dot = updatedDot,
            )
        }

        wheels.g(wheelList)
    }

    /**
     * Removes one image, matched by id, from the damage found through damageSlot.
     */
    override fun handleMerge(params: RemoveWheelDamageImageParams) {
        damageSlot = params.wheelDamageHash
        val wheelList = wheels.c().toMutableList()
        val wheelIndex = findEmptySlot().first
        val damageIndex = findEmptySlot().second

        val wheel = wheelList[wheelIndex]
        val damage = wheel.damages[damageIndex]
        val damages = wheel.damages.toMutableList()
        val images = damage.damageImages.toMutableList()
        // Removes the image of the given id; if none exists removeAt(-1) throws.
        val imageIndex = images.indexOfFirst {
            it.imageId == params.imageId
        }
        images.removeAt(imageIndex)
        damages[damageIndex] = damage.copy(damageImages = images)
        wheelList[wheelIndex] = wheel.copy(damages = damages)
        wheels.g(wheelList)
    }

    /**
     * Deletes the damage found through damageSlot, so later damages of that wheel move down one
     * position; an unknown hash makes findEmptySlot return -1, and the lookups throw.
     */
    override fun handleDocumentType(params: RemoveWheelDamageParams) {
        damageSlot = params.wheelDamageHash
        val wheelList = wheels.c().toMutableList()
        val wheelIndex = findEmptySlot().first
        val damageIndex = findEmptySlot().second

        val wheel = wheelList[wheelIndex]
        val damages = wheel.damages.toMutableList()
        damages.removeAt(damageIndex)
        wheelList[wheelIndex] = wheel.copy(damages = damages)
        wheels.g(wheelList)
    }
}
