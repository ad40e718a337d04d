/*
 * Builds the subscription plans screen and its pieces by driving the Compose Composer directly.
 * showSubscriptionPlansScreen resolves SubscriptionViewModel2, collects its uiState as PlansUi and
 * starts keyed effects on paymentUrl, message, needsLogin and freeCheckoutSuccess. It then picks
 * one body: showLoading, an error or no-plans panel built on showEmptyState with a remembered
 * vm::refresh retry, or a LazyList fed by ListContentLambdas. showPlanDetails draws one plan card,
 * using planColors and iconArray by the plan's position. Each function opens a restart group,
 * folds its changed flags into a dirty mask, skips when every argument reads unchanged, and
 * registers a lambda that reruns it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("SubscriptionScreensKt")
@file:JvmMultifileClass

package subscription.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import subscription.ui.layout.BoxKt
import subscription.ui.layout.BoxScopeInstance
import subscription.ui.layout.ColumnKt
import subscription.ui.layout.LayoutWeightElement
import subscription.ui.layout.PaddingKt
import subscription.ui.layout.PaddingValuesImpl
import subscription.ui.layout.RowKt
import subscription.ui.layout.SizeKt
import subscription.ui.layout.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.mediacontrols.MultiActionCallback
import app.actions.TextFieldWrapper
import app.chat.ui.DispatchLambda
import app.chat.ui.ListItemKt
import app.chat.ui.PriceText
import app.chat.ui.ScreenHeader
import app.chat.ui.SkeletonLoader
import app.check.Preconditions
import app.collections.ComposeLayoutFields
import app.common.Helpers
import app.decoration.TextDecoration
import app.dispatch.FontWeights
import app.dispatch.ListContentLambdas
import app.draw.PaddingUtils
import app.extras.EmptyCreationExtras
import app.foundation.BackgroundModifier
import app.foundation.NodeUpdates
import app.graphics.BrushDefaults
import app.graphics.Color2
import app.graphics.TextFieldColorsSpec
import app.hilt.HiltFactories
import app.input.PlaceholderLambdas
import app.update.ui.AppTypography
import app.kit.ComposeLayoutHelpers
import app.update.ui.StateCollector
import app.kit.ViewModelResolver
import app.lambda.ComposeLambdas
import app.lazy.LazyList
import app.lifecycle.ViewModelOwners
import androidx.navigation.NavController
import app.persian.PersianNumbers
import app.player.ButtonKt
import app.routes.BackLambdas
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import app.runtime.ComposerConstants
import app.runtime.Effects
import app.shape.DpUtils
import app.dispatch.TextStyle
import app.ui.compose.AlignmentCompanion
import app.ui.compose.ModifierCompanion
import app.ui.compose.Icon
import app.ui.compose.ProgressBar
import app.ui.compose.Text
import app.theme.LocalThemeFlag
import app.theme.local
import theme.ThemeColors
import app.vector.VectorIcon
import top.valromex.donghova.features.subscription.data.PlanDto

// Accent colors of the plan cards, picked by the plan's position in the list
val planColors = AppTypography.listOf(
    Color2(ThemeColors.firstPlanColor),
    Color2(ThemeColors.secondPlanColor),
    Color2(ThemeColors.thirdPlanColor),
    Color2(ThemeColors.fourthPlanColor),
    Color2(BrushDefaults.color(4293675161L)),
    Color2(BrushDefaults.color(4278630100L))
)

// Icons of the plan cards, picked by the plan's position in the list
val iconArray = AppTypography.listOf(
    ListItemKt.firstPlanIcon,
    ListItemKt.secondPlanIcon,
    ListItemKt.thirdPlanIcon,
    ListItemKt.premiumIcon,
    ListItemKt.fifthPlanIcon,
    ListItemKt.sixthPlanIcon
)

/**
 * Draws a centered panel: an accent-tinted icon tile, a bold title, a dimmer message and a button
 * with a fixed label that calls onAction. changedFlags packs three bits per argument slot from bit
 * 1 upward, ordered icon, accent, title, message, onAction, which is not the parameter order. In
 * each slot 2 means unchanged, 4 means changed and 6 means static. Bit 0 forces the body to run.
 * When a caller has already filled a slot, that value is kept and the argument is not compared
 * again.
 */
fun showEmptyState(changedFlags: Int, accent: Long, icon: VectorIcon, onAction: () -> Unit, composer: Composer, title: String, message: String) {
    val comp = composer.startRestartGroup(901289592)
    var dirty: Int
    // Slot 0 (mask 6) belongs to icon. Only when the caller left it zero does the composer compare
    // icon with its stored value, giving 4 if it changed and 2 if not.
    if ((changedFlags and 6) == 0) {
        dirty = (if (comp.changed(icon)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    // Slot 1 (mask 0x30) is accent, so the same test yields 32 for changed or 16 for unchanged.
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(accent)) 32 else 16)
    }
    // Slot 2 (mask 0x180) is title: 256 if changed, 128 if not.
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(title)) 256 else 128)
    }
    // Slot 3 (mask 0xc00) is message: 2048 if changed, 1024 if not.
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(message)) 2048 else 1024)
    }
    // Slot 4 (mask 0x6000) is onAction. It is compared by identity with changedInstance, so a new
    // lambda object counts as changed even if it does the same thing.
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (comp.changedInstance(onAction)) 16384 else 8192)
    }
    // 0x2493 picks bit 0 plus the "unchanged" bit of each of the five slots. 9362 is
    // 2+16+128+1024+8192, the value when every slot is unchanged or static and bit 0 is clear. A
    // slot of 4 (changed) lacks that bit, so the body runs. With showNoPlansState's flags, title
    // and message arrive static and only icon, accent and onAction decide.
    if ((dirty and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        // The theme flag is read once here and passed to every ThemeColors lookup below. Reading
        // it through the composer ties this body to changes of that local.
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean
        val modifier = ModifierCompanion.INSTANCE
        // Root column: fills all available space, then insets its content by 32 on every side
        // before the centered items are placed.
        val rootModifier = PaddingKt.padding(SizeKt.FillWholeMaxSize, 32f)
        val centerHorizontally = AlignmentCompanion.CenterHorizontally
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, comp, 54)
        // The key hash, the local map and the materialized modifier are taken before the node
        // starts. The node then receives its measure policy, locals, key hash and modifier, in
        // that order. Every startReusableNode must be closed by exactly one comp.end(true), or all
        // later slots shift.
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, rootModifier)
        val factory = ComposeLayoutFields.nodeFactory
        // inserting is true only the first time this position is composed. So createNode runs once
        // and later passes reuse the existing layout node.
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeLayoutFields.setMeasurePolicy
        ComposeUtils.set(setMeasurePolicy, comp, columnPolicy)
        val setLocalMap = ComposeLayoutFields.setLocalMap
        ComposeUtils.set(setLocalMap, comp, localMap)
        val setKeyHash = ComposeLayoutFields.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, keyHash, setKeyHash)
        val nodeUpdate = ComposeLayoutFields.nodeUpdate
        ComposeUtils.runNodeUpdate(comp, nodeUpdate)
        val setModifier = ComposeLayoutFields.setModifier
        ComposeUtils.set(setModifier, comp, materialized)
        val iconBoxSize = SizeKt.size(modifier, 72f)
        val iconBoxCorner = 20f
        // The size-72 box is clipped to a rounded shape of radius 20 before the rectangular
        // background is drawn. Because the clip comes first, the tile looks rounded. It is filled
        // with the accent at 12% alpha, so the 34-size icon in full accent stands out on it.
        val iconBoxModifier = BackgroundModifier.background(PaddingUtils.clip(iconBoxSize, DpUtils.roundedCornerShape(iconBoxCorner)), Color2.copyWithAlpha(0.12f, accent), BrushDefaults.rectangleShape)
        // This box centers its only child, the icon.
        val iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false)
        val iconKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val iconLocalMap = comp.currentCompositionLocalMap
        val iconMaterialized = ComposeLayoutHelpers.materializeModifier(comp, iconBoxModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, iconBoxPolicy)
        ComposeUtils.set(setLocalMap, comp, iconLocalMap)
        // Same write sequence as the outer node, but the key hash write and the node update are
        // done in one helper call.
        NodeUpdates.setKeyHashAndUpdate(iconKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, iconMaterialized)
        // The flags are remapped for Icon.render. (dirty and 0xe) keeps icon in slot 0. (dirty shl
        // 6) and 0x1c00 moves accent from slot 1 (bits 4-6) to slot 3 (bits 10-12), its position
        // in Icon.render. 0x1b0 sets both bits of slots 1 and 2 for the null description and the
        // fixed modifier.
        Icon.render(icon, null, SizeKt.size(modifier, 34f), accent, comp, (dirty and 0xe) or 0x1b0 or ((dirty shl 6) and 0x1c00))
        // Closes the icon tile so that the spacer, title, message and button become children of
        // the outer column rather than of the tile.
        comp.end(true)
        PaddingKt.Spacer(comp, SizeKt.height(modifier, 16f))
        // (dirty shr 6) and 0xe moves title's slot 2 into slot 0, where Text.render reads its text
        // argument. The title uses the primary text color of the current theme at 16sp bold.
        Text.render(title, null, ThemeColors.textPrimary(darkTheme), AppTypography.sp(16), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0,
            0, null, comp, ((dirty shr 6) and 0xe) or 0x186000, 0, 262058)
        // The message color comes from a helper that takes the theme flag. The text is also drawn
        // at 90% alpha through messageModifier.
        val messageColor = Helpers.applyModifierAndComputeLong(modifier, 6f, comp, darkTheme)
        val messageSize = AppTypography.sp(13)
        val messageModifier = PaddingUtils.alpha(modifier, 0.9f)
        // Shifting by 9 puts message's slot 3 into slot 0 for the next Text.render. It also puts
        // onAction's slot 4 into bits 4-6, slot 1, for the retry button below.
        val shiftedFlags = dirty shr 9
        Text.render(message, messageModifier, messageColor, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, (shiftedFlags and 0xe) or 0x6030,
            0, 262120)
        val buttonModifier = PaddingKt.padding(Helpers.layoutWithModifiers(modifier, iconBoxCorner, comp, modifier, 1.0f), 40f, 0.0f, 2)
        // The button sits in its own top-start box so that the padding and layout helper apply to
        // the button's container and not to the column's other children.
        val buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false)
        val buttonKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val buttonLocalMap = comp.currentCompositionLocalMap
        val buttonMaterialized = ComposeLayoutHelpers.materializeModifier(comp, buttonModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, buttonBoxPolicy)
        ComposeUtils.set(setLocalMap, comp, buttonLocalMap)
        NodeUpdates.setKeyHashAndUpdate(buttonKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, buttonMaterialized)
        // The label is a fixed literal and not a parameter. Only the click handler varies.
        // (shiftedFlags and 0x70) hands onAction's state to ButtonKt's second slot, and 6 marks
        // the literal label as static.
        ButtonKt.render("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", onAction, null, ListItemKt.retryIcon, false, false, 0.0f,
            ThemeColors.primary(darkTheme), 0.0f, 0, comp, (shiftedFlags and 0x70) or 6, 884)
        // The first end closes the button box and the second closes the outer column. The icon
        // tile was already closed earlier.
        comp.end(true)
        comp.end(true)
    }
    // endRestartGroup gives null when no recompose scope was recorded for this group. Otherwise
    // the stored block lets the composer rerun just this function.
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The block passes the original arguments again and ORs 1 into changedFlags. That sets the
        // force bit, which fails the skip test, so the body runs again.
        scope.block = { nextComposer: Composer, _: Int ->
            showEmptyState(changedFlags or 1, accent, icon, onAction, nextComposer, title, message)
        }
    }
}

