/*
 * Declares no members or constructor parameters, and an instance is injected into
 * LanguageRepositoryImpl.
 */
package app.language

class SystemLanguageRepository
