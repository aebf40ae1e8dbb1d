package app.elbevo.di

/** The PI car pictures' data definitions (elbeVoDataModule) under the name the page loads them by, ElbeVoModule.MODULE. */
object ElbeVoDataModules {
    val MODULE = elbeVoDataModule
}
