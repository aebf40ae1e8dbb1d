/*
 * Wraps a role checker and exposes it as userTypeProvider.
 */
package app.auction6

import app.user.UserRoleChecker

class UserTypeHolder(
    val userTypeProvider: UserRoleChecker
)