/**
 * Renders a discount-code card. It has a header row, then a row with a text field beside an apply
 * button that calls onAction, and, when discountPercent is positive, a line confirming the applied
 * percentage. title is the field's first argument and feeds its placeholder, and onSelect is its
 * second. Slots are title 0, discountPercent 1, isApplying 2, onSelect 3, onAction 4. Every
 * argument is compared on each call, and the caller's bits are ORed on top without checking
 * whether a slot was already filled.
 */
@Suppress("UNCHECKED_CAST")
fun showPlanCard(title: String, discountPercent: Int, isApplying: Boolean, onSelect: (String) -> Unit, onAction: () -> Unit, composer: Composer, changedFlags: Int) {
    val comp = composer.startRestartGroup(1420393920)
    val dirty = changedFlags or
            (if (comp.changed(title)) 4 else 2) or
            (if (comp.changed(discountPercent)) 32 else 16) or
            (if (comp.changed(isApplying)) 256 else 128) or
            (if (comp.changedInstance(onSelect)) 2048 else 1024) or
            (if (comp.changedInstance(onAction)) 16384 else 8192)

    // Skips only when all five slots carry the unchanged bit (total 9362) and bit 0 is clear. A
    // forced restart always redraws.
    if ((dirty and 0x2493) == 9362 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean
        val modifier = ModifierCompanion.INSTANCE

        // Builds the card: full width, clipped and bordered with the same radius-16 shape, surface
        // background, then 16 of inner padding. cardCorner also sets the header icon size and the
        // spinner size, so changing it changes all three.
        val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
        val cardCorner = 16f
        val clipped = PaddingUtils.clip(fullWidth, DpUtils.roundedCornerShape(cardCorner))
        val surfaceColor = ThemeColors.surface(darkTheme)
        val rectangle = BrushDefaults.rectangleShape
        val withBackground = BackgroundModifier.background(clipped, surfaceColor, rectangle)
        val borderWidth = 1f
        val cardModifier = PaddingKt.padding(BackgroundModifier.border(withBackground, borderWidth, ThemeColors.border(darkTheme), DpUtils.roundedCornerShape(cardCorner)),
            cardCorner)

        // The card's children stack top to bottom, aligned at the start edge.
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, cardModifier)
        val factory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeLayoutFields.setMeasurePolicy
        ComposeUtils.set(setMeasurePolicy, comp, columnPolicy)
        val setLocalMap = ComposeLayoutFields.setLocalMap
        ComposeUtils.set(setLocalMap, comp, localMap)
        val setKeyHash = ComposeLayoutFields.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, keyHash, setKeyHash)
        val nodeUpdate = ComposeLayoutFields.nodeUpdate
        ComposeUtils.runNodeUpdate(comp, nodeUpdate)
        val setModifier = ComposeLayoutFields.setModifier
        ComposeUtils.set(setModifier, comp, materialized)

        val centerVertically = AlignmentCompanion.CenterVertically
        val rowStart = Arrangement.Start
        // Header row: the offer icon, a 6-wide gap and a fixed medium-weight label, centered
        // vertically.
        val headerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, comp, 48)
        val headerKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val headerLocalMap = comp.currentCompositionLocalMap
        val headerMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, headerPolicy)
        ComposeUtils.set(setLocalMap, comp, headerLocalMap)
        NodeUpdates.setKeyHashAndUpdate(headerKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, headerMaterialized)

        val headerIcon = ListItemKt.offerIcon
        // The accent comes straight from ThemeColors.accent and does not depend on the theme flag.
        // It tints the header icon, the apply button and the confirmation text.
        val accent = ThemeColors.accent.value.toLong()
        Icon.render(headerIcon, null, SizeKt.size(modifier, cardCorner), accent, comp, 432)

        PaddingKt.Spacer(comp, SizeKt.width(modifier, 6f))
        val headerColor = ThemeColors.textPrimary(darkTheme)
        val headerSize = AppTypography.sp(13)
        val medium = FontWeights.medium
        Text.render("\u06a9\u062f \u062a\u062e\u0641\u06cc\u0641", null, headerColor, headerSize, null, medium, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, comp, 1597446, 0, 262058)
        // Closes the header row before the spacer so the spacer belongs to the card column.
        comp.end(true)

        // fieldCorner (12) is both the spacer height here and the corner radius of the field and
        // the apply button.
        val fieldCorner = 12f
        PaddingKt.Spacer(comp, SizeKt.height(modifier, fieldCorner))

        val inputRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, comp, 48)
        val inputRowKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val inputRowLocalMap = comp.currentCompositionLocalMap
        val inputRowMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, inputRowPolicy)
        ComposeUtils.set(setLocalMap, comp, inputRowLocalMap)
        NodeUpdates.setKeyHashAndUpdate(inputRowKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, inputRowMaterialized)

        // The weight literal is 1.0f, so this check passes. Changing the weight to zero or below
        // would reach Preconditions.fail before LayoutWeightElement is built.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // The weight element with fill set makes the field take all the row width the apply button
        // leaves free. In dark theme the background is white at 4% alpha; otherwise it is the
        // theme's input background.
        val fieldBackground = BackgroundModifier.background(PaddingUtils.clip(LayoutWeightElement(1.0f, true), DpUtils.roundedCornerShape(fieldCorner)),
            if (darkTheme) Color2.copyWithAlpha(0.04f, Color2.White) else ThemeColors.inputBackground(darkTheme).value.toLong(),
            rectangle)
        // Once a discount is applied (discountPercent > 0), the field border turns to the accent
        // at half alpha. Until then it uses the theme border color.
        val fieldBorderColor: Long
        if (discountPercent > 0) {
            fieldBorderColor = Color2.copyWithAlpha(0.5f, accent)
        } else {
            fieldBorderColor = ThemeColors.border(darkTheme).value.toLong()
        }
        val fieldBordered = BackgroundModifier.border(fieldBackground, borderWidth, fieldBorderColor, DpUtils.roundedCornerShape(fieldCorner))
        val verticalPadding = 13f
        // verticalPadding (13) is shared with the apply button, so both boxes in the row get the
        // same vertical inset.
        val fieldModifier = PaddingKt.padding(fieldBordered, 14f, verticalPadding)

        val fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false)
        val fieldKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val fieldLocalMap = comp.currentCompositionLocalMap
        val fieldMaterialized = ComposeLayoutHelpers.materializeModifier(comp, fieldModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, fieldBoxPolicy)
        ComposeUtils.set(setLocalMap, comp, fieldLocalMap)
        NodeUpdates.setKeyHashAndUpdate(fieldKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, fieldMaterialized)

        // The field text uses the primary text color at 14sp medium. The cursor colors use the
        // theme primary color.
        val fieldStyle = TextStyle(ThemeColors.textPrimary(darkTheme), AppTypography.sp(14), medium, null, 0L, null, 0, 0, 0L, null, 16777208)
        val cursorColors = TextFieldColorsSpec(ThemeColors.primary(darkTheme))
        // (dirty and 0xe) passes title's slot 0 unchanged. (dirty shr 6) and 0x70 moves onSelect
        // from slot 3 (bits 10-12) to slot 1 (bits 4-6), its position here. The placeholder lambda
        // is remembered under a fixed key and captures darkTheme and title.
        TextFieldWrapper.render(title, onSelect, null, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorColors,
            ComposeLambdas.rememberLambda(887020012, PlaceholderLambdas(darkTheme, title, 2), comp),
            comp, (dirty and 0xe) or 0x6000000 or ((dirty shr 6) and 0x70), 196608, 16092)
        // Closes the field box so that the spacer and the apply button follow it inside the input
        // row.
        comp.end(true)

        val gap = 8f
        PaddingKt.Spacer(comp, SizeKt.width(modifier, gap))

        // The button background is faint (18% accent) after a discount is applied and nearly solid
        // (90% accent) before. The label color below flips to match: accent on the faint fill,
        // white on the strong one.
        val buttonBackground = BackgroundModifier.background(PaddingUtils.clip(modifier, DpUtils.roundedCornerShape(fieldCorner)),
            Color2.copyWithAlpha(if (discountPercent > 0) 0.18f else 0.9f, accent),
            rectangle)
        // The click handler is disabled while isApplying is true, so taps during an apply do not
        // call onAction again.
        val buttonModifier = PaddingKt.padding(BackgroundModifier.clickable(buttonBackground, !isApplying, null, onAction, 14), 18f, verticalPadding)

        val buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.Center, false)
        val buttonKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val buttonLocalMap = comp.currentCompositionLocalMap
        val buttonMaterialized = ComposeLayoutHelpers.materializeModifier(comp, buttonModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, buttonBoxPolicy)
        ComposeUtils.set(setLocalMap, comp, buttonLocalMap)
        NodeUpdates.setKeyHashAndUpdate(buttonKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, buttonMaterialized)

        // The two branches use different replace-group keys. Switching between the spinner and the
        // label therefore replaces one with the other instead of reusing mismatched slots.
        if (isApplying) {
            comp.startReplaceGroup(1429216742)
            // While applying, a white progress indicator the size of cardCorner takes the label's
            // place.
            ProgressBar.render(SizeKt.size(modifier, cardCorner), Color2.White, 2f, 0L, 0, 0.0f, comp, 438, 56)
            comp.end(false)
        } else {
            comp.startReplaceGroup(1429355777)
            // With a positive discount, the label is discountPercent turned into Persian digits by
            // PersianNumbers.toPersianDigits and wrapped in fixed text. For example, 20 becomes
            // "20", then its Persian form. Otherwise the label is a fixed word.
            val label = if (discountPercent > 0) "\u2713 " + PersianNumbers.toPersianDigits(discountPercent.toString()) + "\u066a" else "\u0627\u0639\u0645\u0627\u0644"
            Text.render(label, null, if (discountPercent > 0) accent else Color2.White, AppTypography.sp(13), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1597440, 0, 262058)
            comp.end(false)
        }
        // The first end closes the button box and the second closes the input row.
        comp.end(true)
        comp.end(true)

        // This group is opened and closed whether or not a discount is shown, so the slots after
        // it stay at the same positions in both cases.
        comp.startReplaceGroup(-238612438)
        if (discountPercent > 0) {
            PaddingKt.Spacer(comp, SizeKt.height(modifier, gap))
            // The confirmation line embeds the same Persian-digit percentage as the button label,
            // in accent at 11sp.
            val discountMessage = "\u062a\u062e\u0641\u06cc\u0641 " + PersianNumbers.toPersianDigits(discountPercent.toString()) + "\u066a \u0627\u0639\u0645\u0627\u0644 \u0634\u062f"
            Text.render(discountMessage, null, accent, AppTypography.sp(11), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1597440, 0, 262058)
        }
        comp.end(false)
        // Closes the card column that was opened first.
        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The restart block comes from DispatchLambda with the same five arguments. The cast gives
        // it the block's (Composer, Int) type.
        scope.block = DispatchLambda(title, discountPercent, isApplying, onSelect, onAction, 3) as (Composer, Int) -> Unit
    }
}

