/*
 * Empty class with no members; the settings view model takes it as a constructor argument.
 */
package app.settings.ui

class MainSettingsMapper
