/*
 * Builds a subscription paywall with Jetpack Compose. A full-screen gradient column holds three
 * children: a banner image, a column with one row per string in a resource array, and a bottom
 * column. The bottom column has the trial title and description, an animated subscribe button with
 * a gradient label, and a legal line whose policy names are underlined and open a URL when tapped.
 * subscribeContent emits the whole tree and calls featureItem once per feature string. Both
 * functions compare change flags with stored values to skip unchanged work, and both register a
 * restart lambda that reruns them with the same arguments. Every start call must be matched by its
 * end call in reverse order.
 */
package app.subscription.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.screen.LottieAnimationKt;


import com.soltara.security.app.R;

import graphics.Brushes;
import graphics.ColorValue;

import graphics.Colors;
import groups.GroupEnds;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import lambdas.ComposableBlock;

import layouts.InsetsPaddingFactory;
import layouts.Paddings;
import layouts.SizeModifiers;

import measure.LayoutMaterializer;

import measure.NodeUpdates;
import shapes.RoundedShapes;

import style.TextAlign;

import text.TextSpanStyle;
import text.TextStyleSpec;

import texts.ClickableTexts;

import texts.Texts;
import theme.Palette;

public final class SubscribeScreenKt {
    /**
     * Color of the free-trial description text, passed as the color argument of that Texts.text
     * call.
     */
    public static final long trialDescColor = ColorKt.Color(2583691263L);
    /**
     * Base color of the legal disclaimer text, used through legalStyle.
     */
    public static final long linkColor = ColorKt.Color(3439329279L);

