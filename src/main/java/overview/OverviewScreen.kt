package overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.Label
import overview2.OverviewSection
import ui.label.Tk

/** The PI overview: its sections in two columns; picking one opens it. */
@Composable
fun OverviewScreen(viewModel: OverviewViewModel) {
    val state by viewModel.state.collectAsState()
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(state.sections) { section ->
            OverviewSectionItem(section) { viewModel.dispatchAction(SectionSelected(section)) }
        }
    }
}

@Composable
private fun OverviewSectionItem(section: OverviewSection, onClick: () -> Unit) {
    Card(Modifier.height(132.dp).clickable(onClick = onClick), elevation = 4.dp) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(section.image), contentDescription = "")
            Spacer(modifier = Modifier.height(14.dp))
            Label(Tk(section.title), fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}
