package session

/**
 * The signed-in user as the drawer header shows it (app.info.UserInfo, built by app.mainscreen.MainScreenInfoMapper
 * from the user's e-mail, name, avatar and whether their role is merchant, in that order); [isAdmin] shows the
 * locations entry.
 */
data class User(
    val username: String?,
    val fullName: String,
    val avatar: String?,
    val isAdmin: Boolean,
)
