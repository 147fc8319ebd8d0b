package app.subscription.ui;

import androidx.compose.material3.y0_2;
import androidx.compose.ui.platform.b2_2$a;
import androidx.compose.ui.platform.e3_2;
import androidx.compose.ui.platform.o1;
import androidx.compose.ui.platform.y2_2;
import androidx.emoji2.text.j_2;

import app.screen.LottieAnimationKt;

import com.soltara.security.app.R;

import font.Weight;

import foundation.Images;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import graphics.Brushes;
import graphics.ColorValue;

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

import layouts.AlignModifier;
import layouts.Arrangements;
import layouts.Boxes;
import layouts.Columns;
import layouts.InsetsPaddingFactory;
import layouts.Padding;
import layouts.Rows;
import layouts.SizeModifiers;

import measure.LayoutMaterializer;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import node.LayoutNode;
import node.UiNode;

import painters.PainterResources;

import androidx.compose.ui.graphics.painter.Painter;

import resources.ResourceAccess;

import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.RestartScope;
import androidx.compose.runtime.State;

import shapes.RoundedShapes;

import spacing.SpacedArrangement;

import style.TextAlign;
import style.TextDecoration;

import text.AnnotatedText;
import text.TextSpanStyle;
import text.TextStyleSpec;

import texts.ClickableTexts;

import theme.Palette;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.UiModifier;

public final class SubscribeScreenKt {
    /**
     * Colors for the trial description and for the legal link text.
     */
    public static final long trialDescColor = ColorKt.Color(2583691263L);
    public static final long linkColor = ColorKt.Color(3439329279L);

