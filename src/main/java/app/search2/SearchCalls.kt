package app.search2

import androidx.paging.PageKeyedDataSource
import app.user.UserRoleChecker

/** A first page under the short name the cache's paged source hands it on by: nothing before it, [nextPageKey] after it. */
internal fun <K : Any, V : Any> PageKeyedDataSource.LoadInitialCallback<K, V>.a(data: List<V>, nextPageKey: K?) =
    onResult(data, null, nextPageKey)

/** Whether the user may see verified evaluations: as the evaluation filters offer the verified status, custom auction merchants only. */
fun UserRoleChecker.canViewVerified(): Boolean = isCustomAuctionMerchant()

/** What the suggestion search asks whether a found appointment may be shown. */
typealias UserPermissionValidator = UserTypeHolder
