/*
 * Renders the empty paint-thickness screen as one column, with an icon, a title, an add-data
 * button, an info row, and a skip button at the bottom. Neither button changes anything itself;
 * each one only forwards an action to GardeRaViewModel through dispatchAction. OnAddDataClicked is
 * sent for adding data and OnSubmitClicked for skipping, so the view model decides what happens
 * next. Every visible text comes from an AdditionalInfoDao key wrapped in Tk. The root and the key
 * children carry test tags from the semantics objects, which lets UI tests find them by resource
 * id.
 */
package `in`

import app.ui.components.Button
import app.ui.components.LabelText
import app.ui.components.PrimaryButton
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisavia.inspectionapp.R
import ui.theme.ColorPalette
import app.form.state.OnAddDataClicked
import app.form.state.OnSubmitClicked
import app.form.state.GardeRaViewModel
import ui.label.Tk

@Composable
fun GardeRaScreen(
    viewModel: GardeRaViewModel
) {
    // Tagging the root with EmptyScreenTagSemantics exposes this column's tag and every child tag
    // beneath it as resource ids.
    Column(
        modifier = Modifier
            .semantics(properties = EmptyScreenTagSemantics)
            .semantics(properties = EmptyScreenSemantics)
            .fillMaxSize()
            .padding(start = 16.dp, top = 60.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This image and the Spacer further down both have weight 1f, so the height left after the
        // unweighted children are measured is split evenly between them.
        Image(
            modifier = Modifier
                .height(80.dp)
                .wrapContentWidth(align = Alignment.CenterHorizontally)
                .weight(1f),
            painter = painterResource(id = R.drawable.ic_paint_thickness),
            contentDescription = "",
            colorFilter = ColorFilter.tint(ColorPalette.Primary)
        )
        LabelText(
            Tk(AdditionalInfoDao.addDataTitle),
            modifier = Modifier
                .semantics(properties = EmptyScreenAddMessageSemantics)
                .fillMaxWidth()
                .padding(start = 42.dp, end = 42.dp)
            ,
            textAlign = TextAlign.Center,
        )

        // Tapping the button only dispatches OnAddDataClicked to the view model.
        PrimaryButton(
            Tk(AdditionalInfoDao.addDataButtonText),
            onClick = {
                viewModel.dispatchAction(OnAddDataClicked)
            },
            modifier = Modifier
                .semantics(properties = EmptyScreenAddDataButtonSemantics)
                .padding(start = 42.dp, top = 24.dp, end = 42.dp)
                .fillMaxWidth(),
        )
        // The row centres the info icon and the description horizontally, and the icon is
        // vertically centred against text that may wrap onto several lines.
        Row(
            modifier = Modifier
                .padding(start = 10.dp, top = 24.dp, end = 42.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                modifier = Modifier.align(Alignment.CenterVertically).padding(end = 16.dp),
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = ""
            )
            LabelText(
                Tk(AdditionalInfoDao.addDataDescription),
                modifier = Modifier
                    .semantics(properties = EmptyScreenSkipMessageSemantics)
                    .fillMaxWidth()
                ,
                textAlign = TextAlign.Start,
            )
        }

        // Pushes the skip button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The skip button sends OnSubmitClicked through the same dispatchAction path as the
        // add-data button and passes no data of its own.
        Button(
            Tk(AdditionalInfoDao.skipButton),
            onClick = {
                viewModel.dispatchAction(OnSubmitClicked)
            },
            modifier = Modifier
                .semantics(properties = EmptySkipButtonSemantics)
                .padding(top = 24.dp)
                .fillMaxWidth()
                .align(Alignment.End),
        )
    }
}
