/*
 * Holds the translations and the user role checker that the view model uses to build view items.
 */
package app.meltelio.ui

import app.user.UserRoleChecker
import lanvilia.TranslationsWrapper

internal class MelteLioViewMapper(
	val translationsWrapper: TranslationsWrapper,
	val userTypeProvider: UserRoleChecker,
)
