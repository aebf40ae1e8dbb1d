/*
 * An empty singleton object that declares no members and holds no state.
 */
package app.obmelin

object ElbeVoDefaults {}
