/*
 * Combines the local and remote damage lists into a non-saved-data trigger. When the two lists
 * differ, the stored damages are read and compared with the local list. A difference locks the
 * trigger to the damages screen; otherwise the incoming trigger is passed on unchanged.
 */
package app.inspection

import app.wheel.DamageItemEntity
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger
import solrira.nonsaveddata.NonSavedDataScreen
import nonsaveddata.lockWithScreen

class DamagesChangeCombiner(
    private val damagesRepository: DamageRepository,
    private val params: CheckNonSavedDataParams
) : io.reactivex.functions.BiFunction<List<DamageItemEntity>, List<DamageItemEntity>, CheckNonSavedDataTrigger> {
    override fun apply(
        localDamages: List<DamageItemEntity>,
        remoteDamages: List<DamageItemEntity>
    ): CheckNonSavedDataTrigger {
        // Only when local and remote differ are the stored damages read again
        val damages = when {
            // The size mismatch is tested first, which keeps the index-based comparison in the
            // next branch inside the shorter list.
            localDamages.size != remoteDamages.size -> (DamageRepository.loadDamages(
                damagesRepository.appDatabase.appDatabaseManager.database.damagesDao()
                , params
            ).c() as List<DamageItemEntity>)
            !DamageRepository.areDamageListsEqual(localDamages, remoteDamages) -> DamageRepository.loadDamages(
                damagesRepository.appDatabase.appDatabaseManager.database.damagesDao(),
                params
            ).c() as List<DamageItemEntity>
            else -> null
        }

        return when {
            // Sizes are compared before items so that the index walk stays in range. For example,
            // local [a] against stored [a, b] locks the screen.
            damages != null &&
                !(localDamages.size == damages.size &&
                    DamageRepository.areDamageListsEqual(localDamages, damages)) ->
                params.trigger.lockWithScreen(NonSavedDataScreen.Damages)

            else -> params.trigger
        }
    }
}