    /**
     * Draws the paywall. m carries per-argument change flags and n is the defaults mask: bit 0
     * replaces onClose with NoOpAction and bit 1 replaces onSubscribe with NoOpSecondaryAction.
     * onSubscribe's flags live in bits 0x70.
     */
    public static final void subscribeContent(Function0<Unit> onClose, Function0<Unit> onSubscribe, Composer composer, int m, int n) {
        int dirty = m;
        ComposerImpl composerImpl = composer.startRestartGroup(1546883041);
        int secondDefault = n & 2;
        Function0 subscribeAction;
        if (secondDefault != 0) {
            // A defaulted onSubscribe is marked 0x30, and 0x30 & 0x51 = 0x10. A defaulted action
            // therefore never blocks skipping.
            dirty = m | 0x30;
            subscribeAction = onSubscribe;
        } else if ((m & 0x70) == 0) {
            subscribeAction = onSubscribe;
            dirty = (composerImpl.changedInstance(onSubscribe) ? 32 : 16) | m;
        } else {
            subscribeAction = onSubscribe;
        }
        Function0 closeAction;
        // Skip only when onSubscribe is known unchanged (0x10 set, 0x40 clear) and bit 0 is clear.
        // For example, m = 0 with an unchanged instance gives 16, which can skip. Recomposing with
        // a changed instance gives 32, which cannot.
        if ((dirty & 0x51) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            closeAction = onClose;
        } else {
            // Defaults are resolved only when the body runs. When skipping, the passed values are
            // kept for the restart block.
            closeAction = (n & 1) != 0 ? NoOpAction.INSTANCE : onClose;
            if (secondDefault != 0) {
                subscribeAction = NoOpSecondaryAction.INSTANCE;
            }
            composerImpl.startReplaceableGroup(2014463541);
            // The legal text is built inside its own replaceable group, which must be closed
            // before the column starts.
            AnnotatedText.Builder paywallBuilder = new AnnotatedText.Builder();
            String descFormat = ResourceAccess.string(R.string.subscribe_sub_desc, composerImpl);
            String privacyTxt = ResourceAccess.string(R.string.subscribe_privacy_policy, composerImpl);
            String refundTxt = ResourceAccess.string(R.string.subscribe_refund_policy, composerImpl);
            // The format's first placeholder receives the privacy name and its second receives the
            // refund name.
            String termsText = String.format(descFormat, Arrays.copyOf(new Object[]{privacyTxt, refundTxt}, 2));
            Intrinsics.checkNotNullExpressionValue(termsText, "format(this, *args)");
            // Spans are placed where each policy name is found in the formatted text. Every
            // translation of the format must therefore contain both names exactly as given.
            int privacyStart = StringsKt.indexOf(termsText, privacyTxt, 0, false);
            int refundStart = StringsKt.indexOf(termsText, refundTxt, 0, false);
            paywallBuilder.text.append(termsText);
            // Decorate both policy names and attach the URL each one opens
            TextDecoration refundDecoration;
            TextDecoration privacyDecoration = refundDecoration = TextDecoration.underline;
            paywallBuilder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, privacyDecoration, null, 12287), privacyStart,
                    privacyTxt.length() + privacyStart);
            paywallBuilder.addStyle(new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, refundDecoration, null, 12287), refundStart,
                    refundTxt.length() + refundStart);
            // The click handler below looks these up by character offset, so only clicks inside
            // these two ranges open anything.
            paywallBuilder.addUrlAnnotation(privacyStart, privacyTxt.length() + privacyStart, "https://policies.example/privacy");
            paywallBuilder.addUrlAnnotation(refundStart, refundTxt.length() + refundStart, "https://policies.example/refund");
            AnnotatedText linkDisclaimerText = paywallBuilder.toAnnotatedText();
            composerImpl.endGroup(false);
            // Read once during composition and captured by the click handler.
            y2_2 uriHandler = (y2_2) composerImpl.consume(o1.o_3);
            UiModifier emptyModifier = UiModifier.Empty.INSTANCE;
            ColorValue[] gradientColors = new ColorValue[2];
            long gradientStart = Palette.gradientStart;
            gradientColors[0] = new ColorValue(gradientStart);
            long gradientEnd = Palette.gradientEnd;
            gradientColors[1] = new ColorValue(gradientEnd);
            UiModifier backgroundModifier = j_2.j0(SizeModifiers.fillMaxSize(androidx.activity.n_2.e(emptyModifier, Brushes.Factory.gradient(CollectionsKt.listOf(gradientColors)))));
            Alignment.Horizontal centerHorizontally = Alignments.Defaults.centerHorizontally;
            SpacedArrangement arrangement = SpacedArrangement.INSTANCE;
            // Outer column: a full-size gradient background with children centered horizontally.
            // The start and end groups opened from here on must balance in reverse order.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(arrangement, centerHorizontally, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            CompositionLocal densityLocal = o1.e_4;
            Density density = (Density) composerImpl.consume(densityLocal);
            CompositionLocal layoutDirectionLocal = o1.k_3;
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            CompositionLocal viewConfigurationLocal = o1.p_3;
            e3_2 viewConfiguration = (e3_2) composerImpl.consume(viewConfigurationLocal);
            UiNode.COMPANION.getClass();
            LayoutNode.Factory factory = UiNode.Companion.constructor;
            ComposableBlock materialized = LayoutMaterializer.materializerOf(backgroundModifier);
            Applier applier = composerImpl.applier;
            // instanceof fails only for a null applier, so this branch throws whenever the
            // composer has none.
            if (!(applier instanceof Applier)) {
                j_2.N();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new layout node is created on first insertion. Later compositions reuse the node
            // already in the slot table.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            UiNode.Companion.SetMeasurePolicy setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            // The measure policy, density, layout direction and view configuration are pushed onto
            // the node in this order for every layout node here.
            j_2.h0(composerImpl, columnPolicy, setMeasurePolicy);
            UiNode.Companion.SetDensity setDensity = UiNode.Companion.setDensity;
            j_2.h0(composerImpl, density, setDensity);
            UiNode.Companion.SetLayoutDirection setLayoutDirection = UiNode.Companion.setLayoutDirection;
            j_2.h0(composerImpl, layoutDirection, setLayoutDirection);
            UiNode.Companion.SetViewConfiguration setViewConfiguration = UiNode.Companion.setViewConfiguration;
            androidx.compose.material3.f_2.g(0, materialized, androidx.compose.material3.x_2.f(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            Painter bannerPainter = PainterResources.painterResource(R.drawable.ic_sub_banner, composerImpl);
            // 10 is used both as the banner's top padding and as the feature list's vertical
            // padding.
            float spacing = 10;
            Images.image(bannerPainter, null, SizeModifiers.dimensions(j_2.X(emptyModifier, 0.0F, spacing, 0.0F, 13), 277, 219), null, null, 0.0F,
                    null, composerImpl, 440, 120);
            // Feature list column: top-arranged and start-aligned, nested in the outer column.
            UiModifier featuresModifier = j_2.V(emptyModifier, 32, spacing);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangements.Vertical top = Arrangements.top;
            Alignment.Horizontal start = Alignments.Defaults.start;
            MeasurePolicy featuresPolicy = Columns.columnMeasurePolicy(top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density featuresDensity = (Density) composerImpl.consume(densityLocal);
            LayoutDirection featuresLayoutDirection = (LayoutDirection) composerImpl.consume(layoutDirectionLocal);
            e3_2 featuresViewConfiguration = (e3_2) composerImpl.consume(viewConfigurationLocal);
            ComposableBlock featuresMaterialized = LayoutMaterializer.materializerOf(featuresModifier);
            if (!(applier instanceof Applier)) {
                j_2.N();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            y2_2 handler = uriHandler;
            featuresMaterialized.invoke(androidx.compose.material3.x_2.g(composerImpl, featuresPolicy, setMeasurePolicy, composerImpl, featuresDensity, setDensity, composerImpl,
                    featuresLayoutDirection, setLayoutDirection, composerImpl, featuresViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String[] stringArray = ResourceAccess.resources(composerImpl).getStringArray(R.array.subscribe_features);
            Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(id)");
            State featuresState = j_2.e0(stringArray, composerImpl);
            composerImpl.startReplaceableGroup(507707677);
            String[] features = (String[]) featuresState.getValue();
            // One row per string in the resource array, in array order. An empty array shows no
            // rows.
            for (String feature : features) {
                featureItem(0, composerImpl, feature);
            }
            // Closes the loop group, then the feature column's content, node and layout groups.
            composerImpl.endGroup(false);
            j_2.h(SizeModifiers.height(emptyModifier, 1), composerImpl, 6);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            // Bottom column holding the title, the description, the button and the legal text.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy bottomPolicy = Columns.columnMeasurePolicy(Arrangements.top, start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            CompositionLocal bottomDensityLocal = o1.e_4;
            Density bottomDensity = (Density) composerImpl.consume(bottomDensityLocal);
            CompositionLocal bottomLayoutDirectionLocal = o1.k_3;
            LayoutDirection bottomLayoutDirection = (LayoutDirection) composerImpl.consume(bottomLayoutDirectionLocal);
            CompositionLocal bottomViewConfigurationLocal = o1.p_3;
            e3_2 bottomViewConfiguration = (e3_2) composerImpl.consume(bottomViewConfigurationLocal);
            UiNode.COMPANION.getClass();
            LayoutNode.Factory bottomFactory = UiNode.Companion.constructor;
            ComposableBlock bottomMaterialized = LayoutMaterializer.materializerOf(emptyModifier);
            if (!(applier instanceof Applier)) {
                j_2.N();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(bottomFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            UiNode.Companion.SetMeasurePolicy bottomSetMeasurePolicy = UiNode.Companion.setMeasurePolicy;
            j_2.h0(composerImpl, bottomPolicy, bottomSetMeasurePolicy);
            UiNode.Companion.SetDensity bottomSetDensity = UiNode.Companion.setDensity;
            j_2.h0(composerImpl, bottomDensity, bottomSetDensity);
            UiNode.Companion.SetLayoutDirection bottomSetLayoutDirection = UiNode.Companion.setLayoutDirection;
            j_2.h0(composerImpl, bottomLayoutDirection, bottomSetLayoutDirection);
            UiNode.Companion.SetViewConfiguration bottomSetViewConfiguration = UiNode.Companion.setViewConfiguration;
            bottomMaterialized.invoke(androidx.compose.material3.x_2.f(composerImpl, bottomViewConfiguration, bottomSetViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            AlignModifier titleAlign;
            // The title and description are centered individually inside a start-aligned column.
            emptyModifier.then(titleAlign = new AlignModifier(centerHorizontally));
            String freeTrialText = ResourceAccess.string(R.string.subscribe_free_trial, composerImpl);
            long textColor = ColorValue.textDefault;
            Weight titleWeight = Weight.titleWeight;
            long titleSize = j_2.M(28);
            y0_2.b(freeTrialText, titleAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyleSpec(textColor, titleSize, titleWeight, null, null, 0L, null, null, 0L, 4194296), composerImpl, 0, 0, 65532);
            AlignModifier descAlign;
            emptyModifier.then(descAlign = new AlignModifier(centerHorizontally));
            String freeTrialDesc = ResourceAccess.string(R.string.subscribe_free_trial_desc, composerImpl);
            long descSize = j_2.M(10);
            y0_2.b(freeTrialDesc, descAlign, trialDescColor, descSize, null, null, null, 0L, null, null, j_2.M(29), 0, false, 0,
                    0, null, null, composerImpl, 3456, 6, 130032);
            j_2.h(SizeModifiers.height(emptyModifier, 40), composerImpl, 6);
            // The button area is 267x56. The clip rounds the corners of everything drawn inside
            // the box, both the button and its label.
            UiModifier buttonSize = SizeModifiers.dimensions(emptyModifier, 267, 56);
            Intrinsics.checkNotNullParameter(buttonSize, "<this>");
            Modifier buttonModifier = ClipKt.clip(buttonSize.then(new AlignModifier(centerHorizontally)), RoundedShapes.rounded(14));
            Alignment center = Alignments.Defaults.center;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(center, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) composerImpl.consume(bottomDensityLocal);
            LayoutDirection boxLayoutDirection = (LayoutDirection) composerImpl.consume(bottomLayoutDirectionLocal);
            e3_2 boxViewConfiguration = (e3_2) composerImpl.consume(bottomViewConfigurationLocal);
            ComposableBlock boxMaterialized = LayoutMaterializer.materializerOf(buttonModifier);
            if (!(applier instanceof Applier)) {
                j_2.N();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(bottomFactory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            boxMaterialized.invoke(androidx.compose.material3.x_2.g(composerImpl, boxPolicy, bottomSetMeasurePolicy, composerImpl, boxDensity, bottomSetDensity, composerImpl,
                    boxLayoutDirection, bottomSetLayoutDirection, composerImpl, boxViewConfiguration, bottomSetViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // subscribeAction is the fifth argument, so its flags move from 0x70 into that
            // argument's slot: 0x70 << 9 = 0xE000.
            LottieAnimationKt.LottieAnimation("subscribe_button", SizeModifiers.fillMaxSize(emptyModifier), false, 0.0F, subscribeAction, false, null, composerImpl,
                    dirty << 9 & 0xe000 | 0x36, 108);
            composerImpl.startReplaceableGroup(1445396837);
            AnnotatedText.Builder buttonBuilder = new AnnotatedText.Builder();
            ColorValue[] buttonColors = new ColorValue[2];
            long buttonStart = Palette.gradientStart;
            buttonColors[0] = new ColorValue(buttonStart);
            long buttonEnd = Palette.gradientEnd;
            buttonColors[1] = new ColorValue(buttonEnd);
            Brush brush = Brushes.Factory.gradient(CollectionsKt.listOf(buttonColors));
            // The gradient style covers exactly the appended label. The pop in finally keeps the
            // builder's style stack balanced even if the string lookup throws.
            int styleIndex = buttonBuilder.pushStyle(new TextSpanStyle(brush));
            try {
                String continueStr = ResourceAccess.string(R.string.subscribe_continue, composerImpl);
                buttonBuilder.text.append(continueStr);
                Unit unit = Unit.INSTANCE;
            } finally {
                buttonBuilder.pop(styleIndex);
            }
            AnnotatedText continueText = buttonBuilder.toAnnotatedText();
            composerImpl.endGroup(false);
            y0_2.c(continueText, null, textColor, j_2.M(22), null, titleWeight, null, 0L, null, null,
                    j_2.M(22), 0, false, 0, 0, null, null, null, composerImpl, 200064, 6, 261074);
            // Closes the box content and its node before the legal text is added below the button.
            GroupEnds.endGroups(composerImpl, false, true, false, false);
            j_2.h(SizeModifiers.height(emptyModifier, 15), composerImpl, 6);
            AlignModifier legalAlign = new AlignModifier(centerHorizontally);
            emptyModifier.then(legalAlign);
            // The legal text gets a fixed 352x60 box with 8 padding on every side and is centered
            // horizontally.
            UiModifier legalModifier = SizeModifiers.dimensions(legalAlign, 352, 60);
            float padding = 8;
            Intrinsics.checkNotNullParameter(legalModifier, "$this$padding");
            UiModifier legalPaddedModifier = SizeModifiers.wrapContentSize(legalModifier.then(new Padding(padding, padding, padding, padding)));
            long linkTextColor = linkColor;
            Weight captionWeight = Weight.captionWeight;
            long captionSize = j_2.M(10);
            long lineHeight = j_2.U(15.0F, 4294967296L);
            TextAlign textAlign = new TextAlign(3);
            TextStyleSpec legalStyle = new TextStyleSpec(linkTextColor, captionSize, captionWeight, null, null, 0L, null, textAlign, lineHeight, 4112376);
            AnnotatedText disclaimer = linkDisclaimerText;
            // Opens the URL annotated at the clicked character offset, if any
            final class LinkClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object offset) {
                    int intValue = ((Number) offset).intValue();
                    // Uses a zero-width range at the offset and takes the first URL annotation.
                    // When there is none, the click is ignored.
                    AnnotatedText.Range range = (AnnotatedText.Range) CollectionsKt.firstOrNull(disclaimer.getStringAnnotations(intValue, intValue, "URL"));
                    if (range != null) {
                        String url = (String) range.item;
                        handler.a(url);
                    }
                    return Unit.INSTANCE;
                }

                public LinkClickHandler() {
                    super(1);
                }
            }
            ClickableTexts.clickableText(disclaimer, legalPaddedModifier, legalStyle, false, 0, 0, null, new LinkClickHandler(), composerImpl, 0, 120);
            j_2.h(ComposedModifiers.composed(emptyModifier, b2_2$a.k, new InsetsPaddingFactory()), composerImpl, 0);
            // Closes the bottom column's groups and node, then the outer column's, innermost
            // first.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        // A null scope means nothing needs restarting, so no block is attached.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Function0 restartClose = closeAction;
            Function0 restartSubscribe = subscribeAction;
            // Re-runs this composable with the same arguments when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object content, Object changedArg) {
                    Composer restartComposer = (Composer) content;
                    ((Number) changedArg).intValue();
                    // The rerun uses the original m with bit 0 set and the same defaults mask n,
                    // so defaults resolve the same way each time.
                    int updatedChanged = j_2.n0(m | 1);
                    SubscribeScreenKt.subscribeContent(restartClose, restartSubscribe, restartComposer, updatedChanged, n);
                    return Unit.INSTANCE;
                }

                public RestartBlock() {
                    super(2);
                }
            }
            scope.block = new RestartBlock();
        }
    }

    /**
     * One feature row: a check icon, a 10-wide gap, then the text. Only bits 0xe of changed belong
     * to feature.
     */
    public static final void featureItem(int changed, Composer composer, String feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        ComposerImpl composerImpl = composer.startRestartGroup(-653788313);
        int dirty;
        // No caller flags for feature means it is compared by value: 4 means changed and 2 means
        // unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(feature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when feature is unchanged and bit 0 is clear. For example, 2 & 0xb = 2.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            UiModifier.Empty modifier = UiModifier.Empty.INSTANCE;
            UiModifier rowModifier = SizeModifiers.wrapContentSize(SizeModifiers.fillMaxWidth(j_2.X(modifier, 0.0F, 0.0F, 6, 7)));
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.Defaults.centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density) composerImpl.consume(o1.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(o1.k_3);
            e3_2 viewConfiguration = (e3_2) composerImpl.consume(o1.p_3);
            UiNode.COMPANION.getClass();
            LayoutNode.Factory factory = UiNode.Companion.constructor;
            ComposableBlock materialized = LayoutMaterializer.materializerOf(rowModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                j_2.N();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.reusing = false;
            j_2.h0(composerImpl, rowPolicy, UiNode.Companion.setMeasurePolicy);
            j_2.h0(composerImpl, density, UiNode.Companion.setDensity);
            j_2.h0(composerImpl, layoutDirection, UiNode.Companion.setLayoutDirection);
            androidx.compose.material3.f_2.g(0, materialized, androidx.compose.material3.x_2.f(composerImpl, viewConfiguration, UiNode.Companion.setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            Images.image(PainterResources.painterResource(R.drawable.ic_correct, composerImpl), null,
                    SizeModifiers.size(j_2.X(modifier, 0.0F, 4, 0.0F, 13), 16), null, null, 0.0F, null, composerImpl, 440, 120);
            j_2.h(SizeModifiers.width(modifier, 10), composerImpl, 6);
            long textColor = ColorValue.textDefault;
            Weight itemWeight = Weight.itemWeight;
            y0_2.b(feature, null, textColor, j_2.M(16), null, itemWeight, null, 0L, null, null,
                    j_2.M(29), 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x30d80, 6, 130002);
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The original changed value is stored, not dirty, so the rerun compares feature
            // again.
            scope.block = new FeatureItemContent(feature, changed);
        }
    }
}
