/*
 * Reports the user's roles as the metadata keys, reading the store's userRoles property on each
 * call.
 */
package app.di9

import app.callbacks3.UserMetaDataSource
import app.user.data.UserStore

class UserMetaDataProvider(
    private val userMetaDataRepository: UserStore
) : UserMetaDataSource {
    override fun getMetaDataKeys(): Set<String> {
        return userMetaDataRepository.userRoles
    }
}
