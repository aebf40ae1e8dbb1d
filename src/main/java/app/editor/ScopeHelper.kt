@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.editor

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue
import com.brisavia.inspectionapp.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Helpers for coroutine scopes and for converting text field values for the input method.
 */
object ScopeHelper {
    val viewAttributes = intArrayOf(R.attr.implementationMode, R.attr.scaleType)

    /**
     * Creates a scope with the given context, adding a [Job] when the context has none.
     */
    fun createScope(context: CoroutineContext): CoroutineScope {
        // A scope without a Job could not be cancelled by cancelScope, so one is added when the
        // context lacks it.
        val scopeContext = if (context[Job] == null) context + Job() else context
        return CoroutineScope(scopeContext)
    }

    /**
     * Creates a scope with a supervisor job on the main dispatcher.
     */
    fun createDefaultScope(): CoroutineScope {
        // The supervisor job keeps one failing child from cancelling its siblings or the scope.
        return CoroutineScope(
            SupervisorJob() + Dispatchers.Main,
        )
    }

    /**
     * Cancels a scope and all its children.
     */
    fun cancelScope(
        scope: CoroutineScope,
        cause: CancellationException?,
    ) {
        // Throws when the context holds no Job, rather than silently ignoring the cancel request.
        scope.coroutineContext[Job]?.cancel(cause)
            ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
    }

    /**
     * Executes a block within a scope and returns the result.
     */
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /**
     * Checks if a scope is active; a scope without a job counts as active.
     */
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.coroutineContext[Job]?.isActive ?: true

    /**
     * Converts a [TextFieldValue] to [ExtractedText] for the input method.
     */
    fun toExtractedText(value: TextFieldValue): ExtractedText {
        return ExtractedText().apply {
            text = value.annotatedString.text
            startOffset = 0
            // The whole text is reported, so the partial range spans from 0 to its full length.
            partialEndOffset = value.annotatedString.text.length
            // A partial start offset of -1 marks the text as a full replacement, not a partial
            // change.
            partialStartOffset = -1
            // min and max order the selection even when it was made backwards.
            selectionStart = value.selection.min
            selectionEnd = value.selection.max
            // Text holding a newline is reported as multi-line; otherwise the single-line flag is
            // set.
            flags =
                if (value.annotatedString.text.contains('\n')) {
                    0
                } else {
                    ExtractedText.FLAG_SINGLE_LINE
                }
        }
    }
}
