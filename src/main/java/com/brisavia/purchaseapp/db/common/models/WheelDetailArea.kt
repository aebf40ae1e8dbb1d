/*
 * Names six wheel positions: rear, front and middle, each on the right and the left.
 */
package com.brisavia.purchaseapp.db.common.models

enum class WheelDetailArea {
  REAR_RIGHT, REAR_LEFT, FRONT_RIGHT, FRONT_LEFT, MIDDLE_RIGHT, MIDDLE_LEFT
}
