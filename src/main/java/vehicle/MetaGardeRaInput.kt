package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * Every side defaults to Optional.Absent, so an instance may set any subset of the five.
 */
public data class MetaGardeRaInput(
  public val hood: Optional<Boolean?> = Optional.Absent,
  public val left: Optional<Boolean?> = Optional.Absent,
  public val back: Optional<Boolean?> = Optional.Absent,
  public val right: Optional<Boolean?> = Optional.Absent,
  public val roof: Optional<Boolean?> = Optional.Absent,
)
