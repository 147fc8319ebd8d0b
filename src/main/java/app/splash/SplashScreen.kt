/*
 * Draws a splash page with the app logo centred on screen and, pinned to the bottom, a continue
 * button that can be gated behind a privacy-policy checkbox. SplashRoute layers the two in one
 * Box, while SplashScreen reads the application's privacy flag and the is_first_open preference to
 * decide whether the checkbox row shows and whether the button starts enabled. Pressing the
 * enabled button clears is_first_open before calling onFinished, so the gate can only appear while
 * that preference is still true.
 */
package app.splash

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.soltara.security.app.AntiVirusApplication
import com.soltara.security.app.R
import app.screen.LottieAnimation
import app.ui.theme.GradientEnd
import app.ui.theme.GradientStart
import app.preferences.AppPreferences

/**
 * The header and the bottom controls share one full-screen Box inset by the system bars, and
 * SplashScreen is drawn over the header.
 */
@Composable
public fun SplashRoute(
    viewModel: SplashViewModel = viewModel(),
    onFinished: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // fillMaxSize then wrapContentSize centres the header in the Box, and fillMaxWidth(0.7f)
        // then caps it at 70% of that width.
        AppLogoHeader(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.Center)
                .fillMaxWidth(0.7f),
        )
        SplashScreen(
            viewModel = viewModel,
            modifier = Modifier.align(Alignment.BottomCenter),
            onFinished = onFinished,
        )
    }
}

@Composable
public fun SplashScreen(
    viewModel: SplashViewModel = viewModel(),
    modifier: Modifier = Modifier,
    onFinished: () -> Unit = {},
) {
    val context: Context = LocalContext.current
    val app = context.applicationContext as AntiVirusApplication
    val isPrivacyAgreed = app.isAppPrivacyAgreed
    // Read again on every recomposition, and true is the default when the key has never been
    // written.
    val isFirstOpen = AppPreferences.get(context).getBoolean("is_first_open", true)
    // remember fixes the initial value on first composition: with privacy agreed and is_first_open
    // true it starts false, so the button is dimmed and the checkbox unchecked; in every other
    // case it starts true and the checkbox row is hidden.
    val privacyAgreementVisible = remember {
        mutableStateOf(!isPrivacyAgreed || !isFirstOpen)
    }
    val privacyText = buildAnnotatedString {
        val agreeFormat = stringResource(R.string.splash_agree_policy)
        val policyName = stringResource(R.string.splash_policy)
        // The formatted hint embeds the policy name, and the first occurrence of that name is the
        // span that gets underlined and tagged with the policy URL.
        val privacyHintText = String.format(agreeFormat, policyName)
        val policyTextIndex = privacyHintText.indexOf(policyName)
        append(privacyHintText)
        addStyle(
            SpanStyle(textDecoration = TextDecoration.Underline),
            policyTextIndex,
            policyName.length + policyTextIndex,
        )
        // The URL annotation covers exactly the underlined range, which the ClickableText below
        // looks up by tap offset.
        addStringAnnotation(
            tag = "URL",
            annotation = "https://privacy.example/policy",
            start = policyTextIndex,
            end = policyName.length + policyTextIndex,
        )
    }
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = modifier.then(Modifier.padding(bottom = 78.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The Lottie button, gray overlay and label are stacked in that order, so the overlay
        // covers the animation but not the text.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(29.dp))
                .size(width = 267.dp, height = 56.dp),
            contentAlignment = Alignment.Center,
        ) {
            LottieAnimation(
                assetName = "splash_button",
                modifier = Modifier.fillMaxSize(),
                onClick = {
                    if (privacyAgreementVisible.value) {
                        // Writing is_first_open false before onFinished means a later SplashScreen
                        // starts with the state true and no checkbox; taps while the state is
                        // false do nothing.
                        AppPreferences.get(context).edit().putBoolean("is_first_open", false).apply()
                        onFinished()
                    }
                },
            )

            // Dims the button until the policy is accepted
            if (!privacyAgreementVisible.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Gray),
                )
            }

            // The label is painted with a horizontal gradient between the theme's two gradient
            // colours.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(brush = Brush.horizontalGradient(listOf(GradientStart, GradientEnd)))) {
                        append(stringResource(R.string.splash_continue))
                    }
                },
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // The 29.dp row height matches the 29.sp line height of the policy text.
        Row(
            modifier = Modifier.height(29.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is the same condition that makes the state start false, so the checkbox shows
            // when ticking it is needed to enable the button; it uses the plain values, not the
            // state, so unticking keeps the row visible.
            if (isFirstOpen && isPrivacyAgreed) {
                Checkbox(
                    checked = privacyAgreementVisible.value,
                    onCheckedChange = { privacyAgreementVisible.value = it },
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color.Gray,
                        uncheckedColor = Color.White,
                        checkmarkColor = Color.Black,
                    ),
                )
                // On a tap, the URL annotation at the tapped character offset, if any, is opened
                // through the platform URI handler, and taps outside the policy span do nothing.
                ClickableText(
                    text = privacyText,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 29.sp,
                    ),
                    onClick = { offset ->
                        privacyText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                            .firstOrNull()
                            ?.let { annotation -> uriHandler.openUri(annotation.item) }
                    },
                )
            }
        }
    }
}

/**
 * A vertical stack of the 96.dp logo, the app name and the subtitle, centred horizontally and
 * sized by the caller's modifier.
 */
@Composable
public fun AppLogoHeader(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_logo_foreground),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
        )
        Spacer(modifier = Modifier.height(23.dp))
        Text(
            text = stringResource(R.string.app_name),
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 26.sp,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(R.string.app_sub_title),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        )
    }
}
