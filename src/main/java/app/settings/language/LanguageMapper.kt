/*
 * Declares an empty class with no members or behavior.
 */
package app.settings.language

class LanguageMapper