/**
 * Shows the empty-plans panel. It uses showEmptyState with the current theme's primary color, the
 * offer icon, a fixed title and message, and onAction as the retry handler.
 */
fun showNoPlansState(onAction: () -> Unit, composer: Composer, changedFlags: Int) {
    val comp = composer.startRestartGroup(162680892)
    // onAction is this function's only argument, so slot 0 alone decides. It is compared by
    // identity, giving 4 if changed and 2 if not.
    val dirty = (if (comp.changedInstance(onAction)) 4 else 2) or changedFlags
    // (dirty and 3) == 2 means the unchanged bit is set and the force bit is clear.
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean
        val icon = ListItemKt.offerIcon
        // (dirty shl 12) and 0xe000 moves onAction's slot 0 into slot 4 of showEmptyState. 0xd80
        // marks title (0x180) and message (0xc00) as static. Icon and accent are left at zero, so
        // showEmptyState compares them itself.
        showEmptyState(((dirty shl 12) and 0xe000) or 0xd80, ThemeColors.primary(darkTheme).value.toLong(), icon, onAction, comp,
            "\u067e\u0644\u0646\u06cc \u0645\u0648\u062c\u0648\u062f \u0646\u06cc\u0633\u062a",
            "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u067e\u0644\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc \u0628\u0631\u0627\u06cc \u062e\u0631\u06cc\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showNoPlansState(onAction, nextComposer, changedFlags or 1)
        }
    }
}

/**
 * Shows the load-error panel through showEmptyState. It uses the error icon,
 * ThemeColors.errorColor and fixed title and message texts. The color does not depend on the
 * theme, so no theme flag is read here.
 */
fun showErrorState(onAction: () -> Unit, composer: Composer, changedFlags: Int) {
    val comp = composer.startRestartGroup(-1567341471)
    val dirty = (if (comp.changedInstance(onAction)) 4 else 2) or changedFlags
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val icon = ListItemKt.errorIcon
        // The flag mapping is the same as in showNoPlansState: onAction goes to slot 4, and the
        // literal title and message are marked static.
        showEmptyState(((dirty shl 12) and 0xe000) or 0xd80, ThemeColors.errorColor.value.toLong(), icon, onAction, comp,
            "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u067e\u0644\u0646\u200c\u0647\u0627",
            "\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.")
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showErrorState(onAction, nextComposer, changedFlags or 1)
        }
    }
}

