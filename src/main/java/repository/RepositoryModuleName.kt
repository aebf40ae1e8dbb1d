package repository

import app.di.RepositoryModules

/** The manual flow's repository module (app.di.RepositoryModules) under the name the summary page loads. */
val repositoryModule get() = RepositoryModules.repositoryModule
