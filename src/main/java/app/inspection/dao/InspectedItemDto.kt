package app.inspection.dao

import app.wheel.ExtendedGardeRaEntity

/**
 * An extended paint thickness item as the upload gateway hands it back.
 */
typealias InspectedItemDto = ExtendedGardeRaEntity
