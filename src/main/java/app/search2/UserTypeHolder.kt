package app.search2

import app.user.UserRoleChecker

/*
holds the provider of the current user type
 */
class UserTypeHolder(
    private val userTypeProvider: UserRoleChecker
)
