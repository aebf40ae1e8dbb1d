package app.user.data

/**
 * The type under which the user's Gson preferences store (app.user.GsonPreferencesStore) is known; it has no members.
 */
interface AuthMarker
