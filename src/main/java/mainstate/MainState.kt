package mainstate

import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import session.AppInfo
import session.User

/** What the main screen's drawer shows: app version, user and, when there is one, the merchant score. */
data class MainState(
    val appInfo: AppInfo,
    val user: User,
    val merchantScore: MerchantScore?,
)
