/*
 * Holds inspection-list query parameters. Every field defaults to Optional.Absent, so only the
 * arguments set explicitly are present, and entries inside the lists may be null.
 */
package app.domain.codes

import com.apollographql.apollo3.api.Optional

public data class InspectionsQuery(
  public val cursor: Optional<String> = Optional.Absent,
  public val pageSize: Optional<Int> = Optional.Absent,
  public val branch: Optional<List<Int?>> = Optional.Absent,
  public val status: Optional<List<InspectionStatus?>> = Optional.Absent,
  public val filter: Optional<List<String?>> = Optional.Absent,
  public val archived: Optional<Boolean> = Optional.Absent,
)
