/*
 * Holds a required-update flag together with a redirection URL string.
 */
package app.forceupdate

data class ForceUpdateData(val needToUpdate: Boolean, val redirectionUrl: String)
