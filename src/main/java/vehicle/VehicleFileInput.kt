package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Only source has a default; type has none, so callers must pass Optional.Absent explicitly.
 */
public data class VehicleFileInput(
  public val absoluteUrl: String,
  public val mimeType: VehicleFileMimeType,
  public val type: Optional<VehicleFileType?>,
  public val source: Optional<VehicleFileSource?> = Optional.Absent,
)