/**
 * Draws a full-width row of two fixed icon-and-label pairs spread evenly. It takes no arguments,
 * so it skips whenever nothing forces it and the composer is skipping.
 */
fun showFeatureHighlights(changedFlags: Int, composer: Composer) {
    val comp = composer.startRestartGroup(1337473449)
    if (changedFlags == 0 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean
        // The two pairs are rebuilt on each body run. Adding a Pair here adds one more evenly
        // spaced item.
        val features = AppTypography.listOf(
            Pair(ListItemKt.secureIcon, "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0645\u0646"),
            Pair(ListItemKt.supportIcon, "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u06f2\u06f4 \u0633\u0627\u0639\u062a\u0647")
        )

        val modifier = ModifierCompanion.INSTANCE
        val rowModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 12f, 0.0f, 48f, 5)

        // SpaceEvenly leaves equal gaps before, between and after the items. The items are
        // top-aligned.
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceEvenly, AlignmentCompanion.Top, comp, 6)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, rowModifier)
        val factory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, comp, rowPolicy)
        ComposeUtils.set(ComposeLayoutFields.setLocalMap, comp, localMap)
        ComposeUtils.setCompositeKeyHash(comp, keyHash, ComposeLayoutFields.setKeyHash)
        ComposeUtils.runNodeUpdate(comp, ComposeLayoutFields.nodeUpdate)
        ComposeUtils.set(ComposeLayoutFields.setModifier, comp, materialized)

        // The loop runs inside one replace group with no per-item keys, so items are matched to
        // existing nodes by position.
        comp.startReplaceGroup(352850070)
        // The cast only restates the element type so that first and second can be read as a
        // VectorIcon and a label.
        for (feature in features as Iterable<Pair<VectorIcon, String>>) {
            val icon = feature.first
            val label = feature.second

            val itemPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, AlignmentCompanion.CenterVertically, comp, 48)
            val itemKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val itemLocalMap = comp.currentCompositionLocalMap
            val itemMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
            val itemFactory = ComposeLayoutFields.nodeFactory
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(itemFactory)
            } else {
                comp.useNode()
            }
            ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, comp, itemPolicy)
            ComposeUtils.set(ComposeLayoutFields.setLocalMap, comp, itemLocalMap)
            ComposeUtils.setCompositeKeyHash(comp, itemKeyHash, ComposeLayoutFields.setKeyHash)
            ComposeUtils.runNodeUpdate(comp, ComposeLayoutFields.nodeUpdate)
            ComposeUtils.set(ComposeLayoutFields.setModifier, comp, itemMaterialized)

            val accent = ThemeColors.accent
            // Each item is a 16-size icon tinted with the fixed accent, a 4-wide gap and an 11sp
            // medium label in the secondary text color.
            Icon.render(icon, null, SizeKt.size(modifier, 16f), accent, comp, 432)
            PaddingKt.Spacer(comp, SizeKt.width(modifier, 4f))
            Text.render(label, null, ThemeColors.textSecondary(darkTheme), AppTypography.sp(11), null, FontWeights.medium, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, comp, 1597440, 0, 262058)
            // One node ends per pass of the loop, matching the startReusableNode at the top of
            // that pass.
            comp.end(true)
        }
        // end(false) closes the loop's replace group and end(true) closes the outer row node.
        comp.end(false)
        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showFeatureHighlights(changedFlags or 1, nextComposer)
        }
    }
}

/**
 * Draws the intro card: a primary-tinted header row with the premium icon and a fixed bold label,
 * then a bold 18sp heading and a 12sp subtitle, all fixed text. Like the other argument-free
 * functions here, it redraws only when forced or when the composer is not skipping.
 */
fun showSubscriptionInfo(changedFlags: Int, composer: Composer) {
    val comp = composer.startRestartGroup(-534477202)
    if (changedFlags == 0 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean
        val modifier = ModifierCompanion.INSTANCE

        val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
        // corner (20) is the card's corner radius, its inner padding and the header icon size. The
        // background is the primary color at 8% alpha and the 1-wide border at 15%, both for the
        // current theme.
        val corner = 20f
        val cardModifier = PaddingKt.padding(BackgroundModifier.border(BackgroundModifier.background(PaddingUtils.clip(fullWidth, DpUtils.roundedCornerShape(corner)),
            Color2.copyWithAlpha(0.08f, ThemeColors.primary(darkTheme).value.toLong()), BrushDefaults.rectangleShape), 1f, Color2.copyWithAlpha(0.15f, ThemeColors.primary(darkTheme).value.toLong()),
            DpUtils.roundedCornerShape(corner)), corner)

        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, cardModifier)
        val factory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeLayoutFields.setMeasurePolicy
        ComposeUtils.set(setMeasurePolicy, comp, columnPolicy)
        val setLocalMap = ComposeLayoutFields.setLocalMap
        ComposeUtils.set(setLocalMap, comp, localMap)
        val setKeyHash = ComposeLayoutFields.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, keyHash, setKeyHash)
        val nodeUpdate = ComposeLayoutFields.nodeUpdate
        ComposeUtils.runNodeUpdate(comp, nodeUpdate)
        val setModifier = ComposeLayoutFields.setModifier
        ComposeUtils.set(setModifier, comp, materialized)

        val centerVertically = AlignmentCompanion.CenterVertically
        val headerPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
        val headerKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val headerLocalMap = comp.currentCompositionLocalMap
        val headerMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, headerPolicy)
        ComposeUtils.set(setLocalMap, comp, headerLocalMap)
        NodeUpdates.setKeyHashAndUpdate(headerKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, headerMaterialized)

        val headerIcon = ListItemKt.premiumIcon
        val iconTint = ThemeColors.primary(darkTheme)
        Icon.render(headerIcon, null, SizeKt.size(modifier, corner), iconTint, comp, 432)
        PaddingKt.Spacer(comp, SizeKt.width(modifier, 8f))
        val headerColor = ThemeColors.primary(darkTheme)
        val headerSize = AppTypography.sp(13)
        val bold = FontWeights.bold
        Text.render("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647 \u0633\u062a\u0627\u0631\u0647 \u0622\u0628\u06cc",
            null, headerColor, headerSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1597446, 0, 262058)
        // Closes the header row so that the spacer and the two texts stack in the card column.
        comp.end(true)

        PaddingKt.Spacer(comp, SizeKt.height(modifier, 10f))

        Text.render("\u067e\u0644\u0646 \u0645\u0646\u0627\u0633\u0628 \u062e\u0648\u062f\u062a \u0631\u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646",
            null, ThemeColors.textPrimary(darkTheme), AppTypography.sp(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            comp, 1597446, 0, 262058)
        // The subtitle color comes from the same helper showEmptyState uses for its message, with
        // 6f passed instead of 2f.
        Text.render("\u0628\u0627 \u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0647 \u062a\u0645\u0627\u0645 \u062f\u0648\u0646\u06af\u0647\u0648\u0627\u0647\u0627 \u0628\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u06a9\u06cc\u0641\u06cc\u062a\u060c \u062f\u0627\u0646\u0644\u0648\u062f \u0648 \u067e\u062e\u0634 \u0622\u0646\u0644\u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u067e\u06cc\u062f\u0627 \u06a9\u0646\u06cc\u062f",
            null, Helpers.applyModifierAndComputeLong(modifier, 6f, comp, darkTheme), AppTypography.sp(12), null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, comp, 24582, 0, 262122)

        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showSubscriptionInfo(changedFlags or 1, nextComposer)
        }
    }
}

/**
 * Shows a skeleton placeholder list while the plans load. It has no arguments, so it skips unless
 * forced.
 */
fun showLoading(changedFlags: Int, composer: Composer) {
    val comp = composer.startRestartGroup(-1230969825)
    if (changedFlags == 0 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        SkeletonLoader.SkeletonList(null, 6, 0.0f, comp, 48, 5)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showLoading(changedFlags or 1, nextComposer)
        }
    }
}

/**
 * Draws one plan card from dto. A box holds a content column, and when isCurrent is true, a lock
 * overlay is stacked over it. The column has a header row (icon tile, title with optional badge,
 * description, duration), the price, a limits row, the dto's feature lines and a buy button. Slots
 * are dto 0, index 1, discountPercent 2, isPurchasing 3, isCurrent 4, onAction 5. index picks the
 * accent and icon and must not be negative.
 */
