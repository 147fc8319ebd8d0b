/*
 * Draws a side panel: a fixed-width, full-height box holding a centered column with the logo, a
 * spacer, the bold app name and a start-aligned list with one clickable row per entry of items.
 * Content builds the panel and calls ItemRow for each entry, passing on its click callback and
 * that callback's change bits, so a row can skip when neither its item nor its callback changed.
 * Both methods follow one pattern: fill per-parameter change bits, skip when allowed, otherwise
 * resolve defaults and emit layout nodes, then register a restart lambda that calls the same
 * method again. A row click calls the callback with that row's item.
 */
package app.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import collections.ArrayAsCollection;
import com.soltara.security.app.R;


import foundation.Clickables;
import groups.GroupEnds;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableBlock;
import layouts.Paddings;
import layouts.SizeModifiers;
import measure.LayoutMaterializer;
import measure.NodeUpdates;
import layouts.StatusBarsPaddingFactory;

import graphics.Colors;
import text.TextUnits;
import texts.Texts;

public final class AboutScreen {

    /**
     * Filled once in the static initializer; Content iterates it in list order on every full pass,
     * so rows appear in the order DrawerItem.values() returned when the class loaded.
     */
    public static final ArrayList items;

    static {
        DrawerItem[] values = DrawerItem.values();
        Intrinsics.checkNotNullParameter(values, "<this>");
        items = new ArrayList<>(new ArrayAsCollection(values, false));
    }

    public static final void Content(
            final Modifier modifier,
            final Function1<? super DrawerItem, Unit> onItemClick,
            Composer composer,
            int changed,
            final int defaults
    ) {
        // Every composer call from here to endRestartGroup at the end of the method belongs to
        // this restartable group, on both the skip path and the compose path.
        Composer impl = composer.startRestartGroup(620272961);
        int bits = changed;
        // Each parameter has a 3-bit slot in bits: modifier at 0xE, onItemClick at 0x70. A default
        // argument sets the slot to 6; otherwise it becomes 4 or 2 from the changed check.
        if ((defaults & 1) != 0) {
            bits |= 6;
        } else if ((changed & 0xE) == 0) {
            // The composer is asked only when the caller left this slot empty; a slot value the
            // caller already filled in is kept as it is.
            bits |= (impl.changed(modifier) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // changedInstance compares by identity, so passing a new lambda object on each call
            // counts as a change even if it behaves the same.
            bits |= (impl.changedInstance(onItemClick) ? 32 : 16);
        }
        Modifier thisModifier = modifier;
        Function1 onItemClickCallback = onItemClick;
        // Skip only when both slots read 2 with nothing else in the mask set: 2 + 16 = 18 under
        // mask 0x5B. impl.getSkipping() must also hold.
        if ((bits & 0x5B) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // Defaults are resolved only on the compose path; on a skip the locals keep the passed
            // values, and those are what the restart lambda captures.
            if ((defaults & 1) != 0) {
                thisModifier = Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                onItemClickCallback = NoOpItemCallback.instance;
            }
            // fixed-width panel, applied after the caller's modifier
            Modifier contentModifier = SizeModifiers.width(Modifier.Companion, 244);
            Intrinsics.checkNotNullParameter(contentModifier, "<this>");
            // fillMaxHeight is chained after width 244, so the panel is 244 wide and as tall as
            // its constraints allow.
            contentModifier = contentModifier.then(SizeModifiers.fillMaxHeight(Modifier.Companion));
            Intrinsics.checkNotNullParameter(contentModifier, "<this>");
            // The caller's modifier comes first, then the composed wrapper around the width and
            // height chain; composed defers calling StatusBarsPaddingFactory until the modifier is
            // materialized for a node.
            contentModifier = thisModifier.then(ComposedModifierKt.composed(contentModifier, InspectableValueKt.getNoInspectorInfo(), new StatusBarsPaddingFactory()));

            impl.startReplaceableGroup(733328855);
            // The box places children at the top start; false means the box does not pass its
            // minimum constraints on to its children.
            MeasurePolicy rootMeasure = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, impl, 0);

            impl.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            // The density, direction and view configuration read here are written onto the node
            // below; the same CompositionLocal keys are read again for each nested layout.
            Density densityValue = (Density) impl.consume(densityLocal);

            CompositionLocal layoutDirLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDir = (LayoutDirection) impl.consume(layoutDirLocal);

            CompositionLocal viewConfigLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);

            Function0 ctor = ComposeUiNode.Companion.getConstructor();
            // materializerOf turns the modifier chain into a block that applies it to the node; it
            // runs only after the node has been created or reused.
            ComposableBlock mapped = LayoutMaterializer.materializerOf(contentModifier);

            Applier applier = impl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            // getInserting is true the first time this position is composed, so a node is built
            // from ctor; on later passes the existing node is reused in place.
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            impl.disableReusing();

            // Measure policy, density and layout direction are pushed onto the node; the view
            // configuration is set inside the same call that runs the modifier block.
            NodeUpdates.set(impl, rootMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(impl, densityValue, ComposeUiNode.Companion.getSetDensity());
            NodeUpdates.set(impl, layoutDir, ComposeUiNode.Companion.getSetLayoutDirection());
            mapped.invoke(NodeUpdates.updateViewConfiguration(impl, viewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), impl), impl, 0);

            impl.startReplaceableGroup(2058660585);

            // Column start: logo and app name
            Modifier columnModifier = SizeModifiers.fillMaxSize(Modifier.Companion);

            // Centering horizontally lines up the logo and the app name along the panel's middle.
            Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, impl, 0);

