/*
 * Maps a LocationBranch to its contact line, built from phone and email.
 */
package app.featurelocation.list

import app.domain.ListMapper
import app.model.contact.LocationBranch

class LocationTitleMapper : ListMapper<LocationBranch, String>() {
  override fun map(input: LocationBranch): String {
    return formatTitle(input)
  }

  companion object {
    fun formatTitle(data: LocationBranch): String {
      return if (data.email.isBlank()) {
        data.phone
      } else {
        String.format("%s | %s", data.phone, data.email)
      }
    }
  }
}
