package app.evaluation

import app.data.db.EntityUpdater
import app.dordetix.VelraVioDordeTix
import feature.toggle.Feature
import feature.toggle.FeatureResolver
import featureregistry.ConfigProviders

/*
 * Members that the car-quality host's state holder (EvaluationStateHolder) calls under other names than their classes
 * declare.
 */

/** The app's feature resolvers. */
internal val ConfigProviders.resolvers: List<FeatureResolver> get() = providers

/** Whether the resolver knows [feature]. */
internal fun FeatureResolver.isSupported(feature: Feature): Boolean = isEnabled(feature)

internal fun FeatureResolver.priority() = priority

/** The state the feature has when no resolver knows it. */
internal fun Feature.defaultState() = state

/** The databases that the updater stores into. */
internal val EntityUpdater.holder get() = appDatabaseManager

/** The user whose car the host's pages are about: the stores key a car's records by inspection and user. */
internal val VelraVioDordeTix.carId: Long get() = userId
