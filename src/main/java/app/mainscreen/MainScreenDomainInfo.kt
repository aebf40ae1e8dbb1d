/*
 * Bundles app info, the user model and an optional merchant score as input to
 * MainScreenInfoMapper.
 */
package app.mainscreen

import app.info.AppInfo
import app.user.data.UserModel
import com.brisavia.purchaseapp.commondomain.api.MerchantScore

data class MainScreenDomainInfo(
    val appInfo: AppInfo,
    val userModel: UserModel,
    val score: MerchantScore?
)
