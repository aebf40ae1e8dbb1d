package model

/** The request for a user's settings, as app.branch3's UserSettingsLoadTask takes it. */
typealias UserGetRequest = usersettings.UserGetRequest

/** The request for the settings of the user of this id (the app's user ids are Longs; the request keeps an Int). */
fun UserGetRequest(userId: Long) = usersettings.UserGetRequest(userId.toInt())
