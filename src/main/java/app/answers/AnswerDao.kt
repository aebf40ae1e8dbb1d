/*
 * Room DAO for answer rows. Inserts take any number of entities and replace rows whose key already
 * exists. Reads return answers either as a blocking list or as RxJava Maybe results.
 */
package app.answers

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brisavia.purchaseapp.db.answers.models.AnswerEntity

import io.reactivex.Maybe

import java.util.ArrayList

@Dao
interface AnswerDao {
    
    @WorkerThread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAnswers(vararg answer: AnswerEntity)
    
    /**
     * Filters on both inspection_id and section_id and sorts ascending by the order column. Rows
     * come back in that stored order.
     */
    @WorkerThread
    @Query("SELECT * FROM answers WHERE inspection_id == :inspectionId AND section_id == :sectionId ORDER BY answers.order ASC")
    fun getAnswers(inspectionId: Int, sectionId: Int): ArrayList<AnswerEntity>
    
    fun observeQuestion(questionId: Int): Maybe<List<AnswerEntity>>
    
    fun observeAnswers(
            inspectionId: Int,
            sectionId: Int
    ): Maybe<List<AnswerEntity>>
    
    fun observeAnswer(inspectionId: Int, sectionId: Int): Maybe<List<AnswerEntity>>
    
}
