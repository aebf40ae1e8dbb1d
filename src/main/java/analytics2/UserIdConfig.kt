/*
 * Bundles the debug flag, user store and the user_id property key.
 */
package analytics2

import app.user.data.UserStore

/**
 * Config for [UserIdEventEnricher]
 */
class UserIdConfig(
    val debugMode: Boolean,
    val userMetaDataRepository: UserStore
){
    val userIdKey = ParamKey("user_id")
}