    /**
     * Draws the paywall. changed carries per-argument change flags. Bit 0 of the defaults mask
     * replaces onClose with NoOpAction and bit 1 replaces onSubscribe with NoOpSecondaryAction.
     * onSubscribe's flags live in bits 0x70.
     */
    public static final void subscribeContent(Function0<Unit> onClose, Function0<Unit> onSubscribe, Composer composer, int changed, int defaults) {
        // dirty begins as the caller's flags and gains bits only for onSubscribe. onClose never
        // gets computed change bits, so whether this call can skip depends on onSubscribe and bit
        // 0.
        int dirty = changed;
        // The restart group opened here is closed by endRestartGroup after the if/else, so it is
        // closed on both the skip path and the drawing path.
        Composer composerImpl = composer.startRestartGroup(1546883041);
        // A nonzero value means the caller asked for onSubscribe's default. That default is
        // applied only on the drawing path.
        int secondDefault = defaults & 2;
        Function0 subscribeAction;
        if (secondDefault != 0) {
            // OR-ing in 0x30 leaves 0x10 under the 0x51 skip mask and clears nothing. A defaulted
            // onSubscribe therefore never blocks skipping by itself.
            dirty = changed | 0x30;
            subscribeAction = onSubscribe;
        } else if ((changed & 0x70) == 0) {
            subscribeAction = onSubscribe;
            // With no caller-supplied state for onSubscribe, the instance is compared with the one
            // remembered from the last composition. The result is 32 (0x20) if it differs and 16
            // (0x10) if it is the same.
            dirty = (composerImpl.changedInstance(onSubscribe) ? 32 : 16) | changed;
        } else {
            // The caller already supplied onSubscribe's bits in 0x70, so dirty keeps them
            // unchanged.
            subscribeAction = onSubscribe;
        }
        Function0 closeAction;
        // Skip only when onSubscribe is known unchanged (0x10 set, 0x40 clear) and bit 0 is clear.
        // For example, changed = 0 with an unchanged instance gives 16, which can skip. Recomposing with
        // a changed instance gives 32, which cannot.
        if ((dirty & 0x51) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On the skip path the arguments pass through unresolved, possibly null. The restart
            // lambda reuses the same defaults mask, so the next real run still substitutes the
            // no-op actions.
            closeAction = onClose;
        } else {
            // Defaults are resolved only when the body actually runs.
            closeAction = (defaults & 1) != 0 ? NoOpAction.INSTANCE : onClose;
            if (secondDefault != 0) {
                subscribeAction = NoOpSecondaryAction.INSTANCE;
            }
            composerImpl.startReplaceableGroup(2014463541);
            // The disclaimer text is the description format string filled with the two policy
            // names. Each name's position is then found so that the styles and URL tags cover
            // exactly that name.
            AnnotatedString.Builder paywallBuilder = new AnnotatedString.Builder();
            String descFormat = StringResources_androidKt.stringResource(R.string.subscribe_sub_desc, composerImpl, 0);
            String privacyTxt = StringResources_androidKt.stringResource(R.string.subscribe_privacy_policy, composerImpl, 0);
            String refundTxt = StringResources_androidKt.stringResource(R.string.subscribe_refund_policy, composerImpl, 0);
            // descFormat must take two arguments, privacy name first and refund name second.
            // Arrays.copyOf builds the varargs array of exactly two elements.
            String termsText = String.format(descFormat, Arrays.copyOf(new Object[]{privacyTxt, refundTxt}, 2));
            Intrinsics.checkNotNullExpressionValue(termsText, "format(this, *args)");
            // indexOf searches from 0 and is case-sensitive, so it finds the first occurrence. For
            // example, in "See Privacy and Refund" with the name "Privacy", privacyStart is 4 and
            // the range below is 4 to 11. The format text must contain both names for these ranges
            // to be meaningful.
            int privacyStart = StringsKt.indexOf(termsText, privacyTxt, 0, false);
            int refundStart = StringsKt.indexOf(termsText, refundTxt, 0, false);
            paywallBuilder.append(termsText);
            // Decorate both policy names and attach the URL each one opens
            TextDecoration refundDecoration;
            // The privacy and refund ranges share the same underline decoration value.
            TextDecoration privacyDecoration = refundDecoration = TextDecoration.Companion.getUnderline();
            // The underline spans from start to start plus length, with the end exclusive. With
            // "Privacy" at 4, it covers offsets 4 through 10.
            paywallBuilder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, privacyDecoration, null, 12287).getStyle(), privacyStart,
                    privacyTxt.length() + privacyStart);
            paywallBuilder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, refundDecoration, null, 12287).getStyle(), refundStart,
                    refundTxt.length() + refundStart);
            // Both ranges also get a string annotation tagged "URL" whose item is the address to
            // open. LinkClickHandler looks up this same tag by tap offset.
            paywallBuilder.addStringAnnotation("URL", "https://policies.example/privacy", privacyStart, privacyTxt.length() + privacyStart);
            paywallBuilder.addStringAnnotation("URL", "https://policies.example/refund", refundStart, refundTxt.length() + refundStart);
            AnnotatedString linkDisclaimerText = paywallBuilder.toAnnotatedString();
            composerImpl.endReplaceableGroup();
            // The current UriHandler is read from the composition local and captured by
            // LinkClickHandler to open the tapped link.
            UriHandler uriHandler = (UriHandler) composerImpl.consume(CompositionLocalsKt.getLocalUriHandler());
            Modifier emptyModifier = Modifier.Companion;
            ColorValue[] gradientColors = new ColorValue[2];
            gradientColors[0] = new ColorValue(Palette.gradientStart);
            gradientColors[1] = new ColorValue(Palette.gradientEnd);
            // The modifier chain is built inside out: a full rectangle background with the
            // gradient at alpha 1, then fill max size, then status-bar padding.
            Modifier backgroundModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeModifiers.fillMaxSize(BackgroundKt.background(emptyModifier, Brushes.horizontalGradient(CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0F)));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // SpaceBetween puts the banner at the top and the bottom column at the bottom. The
            // features column sits between them with equal gaps.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
            // Each inline column or box follows the same steps. It opens two groups, computes a
            // measure policy, reads density, layout direction and view configuration, creates or
            // reuses a layout node, applies those values, and runs the materialized modifier.
            // Matching end calls come later in reverse order.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composerImpl.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposableBlock materialized = LayoutMaterializer.materializerOf(backgroundModifier);
            Applier applier = composerImpl.getApplier();
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting for the first time, a new node is built from factory. On
            // recomposition, the node already at this position is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            NodeUpdates.set(composerImpl, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            NodeUpdates.set(composerImpl, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            NodeUpdates.materialize(0, materialized, NodeUpdates.updateViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            Painter bannerPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sub_banner, composerImpl, 0);
            // A 10 dp spacing value serves as the banner's top padding and as the second padding
            // value of the features column.
            float spacing = 10;
            // The banner is 277 by 219 with top padding 10 and a null content description.
            ImageKt.Image(bannerPainter, null, SizeModifiers.size(Paddings.paddingWithDefaults(emptyModifier, 0.0F, spacing, 0.0F, 13), 277, 219), null, null, 0.0F,
                    null, composerImpl, 440, 120);
            // The features column is padded by 32 and 10 using the same spacing value.
            Modifier featuresModifier = Paddings.padding(emptyModifier, 32, spacing);
            composerImpl.startReplaceableGroup(-483455358);
            // Feature rows stack from the top and align to the start edge.
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The same locals as the outer column are consumed again, so this node reads their
            // current values in its own group.
            Density featuresDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection featuresLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            ViewConfiguration featuresViewConfiguration = (ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
            ComposableBlock featuresMaterialized = LayoutMaterializer.materializerOf(featuresModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            featuresMaterialized.invoke(NodeUpdates.update(composerImpl, featuresPolicy, setMeasurePolicy, composerImpl, featuresDensity, setDensity, composerImpl,
                    featuresLayoutDirection, setLayoutDirection, composerImpl, featuresViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The feature strings come from a string array resource. It is wrapped in
            // rememberUpdatedState and read back immediately, so each composition loops over the
            // latest array.
            String[] stringArray = Resources_androidKt.resources(composerImpl, 0).getStringArray(R.array.subscribe_features);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(id)");
            State featuresState = SnapshotStateKt.rememberUpdatedState(stringArray, composerImpl, 8);
            composerImpl.startReplaceableGroup(507707677);
            String[] features = (String[]) featuresState.getValue();
            // Each string gets its own featureItem call with changed 0, so featureItem itself
            // compares the string with the last one. An empty array emits no rows, only the
            // spacer, and duplicate strings give separate rows.
            for (String feature : features) {
                featureItem(0, composerImpl, feature);
            }
            composerImpl.endReplaceableGroup();
            // A 1 dp spacer ends the features column.
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 1), composerImpl, 6);
            // These end calls close the feature content group, the features node and the two
            // groups opened for that column, in that order.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The bottom column has top arrangement, start alignment and no modifier of its own.
            // Its children center themselves with align.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            CompositionLocal bottomDensityLocal = CompositionLocalsKt.getLocalDensity();
            Density bottomDensity = (Density) composerImpl.consume(bottomDensityLocal);
            CompositionLocal bottomLayoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection bottomLayoutDirection = (LayoutDirection) composerImpl.consume(bottomLayoutDirectionLocal);
            CompositionLocal bottomViewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration bottomViewConfiguration = (ViewConfiguration) composerImpl.consume(bottomViewConfigurationLocal);
            Function0<ComposeUiNode> bottomFactory = ComposeUiNode.Companion.getConstructor();
            ComposableBlock bottomMaterialized = LayoutMaterializer.materializerOf(emptyModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(bottomFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> bottomSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composerImpl, bottomPolicy, bottomSetMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> bottomSetDensity = ComposeUiNode.Companion.getSetDensity();
            NodeUpdates.set(composerImpl, bottomDensity, bottomSetDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> bottomSetLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            NodeUpdates.set(composerImpl, bottomLayoutDirection, bottomSetLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> bottomSetViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            bottomMaterialized.invoke(NodeUpdates.updateViewConfiguration(composerImpl, bottomViewConfiguration, bottomSetViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            Modifier titleAlign;
            // titleAlign centers the trial title horizontally inside the bottom column.
            emptyModifier.then(titleAlign = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String freeTrialText = StringResources_androidKt.stringResource(R.string.subscribe_free_trial, composerImpl, 0);
            long textColor = Colors.white;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleSize = TextUnitKt.getSp(28);
            // The title is drawn in white, 28 sp, bold, all through the TextStyleSpec.
            Texts.text(freeTrialText, titleAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, titleSize, titleWeight, null, null, 0L, null, null, 0L, 4194296), composerImpl, 0, 0, 65532);
            Modifier descAlign;
            emptyModifier.then(descAlign = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally));
            String freeTrialDesc = StringResources_androidKt.stringResource(R.string.subscribe_free_trial_desc, composerImpl, 0);
            long descSize = TextUnitKt.getSp(10);
            // The description uses trialDescColor at 10 sp with a 29 sp line height.
            Texts.text(freeTrialDesc, descAlign, trialDescColor, descSize, null, null, null, 0L, null, null, TextUnitKt.getSp(29), 0, false, 0,
                    0, null, null, composerImpl, 3456, 6, 130032);
            // A 40 dp gap separates the description from the button.
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 40), composerImpl, 6);
            // The button area is 267 by 56, centered in the column and clipped to rounded corners
            // of radius 14.
            Modifier buttonSize = SizeModifiers.size(emptyModifier, 267, 56);
            Intrinsics.checkNotNullParameter(buttonSize, "<this>");
            Modifier buttonModifier = ClipKt.clip(buttonSize.then(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally)), RoundedShapes.roundedCornerShape(14));
            Alignment center = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            // The box centers its children, so the label is drawn centered over the animation that
            // fills the box.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) composerImpl.consume(bottomDensityLocal);
            LayoutDirection boxLayoutDirection = (LayoutDirection) composerImpl.consume(bottomLayoutDirectionLocal);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) composerImpl.consume(bottomViewConfigurationLocal);
            ComposableBlock boxMaterialized = LayoutMaterializer.materializerOf(buttonModifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(bottomFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            boxMaterialized.invoke(NodeUpdates.update(composerImpl, boxPolicy, bottomSetMeasurePolicy, composerImpl, boxDensity, bottomSetDensity, composerImpl,
                    boxLayoutDirection, bottomSetLayoutDirection, composerImpl, boxViewConfiguration, bottomSetViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // subscribeAction is passed in the animation's action slot. dirty shifted left by 9
            // and masked with 0xe000 moves onSubscribe's 0x70 bits into that parameter's flag
            // slot. For example, dirty 0x20 gives 0x4000, and with 0x36 the flags are 0x4036.
            LottieAnimationKt.LottieAnimation("subscribe_button", SizeModifiers.fillMaxSize(emptyModifier), false, 0.0F, subscribeAction, false, null, composerImpl,
                    dirty << 9 & 0xe000 | 0x36, 108);
            composerImpl.startReplaceableGroup(1445396837);
            // The continue string is appended inside a pushed gradient brush style. pop in finally
            // keeps the builder's style stack balanced even if the append step throws.
            AnnotatedString.Builder buttonBuilder = new AnnotatedString.Builder();
            ColorValue[] buttonColors = new ColorValue[2];
            buttonColors[0] = new ColorValue(Palette.gradientStart);
            buttonColors[1] = new ColorValue(Palette.gradientEnd);
            Brush brush = Brushes.horizontalGradient(CollectionsKt.listOf(buttonColors));
            int styleIndex = buttonBuilder.pushStyle(new TextSpanStyle(brush).getStyle());
            try {
                String continueStr = StringResources_androidKt.stringResource(R.string.subscribe_continue, composerImpl, 0);
                buttonBuilder.append(continueStr);
            } finally {
                buttonBuilder.pop(styleIndex);
            }
            AnnotatedString continueText = buttonBuilder.toAnnotatedString();
            composerImpl.endReplaceableGroup();
            // The label uses the gradient-styled text at 22 sp, bold, with a 22 sp line height.
            Texts.text(continueText, null, textColor, TextUnitKt.getSp(22), null, titleWeight, null, 0L, null, null,
                    TextUnitKt.getSp(22), 0, false, 0, 0, null, null, null, composerImpl, 200064, 6, 261074);
            GroupEnds.endGroups(composerImpl, false, true, false, false);
            // A 15 dp gap separates the button from the legal text.
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 15), composerImpl, 6);
            Modifier legalAlign = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally);
            emptyModifier.then(legalAlign);
            // The legal text area is centered, 352 by 60, padded 8 on every side, then wrapped to
            // its content size.
            Modifier legalModifier = SizeModifiers.size(legalAlign, 352, 60);
            float padding = 8;
            Intrinsics.checkNotNullParameter(legalModifier, "$this$padding");
            Modifier legalPaddedModifier = SizeModifiers.wrapContentSize(legalModifier.then(Paddings.padding(Modifier.Companion, padding, padding, padding, padding)));
            FontWeight captionWeight = FontWeight.Companion.getNormal();
            long captionSize = TextUnitKt.getSp(10);
            long lineHeight = TextUnitKt.getSp(15.0F);
            TextAlign textAlign = new TextAlign(3);
            // legalStyle sets linkColor, 10 sp, normal weight and a 15 sp line height for the
            // whole disclaimer.
            TextStyleSpec legalStyle = new TextStyleSpec(linkColor, captionSize, captionWeight, null, null, 0L, null, textAlign, lineHeight, 4112376);
            // Opens the URL annotated at the clicked character offset, if any
            final class LinkClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object offset) {
                    int intValue = ((Number) offset).intValue();
                    // The annotation lookup uses the range offset to offset, so it returns tags
                    // whose range contains the tapped character. With the example ranges, offset 6
                    // finds the privacy URL. Any offset outside both ranges gives null and nothing
                    // opens.
                    AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(linkDisclaimerText.getStringAnnotations("URL", intValue, intValue));
                    if (range != null) {
                        String url = (String) range.getItem();
                        uriHandler.openUri(url);
                    }
                    return Unit.INSTANCE;
                }

                public LinkClickHandler() {
                    super(1);
                }
            }
            // The clickable text renders the disclaimer with its underlines and passes each tap's
            // character offset to LinkClickHandler.
            ClickableTexts.clickableText(linkDisclaimerText, legalPaddedModifier, legalStyle, false, 0, 0, null, new LinkClickHandler(), composerImpl, 0, 120);
            // A trailing spacer whose modifier is built per composition by InsetsPaddingFactory
            // through composed.
            SpacerKt.Spacer(ComposedModifierKt.composed(emptyModifier, InspectableValueKt.getNoInspectorInfo(), new InsetsPaddingFactory()), composerImpl, 0);
            // These end calls close the bottom column's content group, its node and its two
            // groups. They then close the outer column's content group, its node and its two
            // groups, mirroring the openings in reverse.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        // A null scope means the runtime needs no restart for this call, so no lambda is
        // registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // These locals are what RestartBlock captures. They hold resolved actions on the
            // drawing path and the raw arguments on the skip path.
            Function0 restartClose = closeAction;
            Function0 restartSubscribe = subscribeAction;
            // Re-runs this composable with the same arguments when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    Composer restartComposer = (Composer) composerObject;
                    ((Number) changedObject).intValue();
                    // The rerun uses the original changed flags with bit 0 set and the same defaults mask,
                    // so defaults resolve the same way each time.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SubscribeScreenKt.subscribeContent(restartClose, restartSubscribe, restartComposer, updatedChanged, defaults);
                    return Unit.INSTANCE;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }

    /**
     * Draws one feature row: a check icon, a 10 dp gap and the text in white, 16 sp, medium
     * weight. The feature string's change flags live in bits 0xe of changed.
     */
    public static final void featureItem(int changed, Composer composer, String feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Composer composerImpl = composer.startRestartGroup(-653788313);
        int dirty;
        // With no caller-supplied state, the string is compared with the remembered one. The
        // result is 4 if it differs and 2 if it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(feature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The row skips only when the string is known unchanged (2) and bits 0x1 and 0x8 are
        // clear. For example, changed 0 with the same string gives 2, which can skip. A new string
        // gives 4, and 4 & 0xb is 0, so the row redraws.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // The row fills the available width, then wraps its content, with padding applied
            // first.
            Modifier rowModifier = SizeModifiers.wrapContentSize(SizeModifiers.fillMaxWidth(Paddings.paddingWithDefaults(modifier, 0.0F, 0.0F, 6, 7)));
            composerImpl.startReplaceableGroup(693286680);
            // Children line up from the start and are centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            ComposableBlock materialized = LayoutMaterializer.materializerOf(rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            NodeUpdates.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(composerImpl, density, ComposeUiNode.Companion.getSetDensity());
            NodeUpdates.set(composerImpl, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            NodeUpdates.materialize(0, materialized, NodeUpdates.updateViewConfiguration(composerImpl, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), composerImpl), composerImpl,
                    2058660585);
            // The check icon is 16 in size with top padding 4 and a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_correct, composerImpl, 0), null,
                    SizeModifiers.size(Paddings.paddingWithDefaults(modifier, 0.0F, 4, 0.0F, 13), 16), null, null, 0.0F, null, composerImpl, 440, 120);
            SpacerKt.Spacer(SizeModifiers.width(modifier, 10), composerImpl, 6);
            long textColor = Colors.white;
            FontWeight itemWeight = FontWeight.Companion.getMedium();
            // dirty & 0xe forwards the string's change bits into the first argument slot of
            // Texts.text. The other flag bits are fixed.
            Texts.text(feature, null, textColor, TextUnitKt.getSp(16), null, itemWeight, null, 0L, null, null,
                    TextUnitKt.getSp(29), 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x30d80, 6, 130002);
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns featureItem with the same string and the original changed
            // flags.
            scope.updateScope(new FeatureItemContent(feature, changed));
        }
    }
}
