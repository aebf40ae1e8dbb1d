/*
 * Narrows Koin's Qualifier so each key exposes a non-null string value.
 */
package inspection.key

import org.koin.core.qualifier.Qualifier

interface KeyValue : Qualifier {
    override val value: String
}
