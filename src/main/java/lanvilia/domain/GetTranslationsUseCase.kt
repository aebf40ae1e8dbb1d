/*
 * Reads translations for one language from a local store and from a remote service, and merges the
 * per-project key/value maps into a single Translation tagged with its type and source. The local
 * path fans out over the projects through a closure, collects one result per project and falls
 * back to an empty Translation on any error. The remote path shares the project list through
 * publish; each project reads its saved timestamp, fetches changes since the previous midnight,
 * records a new timestamp when something arrived and parses it, with failures becoming an empty
 * map. Saving marshals each non-empty project map and hands it to the remote repository, and
 * syncLastUpdatedDate writes the configured dates through to the local repository. The companion
 * builds instances from a TranslationManagerUseCaseConfig, which every method reads its
 * repositories, mapper and date formatter from.
 */
package lanvilia.domain

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import java.io.IOException
import java.util.Calendar
import java.util.Date
import lanvilia.TranslationLanguage
import lanvilia.util.SingletonHolder

/**
 * The config is the only state the methods use; the assets closure also reaches the mapper through
 * it.
 */
class GetTranslationsUseCase(internal val config: TranslationManagerUseCaseConfig) {

    fun clearTranslations() {
        config.translationLocalRepository.clearTranslations()
    }

    /**
     * buffer with count and skip both equal to the project count groups results into whole sets,
     * so three projects that emit one item each produce one list of three. associate keeps the
     * last map if a project name repeats, and the error fallback Translation is built when the
     * chain is assembled.
     */
    fun getLocalTranslations(
        translationProjects: Array<String>,
        translationLanguage: TranslationLanguage
    ): Flowable<Translation> =
        Flowable.fromIterable(translationProjects.toList())
            .flatMap(GetTranslationsUseCaseGetLocalTranslationsClosure(this, translationLanguage))
            .buffer(translationProjects.size, translationProjects.size)
            .map { translationsList ->
                composeTranslation(
                    translationLanguage.languageType,
                    TranslationSource.Local,
                    translationsList.associate { it.projectName to it.translationMap }
                )
            }
            .onErrorReturnItem(
                composeTranslation(
                    translationLanguage.languageType,
                    TranslationSource.Local,
                    mapOf()
                )
            )

    /**
     * With the default empty array, no project is fetched.
     */
    fun getRemoteTranslations(
        translationLanguage: TranslationLanguage,
        translationProjects: Array<String> = arrayOf()
    ): Flowable<Translation> =
        zipTranslationsFromRemote(translationLanguage, translationProjects)

    /**
     * The single list of project names is emitted once and shared through publish with the
     * closure, which builds the resulting stream.
     */
    @SuppressLint("CheckResult")
    private fun zipTranslationsFromRemote(
        translationLanguage: TranslationLanguage,
        translationProjects: Array<String>
    ): Flowable<Translation> =
        Flowable.just(translationProjects.toList())
            .publish(GetTranslationsUseCaseZipTranslationsFromRemoteClosure(this, translationLanguage))

    // Fetches the remote translations of every project and combines them into one Translation
    internal fun composeRemoteLanviLia(
        translationLanguage: TranslationLanguage
    ): FlowableTransformer<List<String>, Translation> =
        FlowableTransformer { upstream ->
            upstream
                .flatMapIterable { it }
                .flatMap { currentTranslationProject ->
                    getRemoteTranslations(translationLanguage.language, currentTranslationProject)
                        .map { TranslationsForProject(currentTranslationProject, it) }
                }
                .toList()
                .toFlowable()
                .map { translationsList ->
                    composeTranslation(
                        translationLanguage.languageType,
                        TranslationSource.Remote,
                        translationsList.associate { it.projectName to it.translationMap }
                    )
                }
        }

    /**
     * The saved timestamp is moved back to the previous midnight so the fetch overlaps the last
     * sync, and a null stamp is passed on as null. Any failure along the chain becomes one empty
     * map.
     */
    private fun getRemoteTranslations(
        language: String,
        translationProject: String
    ): Flowable<Map<String, String>> =
        config.translationLocalRepository
            .getSavedTimeStamp(language, translationProject)
            .flatMap { translationTimeStampInfo ->
                val lastUpdateStamp =
                    translationTimeStampInfo.lastTranslationUpdate?.resetDateToPreviousDayMidnight()

                config.translationRemoteRepository
                    .fetchNewTranslations(
                        config.endpointSegment,
                        language,
                        lastUpdateStamp,
                        translationProject
                    )
            }
            .map { remoteTranslations ->
                if (remoteTranslations.isEmpty())
                    // An empty response leaves the saved timestamp unchanged.
                    emptyMap<String, String>()
                else {
                    // The new timestamp is stored before the response is parsed.
                    config.translationLocalRepository.updateTimeStamp(
                        TranslationTimeStampInfo(
                            language,
                            translationProject,
                            config.dateFormatter.getCurrentDate()
                        )
                    )
                    config.translationMapper.parseRemoteTranslations(remoteTranslations)
                }
            }
            .toFlowable()
            .onErrorReturnItem(emptyMap())

