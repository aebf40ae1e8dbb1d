/*
 * Koin definition that builds a UserTypeHolder from the scope's UserRoleChecker, which it receives
 * as its user type provider.
 */
package app.di11

import app.search2.UserTypeHolder
import app.user.UserRoleChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserTypeHolderFactory : Function2<Scope, ParametersHolder, UserTypeHolder> {
    override fun invoke(_this: Scope, it: ParametersHolder): UserTypeHolder = UserTypeHolder(
        userTypeProvider = _this.get(UserRoleChecker::class, null, null)
    )
}
