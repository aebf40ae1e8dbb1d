/*
 * Declares NotificationsHelper as an empty class with no members or behaviour.
 */
package app.notifications

class NotificationsHelper
