/*
 * Holds a UserRoleChecker as a public read-only property and adds no behaviour.
 */
package app.purchased

import app.user.UserRoleChecker

class UserTypeHolder(val userTypeProvider: UserRoleChecker)
