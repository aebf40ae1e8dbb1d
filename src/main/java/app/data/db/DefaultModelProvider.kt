/*
 * Koin definition that builds a new ProgressWeight with no dependencies.
 */
package app.data.db

import app.progress.ProgressWeight
import org.koin.core.definition.Definition

val DefaultModelProvider: Definition<ProgressWeight> =
    { ProgressWeight() }
