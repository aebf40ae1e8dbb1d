package lanvilia.domain

/**
 * This tells whether translations come from the server or from the device cache. A sealed class
 * keeps a when over it exhaustive.
 */
sealed class TranslationSource {

    /**
     * The translations should be fetched from remote data source (i.e. server).
     */
    object Remote: TranslationSource()

    /**
     * The translations should be loaded from local data source (i.e. cache on the device).
     */
    object Local: TranslationSource()
}
