package inspection.key

/**
 * Common string identity shared by string-based and class-based keys.
 */
interface KeyValue {
    val value: String
}