            impl.startReplaceableGroup(-1323940314);
            Density colDensity = (Density) impl.consume(densityLocal);
            LayoutDirection colDir = (LayoutDirection) impl.consume(layoutDirLocal);
            ViewConfiguration colViewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);

            ComposableBlock columnMapped = LayoutMaterializer.materializerOf(columnModifier);

            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            impl.disableReusing();

            // Same node steps as the box, with all four values and their setters handed to one
            // update call before the column's modifier block runs.
            NodeUpdates.materialize(0, columnMapped,
                    NodeUpdates.update(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), impl, colDensity, ComposeUiNode.Companion.getSetDensity(), impl, colDir,
                            ComposeUiNode.Companion.getSetLayoutDirection(), impl, colViewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), impl),
                    impl, 2058660585);

            int logoRes = R.drawable.ic_logo_foreground;
            // Padding is applied before size, so the padding sits outside the 72 square rather
            // than shrinking it.
            Modifier iconModifier = SizeModifiers.size(Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 42, 0.0F, 13), 72);
            // A null content description marks the logo as decorative for accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(logoRes, impl, 0), null, iconModifier, null, null, 0.0F, null, impl, 0x1B8, 0x78);

            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 14), impl, 6);

            String name = StringResources_androidKt.stringResource(R.string.app_name, impl, 0);
            long fontSize = TextUnits.sp(20);
            // App name in white bold at 20sp.
            Texts.text(
                    name, null, Colors.white, fontSize, null,
                    FontWeight.Companion.getBold(), null,
                    0L, null, null, TextUnits.sp(22),
                    0, false, 0,
                    0, null, null,
                    impl, 200064, 6, 130002
            );

            // Separates the header from the list of rows.
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 40), impl, 6);

            // Items column
            Modifier listModifier = SizeModifiers.fillMaxSize(Modifier.Companion);
            impl.startReplaceableGroup(-483455358);
            // Rows are start-aligned so their icons line up along one edge.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);

            impl.startReplaceableGroup(-1323940314);
            Density listDensity = (Density) impl.consume(densityLocal);
            LayoutDirection listDir = (LayoutDirection) impl.consume(layoutDirLocal);
            ViewConfiguration listViewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);

            ComposableBlock listMapped = LayoutMaterializer.materializerOf(listModifier);

            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ctor);
            } else {
                impl.useNode();
            }
            impl.disableReusing();

            listMapped.invoke(NodeUpdates.update(impl, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), impl, listDensity, ComposeUiNode.Companion.getSetDensity(), impl, listDir,
                    ComposeUiNode.Companion.getSetLayoutDirection(), impl, listViewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), impl), impl, 0);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(-995602434);
            // bits & 0x70 passes Content's callback slot on, which sits at the same 0x70 position
            // in ItemRow, while the item slot 0xE is left 0 so each row checks its own item.
            // Example: an unchanged callback gives 16, so a row whose item also compares equal
            // reaches 2 + 16 = 18 and skips.
            for (DrawerItem item : (ArrayList<DrawerItem>) items) {
                ItemRow(item, onItemClickCallback, impl, bits & 0x70, 0);
            }

            // The groups started above must be closed before endRestartGroup; dropping or
            // reordering these ends leaves the composer's group stack unbalanced.
            GroupEnds.endGroups(impl, false, false, true, false);
            GroupEnds.endGroups(impl, false, false, true, false);
            GroupEnds.endGroups(impl, false, false, true, false);

            impl.endReplaceableGroup();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; on
        // null no restart lambda is registered.
        ScopeUpdateScope restartLambda = impl.endRestartGroup();
        if (restartLambda != null) {
            // The restart reuses the modifier and callback as resolved on this pass.
            final Modifier capturedModifier = thisModifier;
            final Function1 capturedOnItemClick = onItemClickCallback;
            final class RestartContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // changed | 1 sets bit 0 before updateChangedFlags, and the original defaults
                    // are passed again, so an omitted modifier or callback is resolved again on
                    // the re-run.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Content(capturedModifier, capturedOnItemClick, composer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }

                public RestartContent() {
                    super(2);
                }
            }
            restartLambda.updateScope(new RestartContent());
        }
    }

    /**
     * Draws one clickable row: a 22-unit icon, a 10-wide gap and the item's label in white 14sp,
     * where a click calls onClick with item. Change bits use the same slots as Content: item at
     * 0xE, onClick at 0x70.
     */
    public static final void ItemRow(
            final DrawerItem item,
            final Function1<? super DrawerItem, Unit> onClick,
            Composer composer0,
            int changed,
            final int defaults
    ) {
        // item has no fallback and is checked before the group opens, so a null item throws before
        // any composer call.
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composer = composer0.startRestartGroup(1205428059);
        int bits = changed;
        if ((defaults & 1) != 0) {
            bits |= 6;
        } else if ((changed & 0xE) == 0) {
            bits |= (composer.changed(item) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            bits |= 0x30;
        } else if ((changed & 0x70) == 0) {
            bits |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        Function1 onClickCallback = onClick;
        if ((bits & 0x5B) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the callback gets a fallback; a defaulted item keeps the passed value.
            if ((defaults & 2) != 0) {
                onClickCallback = NoOpItemHandler.instance;
            }
            // base modifier
            float pad10 = 10;
            Modifier rowModifier = Paddings.paddingWithDefaults(Modifier.Companion, 0.0F, 0.0F, pad10, 7);
            rowModifier = SizeModifiers.fillMaxWidth(rowModifier);
            rowModifier = SizeModifiers.height(rowModifier, 47);
            float pad16 = 16;
            // Order matters: the first padding lies outside the full-width, 47-high box, while
            // this one lies inside it and shrinks the area left for the row's children.
            rowModifier = Paddings.paddingWithDefaults(rowModifier, pad16, 0.0F, 0.0F, 14);

            // clickable row
            composer.startReplaceableGroup(511388516);
            // The single | makes both changed calls run on every pass. Keep it non-short-circuit.
            boolean changedInputs = composer.changed(onClickCallback) | composer.changed(item);
            // Reading and writing the remembered slot must stay inside this replaceable group so
            // that the slot keeps the same position on each pass.
            Object onRowClick = composer.rememberedValue();
            // The lambda is rebuilt only when an input differs or the slot still holds
            // Composer.Empty. Otherwise the stored instance is reused.
            if (changedInputs || onRowClick == Composer.Companion.getEmpty()) {
                final Function1 callbackRef = onClickCallback;
                final DrawerItem localItem = item;
                final class ItemClick extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        // Calls the callback captured when this lambda was built; a newer callback
                        // takes effect only after the remembered lambda is rebuilt.
                        callbackRef.invoke(localItem);
                        return Unit.INSTANCE;
                    }

                    public ItemClick() {
                        super(0);
                    }
                }
                onRowClick = new ItemClick();
                composer.updateRememberedValue(onRowClick);
            }
            composer.endReplaceableGroup();

            // Because onRowClick is remembered, the clickable gets the same function object on
            // passes where neither input changed.
            Modifier rowMods = Clickables.clickable(rowModifier, (Function0) onRowClick);

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            // Children are packed from the start and share one vertical center line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);

            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowDir = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfig = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

                        Function0 rowCtor = ComposeUiNode.Companion.getConstructor();
            ComposableBlock rowMapped = LayoutMaterializer.materializerOf(rowMods);

            Applier rowApplier = composer.getApplier();
            if (!(rowApplier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowCtor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();

            NodeUpdates.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(composer, rowDensity, ComposeUiNode.Companion.getSetDensity());
            NodeUpdates.set(composer, rowDir, ComposeUiNode.Companion.getSetLayoutDirection());
            // Sets the view configuration, then runs the row's modifier block, including the
            // clickable, against the node.
            NodeUpdates.materialize(0, rowMapped,
                    NodeUpdates.updateViewConfiguration(composer, rowViewConfig, ComposeUiNode.Companion.getSetViewConfiguration(), composer), composer, 2058660585);

            float zero = 0;
            Modifier imgModifier = Paddings.padding(Modifier.Companion, pad16, zero, zero, zero);
            // 0x16 is 22, so the icon is a 22 square placed after its 16 padding.
            imgModifier = SizeModifiers.size(imgModifier, 0x16);

            int iconRes = item.iconRes;
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, imgModifier, null, null, 0.0F, null, composer, 0x1B8, 0x78);

            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, pad10), composer, 6);

            // The label comes from the item's titleRes and is looked up again on each full pass.
            String label = StringResources_androidKt.stringResource(item.titleRes, composer, 0);
            long textSize = TextUnits.sp(14);
            Texts.text(
                    label, null, Colors.white,
                    textSize, null, null,
                    null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null,
                    composer, 3456, 0, 0x1FFF2
            );

            // Closes the row's groups and node started above before endRestartGroup.
            GroupEnds.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // item is captured directly because it has no fallback; the callback is captured as
            // resolved.
            final Function1 capturedCallback = onClickCallback;
            final class RestartItemRow extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObj, Object changedObj) {
                    Composer comp = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Same re-run scheme as Content: bit 0 set, original defaults passed again.
                    int next = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ItemRow(item, capturedCallback, comp, next, defaults);
                    return Unit.INSTANCE;
                }

                public RestartItemRow() {
                    super(2);
                }
            }
            restart.updateScope(new RestartItemRow());
        }
    }
}
