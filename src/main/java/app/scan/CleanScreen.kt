/*
 * Shows the scan screen and starts a storage scan on its own thread when the screen enters
 * composition. The scan stops through a dispose result when the screen leaves. The content part
 * collects the view model's threats, progress and current file flows. Progress changes are
 * animated, and the caller gets the threat list once the animated bar reaches full.
 */
package app.scan

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ralvorio.StorageScanTask
import app.ui.AppTopBar
import app.ui.BackButton
import app.screen.LottieAnimation
import com.soltara.security.app.AntiVirusApplication
import com.soltara.security.app.R
import com.soltara.security.app.engine.model.ThreatData
import java.util.ArrayList

/**
 * ARGB white with partial alpha, used as the progress bar's track color.
 */
val ProgressColor = Color(0x4DFFFFFF)

@Composable
fun CleanScreenWithEffects(
    viewModel: ScanViewModel = viewModel(),
    onBack: () -> Unit = EmptyDismissAction,
    onResult: (ArrayList<ThreatData>) -> Unit = EmptyResultCallback
) {
    // The remembered State object stays the same across recompositions, so the effect keyed on it
    // starts the scan only once while the screen stays composed.
    val effectKey = rememberUpdatedState(true)
    val context = LocalContext.current
    val view = LocalView.current
    // Starts the cloud scan; skipped in the layout preview.
    if (!view.isInEditMode) {
        DisposableEffect(effectKey) {
            val application = context.applicationContext as AntiVirusApplication
            val cloudScanner = application.ralvoRioClient
            // The scan runs on a plain thread, not a coroutine, so leaving composition does not
            // stop it. Only the client's cancelled flag, set in dispose, can end it.
            val threadWithCloudScanner = Thread(StorageScanTask(cloudScanner, ScanListener(viewModel)))
            threadWithCloudScanner.start()
            // Returned as the effect's result, so its dispose runs when the screen leaves
            // composition.
            ScanDisposable(viewModel, context)
        }
    }

    CleanContent(
        viewModel, onBack, onResult
    )
}

@Composable
fun CleanContent(
    viewModel: ScanViewModel = viewModel(),
    onBack: () -> Unit = EmptyAction,
    onResult: (ArrayList<ThreatData>) -> Unit = EmptyResultListener
) {
    val threats = viewModel.threats.collectAsState()
    val progressValue = viewModel.progress.collectAsState()
    // Each new progress target is reached over 3 seconds at constant speed, for example 0.4 to 0.8
    // in 3000 ms.
    val progressAnimation = tween<Float>(durationMillis = 3000, easing = LinearEasing)
    val animatedProgress by animateFloatAsState(
        targetValue = progressValue.value,
        animationSpec = progressAnimation,
        finishedListener = { if (it == 1f) onResult(threats.value) }
    )
    val scanningFile = viewModel.scanningFile.collectAsState()
    // While no file name has arrived yet, the waiting text is shown instead.
    val fileStatus = if (scanningFile.value.isEmpty()) {
        stringResource(R.string.clean_waiting)
    } else scanningFile.value

    Box(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
        AppTopBar(stringResource(R.string.clean_title), { BackButton(onBack) })

        // A fixed 312 by 400 dp area that centers the animation and pins the file text and bar to
        // its bottom.
        Box(modifier = Modifier.align(Alignment.Center).size(312.dp, 400.dp)) {
            Box(modifier = Modifier.size(250.dp).align(Alignment.Center)) {
                LottieAnimation("scan_scanning", Modifier.fillMaxSize())
            }

            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = fileStatus,
                    modifier = Modifier.width(300.dp),
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.height(10.dp))
                LinearProgressIndicator(
                    progress = animatedProgress,
                    modifier = Modifier.clip(RoundedCornerShape(40)).size(289.dp, 16.dp),
                    color = Color.White,
                    trackColor = ProgressColor
                )
            }
        }
    }
}
