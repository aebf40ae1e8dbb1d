package qualifier

import inspection.key.StringKey

/** Koin's string qualifiers as the module code makes them: a StringKey is a Koin qualifier whose value is the name. */
object QualifierFactory {
    fun create(name: String): StringKey = StringKey(name)

    fun named(name: String): StringKey = StringKey(name)
}
