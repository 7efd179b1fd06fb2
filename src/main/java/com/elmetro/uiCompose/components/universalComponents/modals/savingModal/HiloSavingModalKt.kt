/*
 * Draws a full-screen modal that blocks touches, showing a looping spinner while saving and a
 * single-play tick once saved, then calls onFinished after a fixed pause. The step passed in
 * drives everything: IDLE draws nothing, SAVING plays the spinner with the saving label, and SAVED
 * plays the tick with the saved label and starts the timer. The modal stays on screen until the
 * caller changes savingStep; onFinished is its only signal back.
 */
package com.elmetro.uiCompose.components.universalComponents.modals.savingModal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.elmetro.ui.theme.HiloTheme
import kotlinx.coroutines.delay

/**
 * How long the SAVED view stays up before onFinished runs: 2500 ms.
 */
private const val SAVED_DISPLAY_DURATION_MS = 2500L

@Composable
fun HiloSavingModal(
    savingStep: SavingStep,
    textSaving: String,
    textSaved: String,
    onFinished: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This return comes before any remember calls, so the loaded compositions and animation state
    // are dropped while IDLE and are built again when the modal returns.
    if (savingStep == SavingStep.IDLE) return
    // Keyed on the step, so a step change cancels a pending delay: SAVING to SAVED starts the full
    // 2500 ms wait, and leaving SAVED early means onFinished is never called.
    LaunchedEffect(savingStep) {
        if (savingStep == SavingStep.SAVED) {
            delay(SAVED_DISPLAY_DURATION_MS)
            onFinished()
        }
    }

    val spinnerComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset("spinner.json")
    )
    val tickComposition by rememberLottieComposition(
        LottieCompositionSpec.Asset("success_tick.json")
    )
    // The spinner loops without end but advances only while SAVING, and it pauses in any other
    // step.
    val spinnerProgress by animateLottieCompositionAsState(
        composition = spinnerComposition,
        iterations = LottieConstants.IterateForever,
        isPlaying = savingStep == SavingStep.SAVING
    )
    // The tick plays once over its whole range when SAVED begins, then holds on its last frame.
    val tickProgress by animateLottieCompositionAsState(
        composition = tickComposition,
        clipSpec = LottieClipSpec.Progress(),
        iterations = 1,
        isPlaying = savingStep == SavingStep.SAVED
    )

    val hiloTheme = HiloTheme

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(hiloTheme.colors.backgroundBackdrop)
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        awaitPointerEvent()
                    }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .widthIn(min = 180.dp)
                .clip(hiloTheme.shapes.large)
                .background(Color.White)
                .padding(hiloTheme.spacing.space24),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only one animation is drawn at a time, and both use the same 56 dp size.
            when (savingStep) {
                SavingStep.SAVING -> LottieAnimation(
                    composition = spinnerComposition,
                    progress = { spinnerProgress },
                    modifier = Modifier.size(56.dp)
                )

                SavingStep.SAVED -> LottieAnimation(
                    composition = tickComposition,
                    progress = { tickProgress },
                    modifier = Modifier.size(56.dp)
                )

                // Unreachable: IDLE returns before anything is drawn.
                SavingStep.IDLE -> throw NoWhenBranchMatchedException()
            }
            Spacer(modifier = Modifier.height(hiloTheme.spacing.space20))
            Text(
                text = if (savingStep == SavingStep.SAVED) textSaved else textSaving,
                color = hiloTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = hiloTheme.typography.paragraph2Bold
            )
        }
    }
}
