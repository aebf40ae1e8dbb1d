package session

/** The signed-in user as the drawer header shows it; admins also see the locations entry. */
data class User(
    val fullName: String,
    val username: String,
    val isAdmin: Boolean,
)
