/*
 * Six network requirements; Constraints defaults to NOT_REQUIRED.
 */
package work

enum class NetworkType {
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED
}
