/*
 * Holds a UserRoleChecker as a public property and defines no behaviour.
 */
package app.auction3

import app.user.UserRoleChecker

class ActionsMapper(val userTypeProvider: UserRoleChecker) {
}
