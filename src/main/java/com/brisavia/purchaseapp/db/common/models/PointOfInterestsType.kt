/*
 * Lists the two point-of-interest kinds: damage or highlight.
 */
package com.brisavia.purchaseapp.db.common.models

enum class PointOfInterestsType {
    DAMAGE,
    HIGHLIGHT,
}