fun showPlanDetails(dto: PlanDto, index: Int, discountPercent: Int, isPurchasing: Boolean, isCurrent: Boolean, onAction: () -> Unit, composer: Composer, changedFlags: Int) {
    val comp = composer.startRestartGroup(1225137145)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        // Bit 8 of the caller's flags chooses how dto is compared. When it is clear, dto is
        // compared with changed, by equality; when it is set, dto is compared with
        // changedInstance, by identity.
        dirty = (if (if ((changedFlags and 8) == 0) comp.changed(dto) else comp.changedInstance(dto)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (comp.changed(index)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(discountPercent)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (comp.changed(isPurchasing)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (comp.changed(isCurrent)) 16384 else 8192)
    }
    // Slot 5 (mask 0x30000) is onAction, compared by identity: 131072 if changed, 65536 if not.
    if ((0x30000 and changedFlags) == 0) {
        dirty = dirty or (if (comp.changedInstance(onAction)) 131072 else 65536)
    }

    // 74898 is 0x12492: all six unchanged bits set and bit 0 clear. Only then, and while the
    // composer is skipping, is the card left as is.
    if ((0x12493 and dirty) == 74898 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean

        // Both lists have six entries, so index wraps: index 7 gives 7 % 6 = 1, the second color
        // and icon. A negative index gives a negative remainder, and the lookup fails.
        val accent = (planColors[index % planColors.size] as Color2).value
        val planIcon = iconArray[index % iconArray.size] as VectorIcon
        // the fourth plan is shown as the recommended one
        val isFeatured = index == 3
        // price after applying the discount percentage
        val finalPrice = if (discountPercent > 0) dto.effectivePriceToman * (100 - discountPercent) / 100 else dto.effectivePriceToman

        val modifier = ModifierCompanion.INSTANCE
        val fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f)
        val smallGap = 8f
        // The card is full width with a vertical padding of 8 on the outside, which keeps a gap
        // between stacked cards.
        val padded = PaddingKt.padding(fullWidth, 0.0f, smallGap, 1)
        val cardCorner = 20f
        val clipped = PaddingUtils.clip(padded, DpUtils.roundedCornerShape(cardCorner))
        val surfaceColor = ThemeColors.surface(darkTheme)
        val rectangle = BrushDefaults.rectangleShape
        // The featured card gets a thicker border (1.5 instead of 1) and a stronger accent border
        // (40% alpha instead of 15%).
        val cardModifier = BackgroundModifier.border(BackgroundModifier.background(clipped, surfaceColor, rectangle), if (isFeatured) 1.5f else 1f,
            Color2.copyWithAlpha(if (isFeatured) 0.4f else 0.15f, accent), DpUtils.roundedCornerShape(cardCorner))

        val topStart = AlignmentCompanion.TopStart
        val cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, cardModifier)
        val factory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        val setMeasurePolicy = ComposeLayoutFields.setMeasurePolicy
        ComposeUtils.set(setMeasurePolicy, comp, cardPolicy)
        val setLocalMap = ComposeLayoutFields.setLocalMap
        ComposeUtils.set(setLocalMap, comp, localMap)
        val setKeyHash = ComposeLayoutFields.setKeyHash
        ComposeUtils.setCompositeKeyHash(comp, keyHash, setKeyHash)
        val nodeUpdate = ComposeLayoutFields.nodeUpdate
        ComposeUtils.runNodeUpdate(comp, nodeUpdate)
        val setModifier = ComposeLayoutFields.setModifier
        ComposeUtils.set(setModifier, comp, materialized)

        // The box scope is kept so that the lock overlay can later size itself to this box with
        // matchParentSize.
        val boxScope = BoxScopeInstance.INSTANCE
        // Content is inset 20 from the card edge, which is the same value as the corner radius.
        val contentModifier = PaddingKt.padding(modifier, cardCorner)
        val top = Arrangement.Top
        val start = AlignmentCompanion.Start
        val contentPolicy = ColumnKt.columnMeasurePolicy(top, start, comp, 0)
        val contentKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val contentLocalMap = comp.currentCompositionLocalMap
        val contentMaterialized = ComposeLayoutHelpers.materializeModifier(comp, contentModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, contentPolicy)
        ComposeUtils.set(setLocalMap, comp, contentLocalMap)
        NodeUpdates.setKeyHashAndUpdate(contentKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, contentMaterialized)

        val centerVertically = AlignmentCompanion.CenterVertically
        val rowStart = Arrangement.Start
        val headerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, comp, 48)
        val headerKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val headerLocalMap = comp.currentCompositionLocalMap
        val headerMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, headerPolicy)
        ComposeUtils.set(setLocalMap, comp, headerLocalMap)
        NodeUpdates.setKeyHashAndUpdate(headerKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, headerMaterialized)

        // The plan icon sits on a 46-size tile with a radius-12 corner, filled with the accent at
        // 15% alpha. The icon itself is drawn in full accent.
        val iconBoxSize = SizeKt.size(modifier, 46f)
        val iconCorner = 12f
        val iconBoxModifier = BackgroundModifier.background(PaddingUtils.clip(iconBoxSize, DpUtils.roundedCornerShape(iconCorner)), Color2.copyWithAlpha(0.15f, accent), rectangle)
        val center = AlignmentCompanion.Center
        val iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
        val iconKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val iconLocalMap = comp.currentCompositionLocalMap
        val iconMaterialized = ComposeLayoutHelpers.materializeModifier(comp, iconBoxModifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, iconBoxPolicy)
        ComposeUtils.set(setLocalMap, comp, iconLocalMap)
        NodeUpdates.setKeyHashAndUpdate(iconKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, iconMaterialized)

        Icon.render(planIcon, null, SizeKt.size(modifier, 24f), accent, comp, 432)
        Helpers.applyBooleanAndModifier(comp, true, modifier, iconCorner, comp)
        // The weight is the literal 1.0f, so this check never fails here. It would fail only if
        // the weight were changed to zero or below.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // The weighted column takes the header row's free width beside the icon tile, so long plan
        // names wrap instead of pushing other items out.
        val weight = LayoutWeightElement(1.0f, true)
        val infoPolicy = ColumnKt.columnMeasurePolicy(top, start, comp, 0)
        val infoKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val infoLocalMap = comp.currentCompositionLocalMap
        val infoMaterialized = ComposeLayoutHelpers.materializeModifier(comp, weight)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, infoPolicy)
        ComposeUtils.set(setLocalMap, comp, infoLocalMap)
        NodeUpdates.setKeyHashAndUpdate(infoKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, infoMaterialized)

        val titlePolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, comp, 48)
        val titleKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val titleLocalMap = comp.currentCompositionLocalMap
        val titleMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, titlePolicy)
        ComposeUtils.set(setLocalMap, comp, titleLocalMap)
        NodeUpdates.setKeyHashAndUpdate(titleKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, titleMaterialized)

        val name = dto.name
        // When dto.name is null, a fixed fallback word is shown in its place.
        val planName = name ?: "\u067e\u0644\u0646"
        val titleColor = ThemeColors.textPrimary(darkTheme)
        val titleSize = AppTypography.sp(16)
        val medium = FontWeights.medium
        Text.render(planName, null, titleColor, titleSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1597440, 0, 262058)

        // The badge group is opened for every card, featured or not, so the slots after it stay
        // the same.
        comp.startReplaceGroup(113394738)
        if (isFeatured) {
            PaddingKt.Spacer(comp, SizeKt.width(modifier, smallGap))
            // The badge is padded 8 by 2 on a primary-colored rounded fill, and its text is drawn
            // in black at 9sp bold.
            val badgeModifier = PaddingKt.padding(BackgroundModifier.background(PaddingUtils.clip(modifier, DpUtils.roundedCornerShape(smallGap)),
                ThemeColors.primary(darkTheme), rectangle), smallGap, 2f)
            val badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false)
            val badgeKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val badgeLocalMap = comp.currentCompositionLocalMap
            val badgeMaterialized = ComposeLayoutHelpers.materializeModifier(comp, badgeModifier)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            ComposeUtils.set(setMeasurePolicy, comp, badgePolicy)
            ComposeUtils.set(setLocalMap, comp, badgeLocalMap)
            NodeUpdates.setKeyHashAndUpdate(badgeKeyHash, comp, setKeyHash, comp, nodeUpdate)
            ComposeUtils.set(setModifier, comp, badgeMaterialized)
            Text.render("\u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc", null, Color2.Black, AppTypography.sp(9), null, FontWeights.bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 1597830, 0, 262058)
            comp.end(true)
        }
        comp.end(false)
        comp.end(true)

        val description = dto.description
        comp.startReplaceGroup(1109273200)
        // A null description draws nothing, but its group still opens and closes, so the slot
        // layout does not depend on whether a description exists.
        if (description != null) {
            Text.render(description, null, Helpers.applyModifierAndComputeLong(modifier, 2f, comp, darkTheme), AppTypography.sp(12), null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, comp, 24576, 0, 262122)
        }
        comp.end(false)
        comp.end(true)

        // durationLabel is drawn in the plan's accent at 12sp medium. Unlike name and description,
        // it has no null fallback here.
        Text.render(dto.durationLabel, null, accent, AppTypography.sp(12), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, comp, 1597440, 0, 262058)
        comp.end(true)

        val sectionGap = 16f
        PaddingKt.Spacer(comp, SizeKt.height(modifier, sectionGap))
        // Example: effectivePriceToman 250000 with a 20% discount gives 250000 * 80 / 100 =
        // 200000. That differs from priceToman, so the discounted price is shown next to the
        // struck-through original. The division truncates: 999 at 15% gives 849. With no discount
        // the row still appears whenever effectivePriceToman differs from priceToman.
        if (finalPrice != dto.priceToman) {
            comp.startReplaceGroup(1426986353)
            val priceRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, comp, 48)
            val priceKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val priceLocalMap = comp.currentCompositionLocalMap
            val priceMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            ComposeUtils.set(setMeasurePolicy, comp, priceRowPolicy)
            ComposeUtils.set(setLocalMap, comp, priceLocalMap)
            NodeUpdates.setKeyHashAndUpdate(priceKeyHash, comp, setKeyHash, comp, nodeUpdate)
            ComposeUtils.set(setModifier, comp, priceMaterialized)
            // finalPrice is multiplied by 10 before it goes to PriceText.showPrice, and the plan's
            // accent is passed as well.
            PriceText.showPrice(finalPrice * 10, null, 22, null, A0.x_2(accent), comp, 384)
            PaddingKt.Spacer(comp, SizeKt.width(modifier, smallGap))
            // The original priceToman, formatted by PersianNumbers.formatPrice, is shown in the
            // muted color with a line through it.
            Text.render(PersianNumbers.formatPrice(dto.priceToman), null, ThemeColors.mutedText(darkTheme), AppTypography.sp(13), null, medium, null, 0L,
                TextDecoration.LineThrough, null, 0L, 0, false, 0, 0, null, comp, 806903808, 0, 261546)
            comp.end(true)
            comp.end(false)
        } else {
            comp.startReplaceGroup(1427487313)
            // When there is no price difference, only priceToman times 10 is shown, in the same
            // style as the discounted price.
            PriceText.showPrice(dto.priceToman * 10, null, 22, null, A0.x_2(accent), comp, 384)
            comp.end(false)
        }

        PaddingKt.Spacer(comp, SizeKt.height(modifier, iconCorner))
        // The limits row puts 16 of space between its two feature items.
        val limitsPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(androidx.compose.ui.unit.Dp(sectionGap)), AlignmentCompanion.Top, comp, 6)
        val limitsKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val limitsLocalMap = comp.currentCompositionLocalMap
        val limitsMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(setMeasurePolicy, comp, limitsPolicy)
        ComposeUtils.set(setLocalMap, comp, limitsLocalMap)
        NodeUpdates.setKeyHashAndUpdate(limitsKeyHash, comp, setKeyHash, comp, nodeUpdate)
        ComposeUtils.set(setModifier, comp, limitsMaterialized)
        // A negative maxDownloadsPerDay gives one fixed label and zero gives another. A positive
        // count is shown in Persian digits followed by a fixed suffix, so 5 shows as its Persian
        // digit plus that suffix. Flags 0 make showPlanFeature compare this computed text itself.
        showPlanFeature(0, ListItemKt.downloadIcon, comp,
            if (dto.maxDownloadsPerDay < 0)
                "\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0627\u0645\u062d\u062f\u0648\u062f"
            else if (dto.maxDownloadsPerDay == 0)
                "\u0628\u062f\u0648\u0646 \u062f\u0627\u0646\u0644\u0648\u062f"
            else
                PersianNumbers.toPersianDigits(dto.maxDownloadsPerDay.toString()) + " \u062f\u0627\u0646\u0644\u0648\u062f/\u0631\u0648\u0632",
            darkTheme)
        // The device-count item is a fixed literal. 384 (0x180) marks the text slot as static, so
        // that slot is not compared.
        showPlanFeature(384, ListItemKt.devicesIcon, comp, "\u06f2 \u062f\u0633\u062a\u06af\u0627\u0647", darkTheme)
        comp.end(true)

        comp.startReplaceGroup(-785199333)
        // The spacer and the feature lines appear only when dto.features has entries. An empty
        // list leaves just the empty group.
        if (!dto.features.isEmpty()) {
            PaddingKt.Spacer(comp, SizeKt.height(modifier, iconCorner))
            for (feature in dto.features) {
                // Each feature line has a vertical padding of 3 and shows an accent check icon, a
                // 6-wide gap and the text in the secondary color.
                val featureModifier = PaddingKt.padding(modifier, 0.0f, 3f, 1)
                val featurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
                val featureKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
                val featureLocalMap = comp.currentCompositionLocalMap
                val featureMaterialized = ComposeLayoutHelpers.materializeModifier(comp, featureModifier)
                val featureFactory = ComposeLayoutFields.nodeFactory
                comp.startReusableNode()
                if (comp.inserting) {
                    comp.createNode(featureFactory)
                } else {
                    comp.useNode()
                }
                ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, comp, featurePolicy)
                ComposeUtils.set(ComposeLayoutFields.setLocalMap, comp, featureLocalMap)
                ComposeUtils.setCompositeKeyHash(comp, featureKeyHash, ComposeLayoutFields.setKeyHash)
                ComposeUtils.runNodeUpdate(comp, ComposeLayoutFields.nodeUpdate)
                ComposeUtils.set(ComposeLayoutFields.setModifier, comp, featureMaterialized)
                val checkIcon = ListItemKt.checkIcon
                val checkTint = ThemeColors.accent
                Icon.render(checkIcon, null, SizeKt.size(modifier, 14f), checkTint, comp, 432)
                PaddingKt.Spacer(comp, SizeKt.width(modifier, 6f))
                Text.render(feature, null, ThemeColors.textSecondary(darkTheme), AppTypography.sp(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, comp, 24576, 0, 262122)
                comp.end(true)
            }
        }
        comp.end(false)

        PaddingKt.Spacer(comp, SizeKt.height(modifier, sectionGap))
        // The current plan shows a fixed "current" label, and the button is disabled because
        // !isCurrent is false. Other plans show a fixed "buy" label.
        val buttonLabel = if (isCurrent) "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0641\u0639\u0644\u06cc \u0634\u0645\u0627"
            else "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9"
        // (dirty shr 12) and 0x70 moves onAction from slot 5 to ButtonKt's slot 1. (dirty shl 3)
        // and 0xe000 moves isPurchasing from slot 3 to slot 4, where ButtonKt takes it.
        ButtonKt.render(buttonLabel, onAction, null, ListItemKt.premiumIcon, isPurchasing, !isCurrent, 0.0f, accent, 0.0f, 0, comp,
            ((dirty shr 12) and 0x70) or (0xe000 and (dirty shl 3)), 836)
        // Closes the content column, so the overlay below is a second child of the card box.
        comp.end(true)

        comp.startReplaceGroup(-966807537)
        // lock overlay over the plan the user already owns
        if (isCurrent) {
            // matchParentSize makes the overlay exactly the size of the card box without changing
            // how the box measures. It is clipped to the card's radius-20 shape and filled with
            // the surface color at 85% alpha, which dims the content underneath.
            val overlayModifier = BackgroundModifier.background(PaddingUtils.clip(boxScope.matchParentSize(), DpUtils.roundedCornerShape(cardCorner)),
                Color2.copyWithAlpha(0.85f, ThemeColors.surface(darkTheme).value.toLong()), rectangle)
            val overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            val overlayKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val overlayLocalMap = comp.currentCompositionLocalMap
            val overlayMaterialized = ComposeLayoutHelpers.materializeModifier(comp, overlayModifier)
            val overlayFactory = ComposeLayoutFields.nodeFactory
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(overlayFactory)
            } else {
                comp.useNode()
            }
            val overlaySetMeasurePolicy = ComposeLayoutFields.setMeasurePolicy
            ComposeUtils.set(overlaySetMeasurePolicy, comp, overlayPolicy)
            val overlaySetLocalMap = ComposeLayoutFields.setLocalMap
            ComposeUtils.set(overlaySetLocalMap, comp, overlayLocalMap)
            val overlaySetKeyHash = ComposeLayoutFields.setKeyHash
            ComposeUtils.setCompositeKeyHash(comp, overlayKeyHash, overlaySetKeyHash)
            val overlayNodeUpdate = ComposeLayoutFields.nodeUpdate
            ComposeUtils.runNodeUpdate(comp, overlayNodeUpdate)
            val overlaySetModifier = ComposeLayoutFields.setModifier
            ComposeUtils.set(overlaySetModifier, comp, overlayMaterialized)
            // Inside the centered overlay box, the lock column stacks a 30-size accent lock icon,
            // a 6-high gap and a fixed bold 12sp label, centered horizontally.
            val lockPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.CenterHorizontally, comp, 48)
            val lockKeyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
            val lockLocalMap = comp.currentCompositionLocalMap
            val lockMaterialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
            comp.startReusableNode()
            if (comp.inserting) {
                comp.createNode(overlayFactory)
            } else {
                comp.useNode()
            }
            ComposeUtils.set(overlaySetMeasurePolicy, comp, lockPolicy)
            ComposeUtils.set(overlaySetLocalMap, comp, lockLocalMap)
            NodeUpdates.setKeyHashAndUpdate(lockKeyHash, comp, overlaySetKeyHash, comp, overlayNodeUpdate)
            ComposeUtils.set(overlaySetModifier, comp, lockMaterialized)
            val lockIcon = ListItemKt.lockIcon
            val lockTint = ThemeColors.accent
            Icon.render(lockIcon, null, SizeKt.size(modifier, 30f), lockTint, comp, 432)
            PaddingKt.Spacer(comp, SizeKt.height(modifier, 6f))
            Text.render("\u0642\u0641\u0644 \u2014 \u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u0641\u0627\u062f\u0647",
                null, lockTint, AppTypography.sp(12), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp,
                1597446, 0, 262058)
            // The first end closes the lock column and the second closes the overlay box.
            comp.end(true)
            comp.end(true)
        }
        comp.end(false)
        // Closes the card box, the first node this function opened.
        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        scope.block = { nextComposer: Composer, _: Int ->
            showPlanDetails(dto, index, discountPercent, isPurchasing, isCurrent, onAction, nextComposer, changedFlags or 1)
        }
    }
}

