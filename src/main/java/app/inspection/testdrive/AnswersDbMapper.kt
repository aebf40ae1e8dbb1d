package app.inspection.testdrive

import app.answers.AnswerDao
import com.brisavia.purchaseapp.db.answers.models.AnswerEntity
import io.reactivex.Observable
import questionnaire.BinaryAnswer
import questionnaire.MultipleChoiceAnswer
import questionnaire.NotAvailableAnswer
import questionnaire.QuestionNode
import questionnaire.RootQuestion
import questionnaire.SingleChoiceAnswer

/**
 * Missing class, written from its callers (app/testdrive2's answers repository and its steps, app/di6's definitions):
 * turns the test-drive question tree into rows of the `answers` table and back. Each node is one row under its parent's
 * id (a root under 0, the parent id that the DAO's root query reads); the row's class type names the node's kind.
 */
class AnswersDbMapper {

    /** The rows of the whole tree, parents before their children. */
    fun toEntities(inspectionId: Int, section: Int, nodes: List<QuestionNode>): List<AnswerEntity> {
        val entities = ArrayList<AnswerEntity>()
        nodes.forEach { addEntities(it, ROOT_PARENT_ID, inspectionId, section, entities) }
        return entities
    }

    /** The node of one row, without its children (loadAnswers reads those). */
    fun fromEntity(entity: AnswerEntity): QuestionNode = when (entity.classType) {
        BINARY -> BinaryAnswer(entity.id, entity.title, positiveId = entity.positiveId,
            negativeId = entity.negativeId, state = entity.binaryState)
        NOT_AVAILABLE -> NotAvailableAnswer(entity.id, entity.title, positiveId = entity.positiveId,
            negativeId = entity.negativeId, notAvailableId = entity.notAvailableId, state = entity.binaryState,
            isAvailable = entity.checkedState)
        MULTIPLE_CHOICE -> MultipleChoiceAnswer(entity.id, entity.title, isChecked = entity.checkedState)
        SINGLE_CHOICE -> SingleChoiceAnswer(entity.id, entity.title, isChecked = entity.checkedState)
        else -> RootQuestion(entity.id, entity.title, mutableListOf())
    }

    /** Emits the stored roots with their stored children, read level by level from the DAO. */
    // testdrive/answers' AnswersRepository's names: a stored row as a node, stored nodes with their children, and rows of its nodes
    fun toModel(entity: AnswerEntity): QuestionNode = fromEntity(entity)

    fun toNetObservable(nodes: List<Any>, answerDao: AnswerDao): Observable<List<QuestionNode>> =
        loadAnswers(nodes.map { it as QuestionNode }, answerDao)

    @JvmName("toEntitiesOfAny")
    fun toEntities(inspectionId: Int, section: Int, nodes: List<Any>): List<AnswerEntity> =
        toEntities(inspectionId, section, nodes.map { it as QuestionNode })

    // The emitting rendering's names (AnswerEmitter, AnswerListEmitter, AnswerEntityListMapper): a stored row as a node,
    // and the answers handed on with this answer's stored children loaded.
    operator fun invoke(entity: AnswerEntity): QuestionsAnswer = fromEntity(entity)

    fun emitAnswers(answer: QuestionNode, answerDao: AnswerDao, emitter: Emitter<List<QuestionNode>>, answers: List<QuestionNode>) =
        emitter.emit(answers.map { if (it.id == answer.id) withChildren(it, answerDao) else it })

    fun loadAnswers(nodes: List<QuestionNode>, answerDao: AnswerDao): Observable<List<QuestionNode>> =
        Observable.fromCallable { nodes.map { withChildren(it, answerDao) } }

    private fun withChildren(node: QuestionNode, answerDao: AnswerDao): QuestionNode {
        // The generated DAO's children query yields the list of rows under this parent id.
        val rows = answerDao.observeQuestion(node.id).blockingGet().orEmpty()
        val children = rows.map { withChildren(fromEntity(it), answerDao) }
        return when (node) {
            is RootQuestion -> node.copy(children = children)
            is BinaryAnswer -> node.apply { this.children.clear(); this.children.addAll(children) }
            is NotAvailableAnswer -> node.apply { this.children.clear(); this.children.addAll(children) }
            is MultipleChoiceAnswer -> node.apply { this.children.clear(); this.children.addAll(children) }
            is SingleChoiceAnswer -> node.apply { this.children.clear(); this.children.addAll(children) }
        }
    }

    private fun addEntities(node: QuestionNode, parentId: Int, inspectionId: Int, section: Int, into: MutableList<AnswerEntity>) {
        val dbId = "$inspectionId-$section-${node.id}"
        into.add(
            when (node) {
                is BinaryAnswer -> AnswerEntity(dbId, node.id, parentId, section, inspectionId, node.translationKey,
                    BINARY, node.state, false, node.positiveId, node.negativeId)
                is NotAvailableAnswer -> AnswerEntity(dbId, node.id, parentId, section, inspectionId, node.translationKey,
                    NOT_AVAILABLE, node.state, node.isAvailable, node.positiveId, node.negativeId, node.notAvailableId)
                is MultipleChoiceAnswer -> AnswerEntity(dbId, node.id, parentId, section, inspectionId, node.translationKey,
                    MULTIPLE_CHOICE, 0, node.isChecked)
                is SingleChoiceAnswer -> AnswerEntity(dbId, node.id, parentId, section, inspectionId, node.translationKey,
                    SINGLE_CHOICE, 0, node.isChecked)
                is RootQuestion -> AnswerEntity(dbId, node.id, parentId, section, inspectionId, node.translationKey,
                    ROOT, 0, false)
            }
        )
        node.children.forEach { addEntities(it, node.id, inspectionId, section, into) }
    }

    companion object {
        private const val ROOT_PARENT_ID = 0

        // the row's class_type: which QuestionNode it stores
        private const val ROOT = 0
        private const val BINARY = 1
        private const val NOT_AVAILABLE = 2
        private const val MULTIPLE_CHOICE = 3
        private const val SINGLE_CHOICE = 4
    }
}

// A stored answer as AnswerEntityListMapper names it.
typealias QuestionsAnswer = QuestionNode

// Where AnswerEmitter, AnswerListEmitter and ListEmitLambda hand the loaded answers on.
fun interface Emitter<T> {
    fun emit(value: T)
}
