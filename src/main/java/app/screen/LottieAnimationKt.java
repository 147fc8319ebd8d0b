/*
 * Plays a Lottie animation from the app's assets in Jetpack Compose. LottieAnimation first works
 * out which arguments changed and may skip its body. Otherwise it fills in defaults, builds asset
 * paths from the folder name and remembers a loading state that LoadEffect is launched with. It
 * then remembers a LottieAnimatable that is handed to PlaybackEffect, draws its progress on a
 * clickable modifier, and calls onFinished when progress reads 1.0. A Recompose lambda reruns the
 * call with the same arguments.
 */
package app.screen;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieAnimatableKt;
import com.airbnb.lottie.compose.LottieCancellationBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lottie.CompositionResult;
import lottie.CompositionSpec;
import lottie.LoadEffect;
import lottie.LottieAnimations;
import lottie.LottieTasks;
import lottie.NeverRetry;
import lottie.PlaybackEffect;

import foundation.Clickables;

public final class LottieAnimationKt {
    /**
     * defaultMask bits 1, 2, 4, 8, 16, 32 and 64 stand for lottieAssetsName, modifier, isPlaying,
     * speed, onClick, loop and onFinished in that order, and a set bit means that argument's
     * default is used. changed carries the caller's change flags, one three-bit slot per argument.
     */
    public static final void LottieAnimation(String lottieAssetsName, Modifier modifier, boolean isPlaying, float speed, Function0<Unit> onClick, boolean loop, Function0<Unit> onFinished, Composer composer, int changed, int defaultMask) {
        int iterations;
        Modifier modifier2;
        boolean isPlaying2;
        float speed2;
        Function0<Unit> onClick2;
        boolean loop2;
        Function0<Unit> onFinished2;
        Intrinsics.checkNotNullParameter(lottieAssetsName, "lottieAssetsName");
        // Opens the restart group that endRestartGroup closes below; both the compose branch and
        // the skip branch reach that call, so the groups stay balanced.
        Composer composerImpl = composer.startRestartGroup(-742300467);
        // Bit flags recording which arguments changed since the last composition
        int dirty = (defaultMask & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.changed(lottieAssetsName) ? 4 : 2) | changed : changed;
        // An omitted argument has 6 shifted into its slot (48 for modifier). Otherwise, if the
        // caller left the slot empty, the slot gets 4 shifted when the composer sees a new value
        // and 2 shifted when it does not, giving 32 or 16 for modifier.
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(isPlaying) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(speed) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // Lambdas are compared with changedInstance, so passing a new lambda object counts as
            // a change.
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(loop) ? 131072 : 65536;
        }
        if ((defaultMask & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onFinished) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's unchanged value (2+16+128+1024+8192+65536+524288). The
        // body is skipped only when the masked flags equal it and the composer allows skipping.
        if ((dirty & 2995931) != 599186 || !composerImpl.getSkipping()) {
            // Omitted arguments take these defaults: Modifier.Companion, playing, speed 1.0,
            // looping, and no-op click and finish callbacks.
            if ((defaultMask & 2) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if ((defaultMask & 4) != 0) {
                isPlaying2 = true;
            } else {
                isPlaying2 = isPlaying;
            }
            if ((defaultMask & 8) != 0) {
                speed2 = 1.0f;
            } else {
                speed2 = speed;
            }
            if ((defaultMask & 16) != 0) {
                onClick2 = NoOpAction.INSTANCE;
            } else {
                onClick2 = onClick;
            }
            if ((defaultMask & 32) != 0) {
                loop2 = true;
            } else {
                loop2 = loop;
            }
            if ((defaultMask & 64) != 0) {
                onFinished2 = NoOpCallback.INSTANCE;
            } else {
                onFinished2 = onFinished;
            }
            // Each animation has its own folder: a name of intro gives anim/intro/data.json for
            // the composition and anim/intro/images for its images.
            String assetPath = String.format("anim/%s/data.json", lottieAssetsName);
            CompositionSpec.Asset compositionSpec = new CompositionSpec.Asset(assetPath);
            String imagesFolder = String.format("anim/%s/images", lottieAssetsName);
            // Compose needs group starts and ends paired in the same order on every pass,
            // including the nested groups opened below.
            composerImpl.startReplaceableGroup(1388713460);
            NeverRetry retryHandler = new NeverRetry(null);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.startReplaceableGroup(-3686930);
            boolean specChanged = composerImpl.changed(compositionSpec);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh CompositionResult state is made on first composition, or when the spec
            // differs from last time, so a new asset starts from a new result.
            if (specChanged || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(new CompositionResult(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            MutableState resultState = (MutableState) remembered;
            // The stored value from LottieTasks.lottieTask is refreshed when either the spec or the
            // cache key changes.
            composerImpl.startReplaceableGroup(-3686552);
            boolean specChanged2 = composerImpl.changed(compositionSpec);
            String cacheKey = "__LottieInternalDefaultCacheKey__";
            boolean keyChanged = specChanged2 | composerImpl.changed(cacheKey);
            Object remembered2 = composerImpl.rememberedValue();
            if (keyChanged || remembered2 == empty) {
                remembered2 = LottieTasks.lottieTask(context, compositionSpec, cacheKey, true);
                composerImpl.updateRememberedValue(remembered2);
            }
            composerImpl.endReplaceableGroup();
            // The loading effect restarts whenever the spec or the cache key changes. It receives
            // resultState, which is the same state the result is read from just below.
            EffectsKt.LaunchedEffect(compositionSpec, cacheKey, new LoadEffect(retryHandler, context, compositionSpec, imagesFolder, "fonts/", ".ttf", cacheKey, resultState, null), composerImpl, 0);
            CompositionResult result = (CompositionResult) resultState.getValue();
            composerImpl.endReplaceableGroup();
            com.airbnb.lottie.LottieComposition composition = result.getValue();
            // Looping is expressed as Integer.MAX_VALUE iterations, and a single run is one
            // iteration.
            if (loop2) {
                iterations = Integer.MAX_VALUE;
            } else {
                iterations = 1;
            }
            composerImpl.startReplaceableGroup(-180607681);
            LottieCancellationBehavior cancellationBehavior = LottieCancellationBehavior.Immediately;
            // The count and the speed are checked before any playback state is remembered. A
            // non-positive count, or a NaN or infinite speed, throws IllegalArgumentException.
            if (iterations > 0) {
                boolean speedIsFinite = !Float.isInfinite(speed2) && !Float.isNaN(speed2);
                if (speedIsFinite) {
                    composerImpl.startReplaceableGroup(-610207901);
                    composerImpl.startReplaceableGroup(-3687241);
                    Object rememberedAnimatable = composerImpl.rememberedValue();
                    // Remembered with no keys, so the same animatable and its progress last across
                    // recompositions while this call stays in the composition.
                    if (rememberedAnimatable == empty) {
                        rememberedAnimatable = LottieAnimatableKt.LottieAnimatable();
                        composerImpl.updateRememberedValue(rememberedAnimatable);
                    }
                    composerImpl.endReplaceableGroup();
                    LottieAnimatable animatable = (LottieAnimatable) rememberedAnimatable;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-3687241);
                    Object rememberedPlaying = composerImpl.rememberedValue();
                    // playingState is seeded from isPlaying2 only on first composition;
                    // PlaybackEffect also receives the current isPlaying2 directly.
                    if (rememberedPlaying == empty) {
                        rememberedPlaying = SnapshotStateKt.mutableStateOf(isPlaying2, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(rememberedPlaying);
                    }
                    composerImpl.endReplaceableGroup();
                    MutableState playingState = (MutableState) rememberedPlaying;
                    composerImpl.startReplaceableGroup(-180606834);
                    // For example, a speed of 1.0 with animator_duration_scale set to 2.0 gives
                    // 0.5, and a missing setting falls back to 1.0, which leaves the speed
                    // unchanged.
                    Context animatorContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // Scale the speed by the system animator duration setting
                    float adjustedSpeed = speed2 / Settings.Global.getFloat(animatorContext.getContentResolver(), "animator_duration_scale", 1.0f);
                    composerImpl.endReplaceableGroup();
                    // Playback restarts when the composition, play flag, adjusted speed or
                    // iteration count changes. The effect receives the animatable, playingState
                    // and Immediately cancellation.
                    EffectsKt.LaunchedEffect(new Object[]{composition, isPlaying2, null, adjustedSpeed, iterations}, new PlaybackEffect(isPlaying2, false, animatable, composition, iterations, false, adjustedSpeed, null, cancellationBehavior, false, playingState, null), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(-492369756);
                    Object rememberedInteraction = composerImpl.rememberedValue();
                    // Remembered so that the click interaction state survives recomposition.
                    if (rememberedInteraction == empty) {
                        rememberedInteraction = InteractionSourceKt.MutableInteractionSource();
                        composerImpl.updateRememberedValue(rememberedInteraction);
                    }
                    composerImpl.endReplaceableGroup();
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteraction;
                    // Draws the loaded composition at the animatable's current progress, cropped
                    // to fill, with onClick2 attached through a clickable built on modifier2.
                    LottieAnimations.lottieAnimation(result.getValue(), animatable.getValue(), Clickables.clickable(modifier2, interactionSource, null, false, null, onClick2, 28), false, false, false, 0, false, null, null, ContentScale.Companion.getCrop(), false, composerImpl, 8, 6, 3064);
                    // This runs during composition, so onFinished fires on any pass that reads
                    // progress as exactly 1.0f.
                    if (animatable.getValue() == 1.0f) {
                        onFinished2.invoke();
                    }
                } else {
                    throw new IllegalArgumentException("Speed must be a finite number. It is " + speed2 + ".");
                }
            } else {
                throw new IllegalArgumentException("Iterations must be a positive number (" + iterations + ").");
            }
        } else {
            // Skip branch: the arguments are kept as passed so that the Recompose lambda captures
            // them.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            isPlaying2 = isPlaying;
            speed2 = speed;
            onClick2 = onClick;
            loop2 = loop;
            onFinished2 = onFinished;
        }
        // endRestartGroup returns null when the body read no observable state, and then no restart
        // lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Calls this composable again with the same arguments on recomposition
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set on the original changed flags before updateChangedFlags, and
                    // defaultMask is passed again so omitted arguments get their defaults again.
                    LottieAnimationKt.LottieAnimation(lottieAssetsName, modifier2, isPlaying2, speed2, onClick2, loop2, onFinished2, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                    return Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
