/*
 * Builds a rating dialog with a banner, a title, an optional encouragement line, a row of five
 * tappable stars and, for low ratings, a list of problem options. RateDialog wraps RateUsPanel in
 * BaseDialog. RateUsPanel owns the chosen rating in saveable state and passes it down to
 * RateUsDialogBody, which reports taps back through onRate so the panel can store the value and
 * forward it. The body picks its texts, and whether the stars animate, from the application's
 * enabled flag, and treats a layout preview as enabled. A rating of 1 to 4 shows ProblemList, and
 * its choice is reported together with the current rating through onProblem.
 */
package app.screen

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soltara.security.app.AntiVirusApplication
import com.soltara.security.app.R
import kotlinx.coroutines.launch

/**
 * These colors are shared by all the composables below, and the text and borders all use the same
 * dark grey.
 */
private val backgroundColor = Color.White
private val primaryTextColor = Color(0xFF2A2929)
private val accentColor = Color(0xFF2A2929)
private val borderColor = Color(0xFF2A2929)
private val textColor = Color(0xFF2A2929)
/**
 * This is used as the fill of a selected OptionItem, not as a border; an alpha of 0x4D makes it a
 * mostly transparent black.
 */
private val selectedBorderColor = Color(0x4D000000)

/**
 * Holds the dialog's only rating state and lays out the banner above the body at a fixed width of
 * 312dp.
 */
@Composable
fun RateUsPanel(
    onRate: (Int) -> Unit = {},
    onProblem: (Int, String) -> Unit = { _, _ -> },
) {
    // A value of 0 means no star has been chosen yet. rememberSaveable keeps the choice when the
    // activity is recreated, for example on rotation.
    var rating by rememberSaveable { mutableStateOf(0) }

    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(3.dp))
            .background(backgroundColor)
            .width(312.dp)
            .wrapContentHeight(),
    ) {
        RateBanner(
            modifier = Modifier
                .padding(start = 18.dp, top = 16.dp, end = 18.dp, bottom = 10.dp)
                .size(276.dp, 95.dp),
        )

        // The body only displays the rating. This lambda stores a tap here first, so the next
        // recomposition shows it, and then forwards it to the caller.
        RateUsDialogBody(
            modifier = Modifier
                .padding(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 12.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            rating = rating,
            onRate = {
                rating = it
                onRate(it)
            },
            onProblem = onProblem,
        )
    }
}

/**
 * Draws a bordered option row of fixed size, 200 by 32dp. A tap calls onClick with no ripple
 * because indication is null, so the selected state shows only through the background fill.
 */
@Composable
fun OptionItem(
    optionText: String,
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
            .size(200.dp, 32.dp)
            .border(1.dp, borderColor)
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = onClick,
            )
            .background(
                if (selected) selectedBorderColor else Color.Transparent,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = optionText,
            modifier = Modifier.wrapContentSize(),
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Shows the entries of R.array.rate_problem_list as OptionItems, keeps one of them selected, and
 * reports the tapped entry's text through onSelect.
 */
@Composable
fun ProblemList(
    modifier: Modifier = Modifier,
    onSelect: (String) -> Unit = {},
) {
    // The index is stored 1-based so that 0 can mean nothing is selected. With three options,
    // tapping the second sets it to 2, and only that row matches index + 1.
    var selectedIndex by rememberSaveable { mutableStateOf(0) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider(modifier = Modifier.size(226.dp, 1.dp))
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = stringResource(R.string.rate_whats_problem),
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 0.dp)
                .fillMaxWidth()
                .align(Alignment.Start),
            style = TextStyle(
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp,
            ),
        )
        Column(
            modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 29.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onSelect receives the localized string itself, not its position in the array.
            val list = stringArrayResource(R.array.rate_problem_list)
            list.forEachIndexed { index, problem ->
                OptionItem(
                    optionText = problem,
                    selected = selectedIndex == index + 1,
                    onClick = {
                        selectedIndex = index + 1
                        onSelect(list[index])
                    },
                )
            }
        }
    }
}

/**
 * This is the entry point: onSubmit is wired as the panel's onProblem, so it receives the rating
 * and the chosen problem text.
 */
