package app.branch3

import app.branch.LocationsProvider
import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import entity.BranchRow
import userdao.UserDao

/*
 * The names that the branch choice's repositories (UserRepository, SaveUserEntityCallable, LocationRepositoryImpl) call:
 * the user settings are the user table's row (its branchId is the branch last chosen), read and written by the local
 * database's UserDao; the branches are app.branch's LocationsProvider's.
 */

internal val EntityUpdater.local: PurchaseLocalAppDatabase get() = appDatabaseManager.local

internal fun PurchaseLocalAppDatabase.userSettingsDao(): UserDao = userDao()

internal fun UserDao.observeUserSettings(userId: Long) = observeUser(userId)

internal fun UserDao.save(entity: BranchRow) = insertUser(entity)

fun <T> LocationsProvider.provide(map: (BranchEntity) -> T) = fetchLocations(map)
