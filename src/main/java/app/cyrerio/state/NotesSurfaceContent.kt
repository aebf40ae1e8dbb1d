package app.cyrerio.state

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featureevaluationservice.ui.notes.CyreRioFragment

/** The notes screen's surface (notesSurfaceLambda) as the composable the fragment's compose view calls. */
@Composable
fun CyreRioFragment.NotesSurfaceLambda() = notesSurfaceLambda(this)()
