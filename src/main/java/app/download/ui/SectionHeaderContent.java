/*
 * Content lambda that emits one layout node holding a single icon. The node is a box whose
 * background and border are both derived from the stored color, and the Icon is drawn in that same
 * color. The node is built through the composer by hand: create or reuse it, set the measure
 * policy, local map, key hash and modifier in that order, compose the icon inside, then call
 * endNode.
 */
package app.download.ui;

import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.BrushDefaults;
import app.graphics.Color2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.modifier.BackgroundModifier;
import app.collections.ComposeUpdater;
import app.collections.ComposeLayoutFields;
import app.ui.compose.Icon;
import app.ui.layout.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.padding.PaddingUtils;
import app.ui.units.DpUtils;
import app.update.ui.ComposeHelpers;

public final class SectionHeaderContent implements Function2 {
   public final long color;
   /**
    * Holds the ImageVector that Icon.draw paints.
    */
   public final ImageVector navigator;

   public SectionHeaderContent(long color, ImageVector navigator) {
      this.color = color;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      Composer composer = (Composer)obj;
      // The body is skipped when the low two changed bits equal 2 and the composer allows
      // skipping.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier.Companion base = androidx.compose.ui.Modifier.Companion;
         Modifier sized = androidx.compose.foundation.layout.y0_2.k(base, 40);
         // corner is 13 dp. It is used both for PaddingUtils.paddingOf and as the border's final
         // argument.
         float corner = 13;
         Modifier clipped = PaddingUtils.paddingOf(sized, DpUtils.dp(corner));
         long tint = this.color;
         // The background uses the color at alpha 0.14 and the border uses it at alpha 0.3, so
         // both follow the same color. For example, an opaque tint yields a fill at 14 percent
         // opacity.
         Modifier modifier = BackgroundModifier.border(BackgroundModifier.background(clipped, Color2.copyWithAlpha(0.14F, tint), BrushDefaults.defaultBrush), 1, Color2.copyWithAlpha(0.3F, tint), DpUtils.dp(corner));
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.p_2.d(AlignmentCompanion.CENTER_START, false);
         // The composer's long key hash is folded to an int with Long.hashCode before it is stored
         // on the node.
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
         Modifier composed = ComposeHelpers.resolveModifier(composer, modifier);
         ComposeUpdater constructor = ComposeLayoutFields.CONSTRUCTOR;
         // A null applier aborts through invalidApplier, and the throw null is reached only if
         // that call returns.
         if (composer.getApplier() == null) {
            ComposeUtils.invalidApplier();
            throw null;
         }

         // emit the layout node and apply its properties
         composer.startReusableNode();
         // A new node is created while the composer is inserting; otherwise the existing node is
         // reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.setNodeProperty(ComposeLayoutFields.SET_MEASURE_POLICY, composer, measurePolicy);
         ComposeUtils.setNodeProperty(ComposeLayoutFields.SET_LOCAL_MAP, composer, map);
         ComposeUtils.setCompositeKeyHash(composer, keyHash, ComposeLayoutFields.SET_COMPOSITE_KEY_HASH);
         ComposeUtils.applyNodeUpdate(composer, ComposeLayoutFields.NODE_UPDATE);
         ComposeUtils.setNodeProperty(ComposeLayoutFields.SET_MODIFIER, composer, composed);
         // The icon is composed after the node setters and before endNode, so it ends up inside
         // this node.
         Modifier iconModifier = androidx.compose.foundation.layout.y0_2.k(base, 18);
         Icon.draw(this.navigator, null, iconModifier, this.color, composer, 432);
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
