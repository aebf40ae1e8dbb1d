/*
 * Room DAO for the verification table. It observes one record by inspection and purchase user ids,
 * and its insert replaces any row with the same key.
 */
package app.verification2

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import io.reactivex.Maybe

@Dao
interface VerificationDao {
    
    fun observeVerification(inspectionId: Int, purchaseUserId: Long): Maybe<VerificationEntity>
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVerification(verification: VerificationEntity)
}
