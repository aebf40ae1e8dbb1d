package og0

/** kotlinx.coroutines' Job under its obfuscated name. */
typealias i2_2 = kotlinx.coroutines.Job
