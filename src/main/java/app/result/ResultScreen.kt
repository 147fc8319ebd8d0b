/*
 * Draws the Result destination: a list of found threats with a delete control per row, or a done
 * button once that list is empty, over a credit line with an inline logo. ResultScreen reads the
 * list through a derivedStateOf remembered per view model. It keeps a package-removed receiver
 * registered for as long as it stays composed. The two AnimatedVisibility blocks take opposite
 * conditions, so when the list empties the rows slide out and the button slides in.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.AnimatedItemScope
import app.ui.AppTopBar
import app.ui.BackButton
import com.soltara.security.app.R
import com.soltara.security.app.engine.model.ThreatData

@Composable
fun ResultScreen(
    viewModel: ResultViewModel = viewModel(),
    onBack: () -> Unit = {},
    onDone: () -> Unit = {},
    onDelete: (ThreatData) -> Unit = {}
) {
    // Keyed on viewModel, so a different view model instance gets a new derived state; the cast
    // below takes the value to be a List of ThreatData.
    val store = remember(viewModel) { derivedStateOf(ThreatStoreAccessor(viewModel)) }
    @Suppress("UNCHECKED_CAST")
    val threats = store.value as List<ThreatData>
    val activity = LocalContext.current as Activity
    // Drops an app's row once the system has removed its package.
    DisposableEffect(activity, viewModel) {
        val receiver = ResultViewModel.PackageRemovedReceiver(viewModel)
        // The filter needs the package data scheme, because removal broadcasts carry a package URI
        // and a filter with no scheme does not match intents that have data.
        activity.registerReceiver(receiver, IntentFilter(Intent.ACTION_PACKAGE_REMOVED).apply { addDataScheme("package") })
        // Its disposal runs when the screen leaves composition, or when activity or viewModel
        // changes, before the effect registers again.
        ReceiverDisposable(activity, receiver)
    }

    Column(Modifier.fillMaxSize().systemBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        AppTopBar(stringResource(R.string.result_title)) { BackButton(ForwardAction(onBack) as () -> Unit) }
        // Weight 1f gives the block the height left between the top bar and the credit line.
        AnimatedVisibility(
            threats.isNotEmpty(), Modifier.weight(1f),
            slideInVertically(initialOffsetY = NegativeIndexMapper.INSTANCE as (Int) -> Int),
            slideOutVertically(targetOffsetY = IndexIdentity.INSTANCE as (Int) -> Int)
        ) {
            // One ThreatListItem serves every row; each row passes its index along with an
            // AnimatedItemScope wrapping the lazy item scope.
            val item = ThreatListItem(threats, onDelete, 0)
            LazyColumn {
                // Keys are null, so rows are identified by position; ThreatListAccessor over the
                // same list supplies each row's content type.
                items(threats.size, null, ThreatListAccessor(threats)) { index ->
                    item.invoke(AnimatedItemScope(this), index, currentComposer, 0)
                }
            }
        }
        AnimatedVisibility(
            threats.isEmpty(), Modifier.weight(1f),
            slideInVertically(initialOffsetY = IndexIdentityAlt.INSTANCE as (Int) -> Int),
            slideOutVertically(targetOffsetY = NegativeIndexMapperAlt.INSTANCE as (Int) -> Int)
        ) {
            Button(onDone) { Text(stringResource(R.string.result_done)) }
        }
        Text(
            buildAnnotatedString {
                append(stringResource(R.string.home_power_by))
                append(" ")
                // This id must match the key in inlineContent below, where a 15 by 18 sp
                // placeholder, centered vertically, holds the logo.
                appendInlineContent("trustlook_logo")
                append(stringResource(R.string.home_trustlook))
            },
            Modifier.padding(16.dp),
            color = Color.White,
            fontSize = 14.sp,
            inlineContent = mapOf(
                "trustlook_logo" to InlineTextContent(
                    Placeholder(15.sp, 18.sp, PlaceholderVerticalAlign.Center)
                ) { ResultScreenContent.content(it, currentComposer, 0) }
            )
        )
    }
}

/** One threat: an app by its name (else its package), a file by its path, and its delete control. */
@Composable
fun ThreatItem(threat: ThreatData, modifier: Modifier = Modifier, onDelete: (ThreatData) -> Unit) {
    Row(modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // Type 1 shows the app name, else the package name, else an empty string; any other
            // type shows the file path, or empty when it is null.
            Text(if (threat.type == 1) threat.appName ?: threat.packageName.orEmpty() else threat.filePath.orEmpty(), color = Color.White, fontSize = 16.sp)
            threat.virusName?.let { Text(it, color = Color.White, fontSize = 12.sp) }
        }
        IconButton({ onDelete(threat) }) {
            Icon(Icons.Filled.Delete, stringResource(R.string.result_delete), tint = Color.White)
        }
    }
}
