/*
 * Declares Room access to the guaranteed_price table, where every query and update matches a row
 * by both id and user_id.
 */
package app.galvalio.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.galvalio.GalvaLioEntity
import kotlinx.coroutines.flow.Flow
import io.reactivex.Maybe

@Dao
interface GalvaLioDao {

    /**
     * A Flow return lets Room emit the current row, or null, again after each change to the table.
     */
    @Query("SELECT * FROM guaranteed_price WHERE id = :galvaLioId AND user_id = :userId")
    fun observeGalvaLio(galvaLioId: Int, userId: Long): Flow<GalvaLioEntity?>

    @Query("SELECT * FROM guaranteed_price WHERE id = :galvaLioId AND user_id = :userId")
    suspend fun getGalvaLio(galvaLioId: Int, userId: Long): GalvaLioEntity?

    @Query("SELECT * FROM guaranteed_price WHERE id = :id AND user_id = :userId")
    fun observeGalvaLioRx(id: Int, userId: Long): Maybe<GalvaLioEntity?>

    @Query("UPDATE guaranteed_price SET guaranteed_price_requested=:requested WHERE id = :id AND user_id = :userId")
    suspend fun updateGalvaLioRequested(id: Int, userId: Long, requested: Boolean)

    /**
     * REPLACE swaps in the new row when its key conflicts with an existing one, instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertGalvaLio(galvaLio: GalvaLioEntity)

    @Query("UPDATE guaranteed_price SET is_guaranteed_price_available=:transportStatus WHERE id = :id AND user_id = :userId")
    suspend fun updateTransportStatus(id: Int, userId: Long, transportStatus: String?)
}
