/*
 * Orders branches by name after lowercasing both names in the default locale. For example, "apple"
 * sorts before "Banana", and "Main" and "main" compare as 0.
 */
package app.profile.mapping

import app.model.contact.LocationBranch
import java.util.Comparator
import java.util.Locale

class NameComparator<T> : Comparator<LocationBranch> {
    override fun compare(list: LocationBranch, locationStatus: LocationBranch): Int {
        val firstName = list.name.lowercase(Locale.getDefault())
        val secondName = locationStatus.name.lowercase(Locale.getDefault())
        return compareValues(firstName, secondName)
    }
}
