package app.auction3

import app.auction4.DateFormatter2
import app.car.model.CarItem
import app.data.db.DatabaseSyncManager
import app.data.db.EntityUpdater

// The names AuctionBidRepository (and KoinModules) call under others that stand in the build.

/** The specific-bid mutation handler. */
typealias AuctionRunningAction = AuctionQueryHandler

/** The repository's database is the updater's sync manager, whose local store is the Room database. */
val EntityUpdater.database: DatabaseSyncManager get() = appDatabaseManager

fun DatabaseSyncManager.getRoomDatabase() = local

/** The auction end time as shown: DateFormatter2's formatted date. */
fun DateFormatter2.parse(date: String?): String = formatDate(date)

/** The stored car holds no creator's name: every bid ranks alike on it, so bids sort by offer alone. */
val CarItem.createdByUserName: String get() = ""

/** Accepting a bid (specific, top, re-run) is the custom auction decision maker's, as on the running page. */
class ActionPermissions(private val userRoleChecker: app.user.UserRoleChecker) {
    fun isBidAllowed() = userRoleChecker.isCustomAuctionDecisionMaker()

    fun isAddToAuctionAllowed() = userRoleChecker.isCustomAuctionDecisionMaker()
}

val ActionsMapper.actionPermissions get() = ActionPermissions(userTypeProvider)