    /**
     * zip pairs the local and asset items one to one, so it emits as many items as the shorter
     * stream and ends when either stream completes.
     */
    internal fun zipTranslationFromLocal(
        translationFromLocal: Flowable<TranslationsForProject>,
        translationFromAssets: Flowable<TranslationsForProject>,
        project: String
    ): Flowable<TranslationsForProject> =
        Flowable.zip(
            translationFromLocal,
            translationFromAssets,
            GetTranslationsUseCaseZipTranslationFromLocalClosure(project)
        )

    @Throws(IOException::class)
    fun saveTranslations(
        translations: Map<String, Map<String, String>>,  //projectName , translations[key -> value]
        translationLanguage: TranslationLanguage
    ) =
        translations.forEach {
            // An empty map is skipped, so no file is stored for that project.
            val translationsList = it.value.takeIf { translations -> translations.isNotEmpty() } ?: return@forEach

            val json = config.translationMapper.marshallLocalTranslations(translationsList)

            // The file name prefix is "_FALLBACK" for a Fallback language and an empty string for
            // any other type.
            config.translationRemoteRepository.storeTranslations(
                translationsJson = json,
                projectName = it.key,
                languageCode = translationLanguage.language,
                fileNamePrefix = translationLanguage.composeFileSuffix()
            )
        }

    /**
     * Calendar.getInstance uses the default time zone, so midnight is local time; a stamp at 15:30
     * on the 10th gives 00:00 on the 9th.
     */
    private fun Long.resetDateToPreviousDayMidnight(): Date =
        config.dateFormatter.fromLong(this).let {
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                // Adding -1 to DAY_OF_MONTH rolls back across months, so the 1st of March becomes
                // the last day of February.
                add(Calendar.DAY_OF_MONTH, -1)
            }.time
        }

    /**
     * Only dates passing the closure filter and the check against the saved stamp are written;
     * onErrorComplete turns any failure into normal completion.
     */
    fun syncLastUpdatedDate(): Completable =
        Observable.fromIterable(config.lastUpdatedDates)
            .filter(GetTranslationsUseCaseSyncLastUpdatedDateClosure)
            .flatMap(::verifySavedTimeStamp)
            .flatMapCompletable(::updateSavedTimeStamp)
            .onErrorComplete()

    /**
     * The write happens on each subscription, and an exception from it is passed to the emitter as
     * an error.
     */
    private fun updateSavedTimeStamp(timeStampInfo: TranslationTimeStampInfo): Completable =
        Completable.create { emitter ->
            config.translationLocalRepository.updateTimeStamp(timeStampInfo)
            emitter.onComplete()
        }

    /**
     * Emits the provided info only when the saved stamp passes the closure filter; otherwise the
     * result is empty and nothing is written.
     */
    private fun verifySavedTimeStamp(
        providedDate: TranslationTimeStampInfo
    ): Observable<TranslationTimeStampInfo> =
        config.translationLocalRepository
            .getSavedTimeStamp(
                providedDate.translationLanguage,
                providedDate.translationProject
            )
            .filter(GetTranslationsUseCaseVerifySavedTimeStampClosure)
            .map(GetTranslationsUseCaseVerifySavedTimeStampClosure2(providedDate))
            .toObservable()

    internal fun composeTranslation(
        translationType: TranslationType,
        translationSource: TranslationSource,
        translationMap: Map<String, Map<String, String>>
    ): Translation =
        Translation(translationType, translationSource, translationMap)

    internal fun TranslationLanguage.composeFileSuffix() =
        if (languageType is TranslationType.Fallback)
            FALLBACK_FILE_EXTENSION
        else
            ""

    /**
     * Instances come from the holder, which is given the constructor reference and receives the
     * config.
     */
    companion object : SingletonHolder<GetTranslationsUseCase, TranslationManagerUseCaseConfig>(::GetTranslationsUseCase) {
        private const val FALLBACK_FILE_EXTENSION = "_FALLBACK"
    }
}