/**
 * Hosts the subscription plans page. It resolves the view model, turns uiState fields into keyed
 * effects, wires a lifecycle observer, then draws a header with a back action and exactly one of
 * loading, error, empty or list content. navController is slot 0. Slot 1 (viewModel) is always
 * forced to 0x10 before the skip test.
 */
fun showSubscriptionPlansScreen(navController: NavController, viewModel: SubscriptionViewModel2?, composer: Composer, changedFlags: Int) {
    val comp = composer.startRestartGroup(240910913)
    var vm: SubscriptionViewModel2?
    if ((((if (comp.changedInstance(navController)) 4 else 2) or changedFlags or 0x10) and 0x13) == 18 && comp.skipping) {
        comp.skipToGroupEnd()
        vm = viewModel
    } else {
        // The defaults block brackets resolving the view model. On a forced restart with valid
        // defaults, the previously resolved viewModel passed back by the restart block is reused
        // instead of being resolved again.
        comp.startDefaults()
        if ((changedFlags and 1) != 0 && !comp.defaultsInvalid) {
            comp.skipToGroupEnd()
            vm = viewModel
        } else {
            comp.startReplaceableGroup(1890788296)
            // Without a ViewModelStoreOwner in the composition, the screen throws
            // IllegalStateException rather than building a view model.
            val owner = ViewModelOwners.current(comp)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            // A Hilt-backed factory is made for the owner. The owner's default creation extras are
            // used when it provides them, and EmptyCreationExtras otherwise.
            val factory = HiltFactories.create(owner, comp)
            comp.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.INSTANCE
            val created = ViewModelResolver.resolve(SubscriptionViewModel2::class.java, owner, factory, extras, comp)
            comp.end(false)
            comp.end(false)
            vm = created as SubscriptionViewModel2
        }
        comp.endDefaults()
        // uiState is collected as Compose state. Each read of uiState.value below ties this body
        // to state updates.
        val uiState = StateCollector.collectAsState(vm!!.uiState, comp)
        val context = comp.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context
        val darkTheme = comp.consume(LocalThemeFlag.local) as Boolean

        // Each of the four effects follows the same pattern. It reads one field of the current
        // PlansUi, remembers an effect lambda keyed on the objects it captures, then launches it
        // keyed on that field.
        val route = (uiState.value as PlansUi).paymentUrl
        comp.startReplaceGroup(-1024665574)
        // Plain or, not ||, is used so that every changed call runs on every pass. Each call reads
        // and writes its own slot, so a short-circuited call would shift the slots of everything
        // after it.
        val routeInvalid = comp.changed(uiState) or comp.changedInstance(navController) or comp.changedInstance(vm)
        var routeEffect = comp.rememberedValue()
        val empty = ComposerConstants.Empty
        // On the first pass rememberedValue returns the Empty marker, so the lambda is created
        // once and stored. After that it is rebuilt only when something it captures changes.
        if (routeInvalid || routeEffect === empty) {
            routeEffect = RouteEffect(uiState, null, navController, vm)
            comp.updateRememberedValue(routeEffect)
        }
        comp.end(false)
        // The effect's coroutine is cancelled and started again whenever paymentUrl changes. A
        // stale lambda is never launched for a new value.
        Effects.launchedEffect(routeEffect as Function2<*, *, *>, comp, route)

        val message = (uiState.value as PlansUi).message
        comp.startReplaceGroup(-1024644669)
        val messageInvalid = comp.changed(uiState) or comp.changedInstance(context) or comp.changedInstance(vm)
        var messageEffect = comp.rememberedValue()
        if (messageInvalid || messageEffect === empty) {
            messageEffect = MessageEffect(uiState, context, vm, null)
            comp.updateRememberedValue(messageEffect)
        }
        comp.end(false)
        // Keyed on message, so each new message restarts MessageEffect. The same message twice in
        // a row does not restart it.
        Effects.launchedEffect(messageEffect as Function2<*, *, *>, comp, message)

        val closeRequested = (uiState.value as PlansUi).needsLogin
        comp.startReplaceGroup(-1024639266)
        val closeInvalid = comp.changed(uiState) or comp.changedInstance(navController) or comp.changedInstance(vm)
        var closeEffect = comp.rememberedValue()
        if (closeInvalid || closeEffect === empty) {
            closeEffect = CloseEffect(uiState, null, navController, vm)
            comp.updateRememberedValue(closeEffect)
        }
        comp.end(false)
        // Keyed on needsLogin. CloseEffect captures navController and vm.
        Effects.launchedEffect(closeEffect as Function2<*, *, *>, comp, closeRequested)

        val completed = (uiState.value as PlansUi).freeCheckoutSuccess
        comp.startReplaceGroup(-1024633637)
        // This effect captures context, vm, navController and uiState, so a change to any of them
        // rebuilds it.
        val completedInvalid = comp.changed(uiState) or comp.changedInstance(context) or comp.changedInstance(vm) or comp.changedInstance(navController)
        var completedEffect = comp.rememberedValue()
        if (completedInvalid || completedEffect === empty) {
            val newEffect = CompletedEffect(context, vm, navController, uiState, null)
            comp.updateRememberedValue(newEffect)
            completedEffect = newEffect
        }
        comp.end(false)
        // Keyed on freeCheckoutSuccess, so the effect restarts when that flag changes.
        Effects.launchedEffect(completedEffect as Function2<*, *, *>, comp, completed)

        // While the page is shown, MultiActionCallback kind 23 reloads the plans each time its owner resumes.
        val lifecycleOwner = comp.consume(LocalLifecycleOwner) as LifecycleOwner
        comp.startReplaceGroup(-1024627005)
        // The observer lambda is rebuilt when the lifecycle owner or the view model instance
        // changes.
        val resumeInvalid = comp.changedInstance(lifecycleOwner) or comp.changedInstance(vm)
        var resumeEffect = comp.rememberedValue()
        if (resumeInvalid || resumeEffect === empty) {
            resumeEffect = MultiActionCallback(lifecycleOwner, vm, 23)
            comp.updateRememberedValue(resumeEffect)
        }
        comp.end(false)
        // The disposable effect is keyed on lifecycleOwner. A new owner disposes the old
        // registration and runs the callback again for the new one.
        Effects.disposableEffect(lifecycleOwner, resumeEffect as Function1<*, *>, comp)

        // The root column fills the screen and paints the theme background behind the header and
        // the content.
        val rootModifier = BackgroundModifier.background(SizeKt.FillWholeMaxSize, ThemeColors.background(darkTheme), BrushDefaults.rectangleShape)
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, comp, 0)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, rootModifier)
        val nodeFactory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(nodeFactory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, comp, columnPolicy)
        ComposeUtils.set(ComposeLayoutFields.setLocalMap, comp, localMap)
        ComposeUtils.setCompositeKeyHash(comp, keyHash, ComposeLayoutFields.setKeyHash)
        ComposeUtils.runNodeUpdate(comp, ComposeLayoutFields.nodeUpdate)
        ComposeUtils.set(ComposeLayoutFields.setModifier, comp, materialized)

        comp.startReplaceGroup(1456052411)
        val navChanged = comp.changedInstance(navController)
        var onBack = comp.rememberedValue()
        // The back handler is remembered per navController, so ScreenHeader gets the same lambda
        // object on later passes and can skip.
        if (navChanged || onBack === empty) {
            onBack = BackLambdas(navController, 18)
            comp.updateRememberedValue(onBack)
        }
        comp.end(false)
        // Flag 6 marks the header's literal title as static.
        ScreenHeader.render("\u067e\u0644\u0646\u200c\u0647\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9", null, onBack as () -> Unit,
            false, comp, 6)
        // The checks run in order loading, error, empty plans, list. A state with both loading and
        // error set shows only the skeleton, and error wins over an empty plan list. Each branch
        // has its own replace-group key so switching branches replaces the content.
        if ((uiState.value as PlansUi).loading) {
            comp.startReplaceGroup(1456054793)
            showLoading(0, comp)
            comp.end(false)
        } else if ((uiState.value as PlansUi).error) {
            comp.startReplaceGroup(1456056025)
            comp.startReplaceGroup(1456056675)
            val vmChanged = comp.changedInstance(vm)
            var retry = comp.rememberedValue()
            if (vmChanged || retry === empty) {
                // vm::refresh is remembered per vm, so the retry callback keeps its identity and
                // showErrorState can skip. Passing flags 0 makes it compare onAction itself.
                val reference = vm::refresh
                comp.updateRememberedValue(reference)
                retry = reference
            }
            comp.end(false)
            // Flags 0 leave every slot blank, so showErrorState compares the retry lambda itself.
            // The remembered reference keeps the same identity, so that comparison finds it
            // unchanged.
            showErrorState(retry as () -> Unit, comp, 0)
            comp.end(false)
        } else if ((uiState.value as PlansUi).plans.isEmpty()) {
            comp.startReplaceGroup(1456058073)
            comp.startReplaceGroup(1456058723)
            val vmChanged = comp.changedInstance(vm)
            var retry = comp.rememberedValue()
            if (vmChanged || retry === empty) {
                // Same remembered vm::refresh pattern as the error branch, under a different group
                // key, so the empty-plans panel keeps a stable retry lambda too.
                val reference = vm::refresh
                comp.updateRememberedValue(reference)
                retry = reference
            }
            comp.end(false)
            showNoPlansState(retry as () -> Unit, comp, 0)
            comp.end(false)
        } else {
            comp.startReplaceGroup(1456060866)
            val listPadding = 20f
            // The list gets 20 of padding on all four sides, so the first and last cards are not
            // flush with the header or the screen bottom.
            val contentPadding = PaddingValuesImpl(listPadding, listPadding, listPadding, listPadding)
            comp.startReplaceGroup(1456062416)
            // The list content lambda is rebuilt only when the uiState object or the view model
            // instance changes, not on every composition.
            val contentInvalid = comp.changed(uiState) or comp.changedInstance(vm)
            var listContent = comp.rememberedValue()
            if (contentInvalid || listContent === empty) {
                listContent = ListContentLambdas(vm, uiState, 22)
                comp.updateRememberedValue(listContent)
            }
            comp.end(false)
            LazyList.render(null, null, contentPadding, null, null, null, false, null, listContent as Function1<*, *>, comp, 384, 507)
            comp.end(false)
        }
        // Closes the root column. Every branch above opens and closes its own groups, so only this
        // one node is still open.
        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The restart block passes vm, the instance resolved on this pass, rather than the
        // original viewModel argument, so a forced rerun can reuse it.
        scope.block = { nextComposer: Composer, _: Int ->
            showSubscriptionPlansScreen(navController, vm, nextComposer, changedFlags or 1)
        }
    }
}

