/*
 * Names the three price ranges; PriceBarColors.getColor maps each one to a color.
 */
package app.chart.model

enum class PriceRangeKey {
  HIGH,
  MODERATE,
  LOW,
}
