/*
 * Draws a full-screen hotline notice: a blocked icon, a title and description, and, pinned to the
 * bottom, the service number line with a call button and an optional logout button. The composable
 * keeps no state of its own and hands both clicks straight to the caller's lambdas. Text comes
 * from three sources: title and description are passed in and wrapped in Tk, the number line is
 * built from a string resource plus a label read from the translation wrapper, and the button
 * labels use fixed keys.
 */
package app.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisavia.inspectionapp.R
import app.ui.components.Button
import app.ui.components.renderLabel as Label
import app.ui.components.OutlinedButton
import ui.label.Label as PlainLabel
import ui.label.Tk
import ui.theme.ColorPalette
import app.pricing3.LocalEvaTranslationWrapper as LocalTranslationsWrapper

@Composable
fun showHotlineInfo(
    title: String,
    description: String,
    serviceNumber: String,
    shouldShowLogout: Boolean,
    onNumberClick: () -> Unit,
    onLogoutClick: () -> Unit
) {
    // Reading the composition local gives whatever translation wrapper the nearest ancestor
    // provides, so this must run inside composition under such a provider.
    val translationWrapper = LocalTranslationsWrapper.current
    // The translated title may contain literal "\n" sequences, which are stripped here
    val message =
        translationWrapper.getLabel("lqa_hotlineNumber_title")
            .replace("\\n", "")

    Scaffold {
        Box(modifier = Modifier.fillMaxSize().background(ColorPalette.screenBackground)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 154 dp spacer plus the image's 24 dp top padding puts the icon's top 178 dp
                // below the start of the column.
                Spacer(modifier = Modifier.height(154.dp))
                // Padding comes before the size modifiers, so the 60 dp square sits below the 24
                // dp gap and the image takes 84 dp of height in all; the null contentDescription
                // leaves the icon without a spoken label.
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_empty_blocked),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 24.dp).height(60.dp).width(60.dp).wrapContentSize(),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.height(32.dp))
                Label(
                    label = Tk(title),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(32.dp))
                Label(
                    label = Tk(description),
                    modifier = Modifier.padding(horizontal = 32.dp),
                    color = ColorPalette.secondaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                // This inner Column takes the height left over by the items above and stacks its
                // children from the bottom, so the number line and buttons stay at the lower edge
                // whatever the title and description lengths.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The translated hotline title, with its literal "\n" sequences removed, and
                    // serviceNumber go in as the two format arguments, and the resource's own
                    // pattern decides how they are joined. The finished string is wrapped in
                    // PlainLabel, unlike the Tk-wrapped title and description.
                    Label(
                        label = PlainLabel(
                                stringResource(
                                    R.string.lqa_format_value,
                                    message,
                                    serviceNumber
                                )
                        ),
                        modifier = Modifier.padding(24.dp),
                        color = ColorPalette.secondaryText,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                    Card {
                        // With logout shown, call-now becomes an outlined button above a filled
                        // logout button; otherwise call-now is the only, filled button. Both
                        // layouts use onNumberClick, so the call action is the same either way.
                        if (shouldShowLogout) {
                            Column(modifier = Modifier.padding(8.dp)) {
                                OutlinedButton(
                                    label = Tk("lqa_callNow_title"),
                                    onClick = onNumberClick,
                                    modifier = Modifier.fillMaxWidth()
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Button(
                                    label = Tk("navigation_menu_logout"),
                                    onClick = onLogoutClick,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }
                        } else {
                            Button(
                                label = Tk("lqa_callNow_title"),
                                onClick = onNumberClick,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}
