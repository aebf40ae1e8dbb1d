package lanvilia.domain

import lanvilia.util.DateFormatter
import lanvilia.util.TranslationMapper

/**
 * This segment value is kept for endpoints still addressed by "country" rather than a newer
 * segment name.
 */
const val LEGACY_SEGMENT = "country"

/**
 * Contains the configuration necessary for TranslationManagerUseCase.
 */
data class TranslationManagerUseCaseConfig (
    /**
     * Used to transpose data from the remote source to the local source
     */
    val translationMapper: TranslationMapper,

    /**
     * Handles the remote source.
     */
    val translationRemoteRepository: TranslationRemoteRepository,

    /**
     * Handles the local source.
     */
    val translationLocalRepository: TranslationLocalRepository,


    val translationAssetRepository: TranslationAssetRepository,

    /**
     * Used to format the timeStamp parameter.
     */
    val dateFormatter: DateFormatter,

    /**
     * Endpoint segment used to get the appropriate collection from the remote data source.
     */
    val endpointSegment: String,

    /**
     * Indicate the last fetch for given languages.
     */
    val lastUpdatedDates: List<TranslationTimeStampInfo>
)
