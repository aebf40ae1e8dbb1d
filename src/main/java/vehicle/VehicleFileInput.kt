package vehicle

import l8.x_2

/**
 * absoluteUrl and mimeType are required; type must be given explicitly, only source has a default.
 */
public data class VehicleFileInput(
  public val absoluteUrl: String,
  public val mimeType: VehicleFileMimeType,
  public val type: x_2<VehicleFileType?>,
  public val source: x_2<VehicleFileSource?> = x_2.a_2,
)