@Composable
fun RateDialog(
    onDismiss: () -> Unit = {},
    onRate: (Int) -> Unit = {},
    onSubmit: (Int, String) -> Unit = { _, _ -> },
) {
    BaseDialog(onDismiss) {
        RateUsPanel(onRate, onSubmit)
    }
}

@Composable
fun RateBanner(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_rate_banner),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Renders everything for a rating that it does not store itself. A tap is only reported through
 * onRate, so the filled stars change once the caller passes the new rating back.
 */
@Composable
fun RateUsDialogBody(
    modifier: Modifier = Modifier,
    rating: Int = 0,
    onRate: (Int) -> Unit = {},
    onProblem: (Int, String) -> Unit = { _, _ -> },
) {
    val view: View = LocalView.current
    // In a layout preview the cast to AntiVirusApplication is skipped and the flag is taken as
    // true.
    val isOrganic = if (view.isInEditMode) {
        true
    } else {
        (view.context.applicationContext as AntiVirusApplication).enabled
    }

    // Star count shown while no rating has been chosen yet
    val animatedRating = remember { Animatable(0, Int.VectorConverter) }
    // The animation and the tap handler share this scope, so a tap can stop the animation.
    val scope = rememberCoroutineScope()
    // When the flag is false, the stars fill up repeatedly until a rating is set. When the flag is
    // true, they stay empty until tapped.
    if (!isOrganic) {
        LaunchedEffect(Unit) {
            scope.launch {
                // Counts from 0 to 6 linearly over 1200ms and then restarts. At 600ms the value is
                // 3, so stars 1 to 3 are filled. From 1000ms the value is at least 5, so all five
                // stars are filled.
                animatedRating.animateTo(
                    targetValue = 6,
                    animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing)),
                )
            }
        }
    }

    // A preview shows the default title and encouragement even though it counts as enabled. The
    // _for_organic variants appear only at runtime when the flag is set.
    val title = if (view.isInEditMode) {
        stringResource(R.string.rate_title)
    } else if (isOrganic) {
        stringResource(R.string.rate_title_for_organic)
    } else {
        stringResource(R.string.rate_title)
    }
    val encourage = if (view.isInEditMode) {
        stringResource(R.string.rate_encourage)
    } else if (isOrganic) {
        stringResource(R.string.rate_encourage_for_organic)
    } else {
        stringResource(R.string.rate_encourage)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(274.dp, 36.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = primaryTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.ExtraBold,
                    lineHeight = 36.sp,
                ),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The encouragement line shows before any rating and for a full five stars. Ratings 1 to 4
        // hide it and show the problem list below instead.
        if (rating == 0 || rating == 5) {
            Box(
                modifier = Modifier.width(236.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = encourage,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = TextStyle(
                        color = accentColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(500),
                        lineHeight = 26.sp,
                    ),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }

        Box(
            modifier = Modifier
                .padding(bottom = 26.dp)
                .size(253.dp, 26.dp),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
            ) {
                repeat(5) { index ->
                    val star = index + 1
                    // A chosen rating takes priority over the animation. For example, a rating of
                    // 3 fills stars 1 to 3 whatever value animatedRating holds.
                    val filled = if (rating != 0) star <= rating else star <= animatedRating.value
                    Image(
                        painter = painterResource(
                            if (filled) R.drawable.ic_star_full else R.drawable.ic_star_empty,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(50.dp, 26.dp)
                            .pointerInput(Unit) {
                                // The tap stops the animation first, so animatedRating stops
                                // changing, and then the 1-based star number goes to onRate.
                                detectTapGestures(
                                    onTap = {
                                        scope.launch { animatedRating.stop() }
                                        onRate(star)
                                    },
                                )
                            },
                    )
                }
            }
        }
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The list is shown only for ratings 1 to 4. onProblem pairs the current rating with
            // the chosen text, so tapping an option at rating 2 reports (2, text).
            if (rating in 1..4) {
                ProblemList(
                    modifier = Modifier.size(302.dp, 258.dp),
                    onSelect = { onProblem(rating, it) },
                )
            }
        }
    }
}
