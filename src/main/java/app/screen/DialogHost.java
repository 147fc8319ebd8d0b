/*
 * Shows caller content inside a dialog window, centered in a box that fills the available height.
 * show records a 3-bit change slot per parameter (onDismissRequest at 14, properties at 112,
 * content at 896), skips when all read unchanged, otherwise resolves default properties and hands
 * Dialog a wrapped DialogContent lambda. DialogContent builds the box node and calls content with
 * that parameter's slot shifted down to slot 0. A restart lambda calls show again when the group
 * is recomposed.
 */
package app.screen;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableBlock;
import layouts.SizeModifiers;
import measure.LayoutMaterializer;
import measure.NodeUpdates;
import measure.UpdaterBox;

public final class DialogHost {

    /**
     * Shows the given content in a dialog, placed inside a box layout.
     */
    public static final void show(
            final Function0<Unit> onDismissRequest,
            final DialogProperties properties,
            final Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer,
            int changed,
            final int defaults) {

        // These two parameters have no fallback and are checked before composing. properties gets
        // one when defaults bit 2 is set.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(content, "content");

        // Every composer call in show runs between this start and endRestartGroup below.
        final Composer impl = composer.startRestartGroup(-2083555304);

        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The dismiss callback is compared by identity, so a new lambda object counts as
            // changed.
            if (impl.changedInstance(onDismissRequest)) {
                dirty = dirty | 4;
            } else {
                dirty = dirty | 2;
            }
        }

        int propertiesDefaulted = defaults & 2;
        if (propertiesDefaulted != 0) {
            dirty = dirty | 48;
        } else if ((changed & 112) == 0) {
            // properties is compared with changed, which uses equals, unlike the two lambdas,
            // which use changedInstance.
            if (impl.changed(properties)) {
                dirty = dirty | 32;
            } else {
                dirty = dirty | 16;
            }
        }

        int contentDefaulted = defaults & 4;
        if (contentDefaulted != 0) {
            // 384 is 3 << 7 and reads as 128 under mask 731, the same as unchanged, so a defaulted
            // content slot alone does not block a skip.
            dirty = dirty | 384;
        } else if ((changed & 896) == 0) {
            if (impl.changedInstance(content)) {
                dirty = dirty | 256;
            } else {
                dirty = dirty | 128;
            }
        }

        DialogProperties currentProperties = properties;
        // Skip only when all three slots read 2: 2 + 16 + 128 = 146 under mask 731 (0x2DB).
        // impl.getSkipping() must also hold.
        if ((dirty & 731) == 146 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            if (propertiesDefaulted != 0) {
                // The properties fallback is created fresh on each pass that resolves defaults.
                currentProperties = new DialogProperties();
            }
            // Copies this pass's dirty bits into a final local so DialogContent can read them when
            // Dialog composes it.
            final int dialogChanged = dirty;

            final class DialogContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer comp = (Composer) composerObj;
                    // 11 covers bit 0 and slot 0 of the lambda's own changed value; a result of 2
                    // means slot 0 reads unchanged and bit 0 is clear.
                    if ((((Number) changedObj).intValue() & 11) == 2 && comp.getSkipping()) {
                        comp.skipToGroupEnd();
                    } else {
                        Alignment alignment = Alignment.Companion.getCenter();
                        Modifier fill = SizeModifiers.fillMaxHeight(Modifier.Companion);
                        Intrinsics.checkNotNullParameter(fill, "other");

                        comp.startReplaceableGroup(733328855);
                        // Center alignment places the caller's content in the middle of the
                        // full-height box.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, comp, 0);

                        comp.startReplaceableGroup(-1323940314);
                        Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = (LayoutDirection) comp.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = (ViewConfiguration) comp.consume(CompositionLocalsKt.getLocalViewConfiguration());

                                                Function0 factoryLambda = ComposeUiNode.Companion.getConstructor();
                        ComposableBlock mapped = LayoutMaterializer.materializerOf(fill);

                        Applier applier = comp.getApplier();
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }

                        comp.startReusableNode();

                        // On first composition the node is created from factoryLambda; otherwise
                        // the existing node at this position is reused.
                        if (comp.getInserting()) {
                            comp.createNode(factoryLambda);
                        } else {
                            comp.useNode();
                        }

                        comp.disableReusing();

                        NodeUpdates.set(comp, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdates.set(comp, density, ComposeUiNode.Companion.getSetDensity());
                        NodeUpdates.set(comp, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        NodeUpdates.set(comp, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());

                        comp.enableReusing();

                        // The modifier block runs after the node's four values are set, writing
                        // through an UpdaterBox that wraps comp.
                        mapped.invoke(new UpdaterBox<>(comp), comp, 0);

                        comp.startReplaceableGroup(2058660585);

                        // Shifts the content slot down to slot 0. Example: an unchanged content
                        // slot of 128 gives (128 >> 6) & 14 = 2, and a changed one of 256 gives 4.
                        Integer contentChanged = Integer.valueOf((dialogChanged >> 6) & 14);
                        // Called inside the box node, so whatever content emits becomes the box's
                        // children.
                        content.invoke(comp, contentChanged);

                        // The ends mirror the starts in reverse: group 2058660585, then the node,
                        // then -1323940314, then 733328855.
                        comp.endReplaceableGroup();
                        comp.endNode();
                        comp.endReplaceableGroup();
                        comp.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public DialogContent() {
                    super(2);
                }
            }

            // Forwards the onDismissRequest and properties slots as they are. The third slot is
            // fixed at 0x180.
            AndroidDialog_androidKt.Dialog(onDismissRequest, currentProperties, (Function2) ComposableLambdaKt.composableLambda(impl, 548420207, true, new DialogContent()), impl,
                    (dirty & 14) | 0x180 | (dirty & 0x70), 0);
        }

        ScopeUpdateScope restartLambda = impl.endRestartGroup();
        if (restartLambda != null) {
            final DialogProperties propertiesCapture = currentProperties;
            final class RestartDialog extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer comp = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // The restart reuses the resolved properties, so the fallback is not rebuilt.
                    // Bit 0 of changed is set.
                    int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // show runs again with the original callback, content and defaults.
                    show(onDismissRequest, propertiesCapture, content, comp, nextChanged, defaults);
                    return Unit.INSTANCE;
                }

                public RestartDialog() {
                    super(2);
                }
            }
            restartLambda.updateScope(new RestartDialog());
        }
    }
}