/**
 * Draws one compact limit item: a 13-size icon, a 4-wide gap and 11sp text, with both icon and
 * text in the secondary color of the given theme. Slots are darkTheme 0, icon 1, text 2. darkTheme
 * and icon are always compared, and text is compared only when the caller left its slot blank.
 */
fun showPlanFeature(changedFlags: Int, icon: VectorIcon, composer: Composer, text: String, darkTheme: Boolean) {
    val comp = composer.startRestartGroup(-1165125801)
    var dirty = (if (comp.changed(darkTheme)) 4 else 2) or changedFlags or (if (comp.changed(icon)) 32 else 16)
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (comp.changed(text)) 256 else 128)
    }
    // 146 is 0x92, which needs all three unchanged bits with bit 0 clear. A call with 384 marks
    // text static, and static still carries the unchanged bit.
    if ((dirty and 0x93) == 146 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        val centerVertically = AlignmentCompanion.CenterVertically
        val modifier = ModifierCompanion.INSTANCE
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, comp, 48)
        val keyHash = java.lang.Long.hashCode(comp.compositeKeyHashCode)
        val localMap = comp.currentCompositionLocalMap
        val materialized = ComposeLayoutHelpers.materializeModifier(comp, modifier)
        val factory = ComposeLayoutFields.nodeFactory
        comp.startReusableNode()
        if (comp.inserting) {
            comp.createNode(factory)
        } else {
            comp.useNode()
        }
        ComposeUtils.set(ComposeLayoutFields.setMeasurePolicy, comp, rowPolicy)
        ComposeUtils.set(ComposeLayoutFields.setLocalMap, comp, localMap)
        ComposeUtils.setCompositeKeyHash(comp, keyHash, ComposeLayoutFields.setKeyHash)
        ComposeUtils.runNodeUpdate(comp, ComposeLayoutFields.nodeUpdate)
        ComposeUtils.set(ComposeLayoutFields.setModifier, comp, materialized)
        val tint = ThemeColors.textSecondary(darkTheme)
        // (dirty shr 3) and 0xe moves icon from slot 1 to Icon.render's slot 0. 0x1b0 sets both
        // bits of slots 1 and 2 for the null description and the fixed modifier.
        Icon.render(icon, null, SizeKt.size(modifier, 13f), tint, comp, ((dirty shr 3) and 0xe) or 0x1b0)
        PaddingKt.Spacer(comp, SizeKt.width(modifier, 4f))
        // (dirty shr 6) and 0xe moves text's slot 2 into slot 0 for Text.render.
        Text.render(text, null, ThemeColors.textSecondary(darkTheme), AppTypography.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp,
            ((dirty shr 6) and 0xe) or 0x6000, 0, 262122)
        comp.end(true)
    }
    val scope = comp.endRestartGroup()
    if (scope != null) {
        // The restart block reruns the function with the same icon, text and theme flag, and bit 0
        // set so the skip test fails.
        scope.block = { nextComposer: Composer, _: Int ->
            showPlanFeature(changedFlags or 1, icon, nextComposer, text, darkTheme)
        }
    }
}
