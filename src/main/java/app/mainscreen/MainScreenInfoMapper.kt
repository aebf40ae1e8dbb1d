/*
 * Turns one MainScreenDomainInfo into a MainScreenInfo, copying app info and score as they are and
 * reducing the user model to email, name, avatar and merchant flag.
 */
package app.mainscreen

import app.domain.ListMapper
import app.info.MainScreenInfo
import app.info.UserInfo

class MainScreenInfoMapper : ListMapper<app.mainscreen.MainScreenDomainInfo, MainScreenInfo>() {

    override fun map(data: app.mainscreen.MainScreenDomainInfo): MainScreenInfo {
        return MainScreenInfo(
            appInfo = data.appInfo,
            user = data.userModel.run { UserInfo(email, name, avatar, isMerchant) },
            merchantScore = data.score
        )
    }
}
