package dialog

/** The dialog with its buttons shown ([includeAdminSettings]) and cancelable, in the form the expired offer's page calls it. */
fun DialogBuilder.createWithDefaults(includeAdminSettings: Boolean) = create(includeAdminSettings)
