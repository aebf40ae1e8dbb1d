package vehicle

import l8.x_2

/**
 * Every side defaults to x_2.a_2, so an instance may set any subset of the five.
 */
public data class MetaGardeRaInput(
  public val hood: x_2<Boolean?> = x_2.a_2,
  public val left: x_2<Boolean?> = x_2.a_2,
  public val back: x_2<Boolean?> = x_2.a_2,
  public val right: x_2<Boolean?> = x_2.a_2,
  public val roof: x_2<Boolean?> = x_2.a_2,
)
