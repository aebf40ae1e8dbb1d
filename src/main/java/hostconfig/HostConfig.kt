/*
 * Holds remote config, analytics dependencies and the language repository in one object with no
 * behaviour of its own.
 */
package hostconfig

import app.featureconfig.RemoteConfigProvider
import app.language.LanguageRepository
import analytics2.AnalyticsDependencies

class HostConfig(
  val remoteConfigProvider: RemoteConfigProvider,
  val exceptionReporter : AnalyticsDependencies,
  val selectedLanguageProvider: LanguageRepository
)
