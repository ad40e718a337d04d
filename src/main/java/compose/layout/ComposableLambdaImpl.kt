/*
 * Packs four different two-argument callbacks into one Function2 class and picks the behaviour by
 * kind. Each constructor fills the four untyped fields context, factory, callback and slot, and
 * invoke casts them back according to kind. Kind 0 emits a layout node with remembered state
 * setters, 1 renders a referral code card, 2 starts a download link request, and any other value
 * renders a pointer touch area. The casts fail at runtime when a constructor's arguments do not
 * match the kind.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compose.layout

import affiliate.ui.AffiliateScreens
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.p_2
import androidx.compose.ui.layout.k_2
import androidx.lifecycle.V_2
import app.collections.ComposeLayoutFields
import app.collections.ComposeUpdater
import app.download.ui.DownloadLinkAction
import app.download.ui.ErrorHandler
import app.download.ui.WatchViewModel
import app.update.ui.ComposeHelpers
import app.wallet.ui.StateSetterLambda
import app.wallet.ui.ValueSetter
import app.coroutines.BuildersKt
import lambdas.ComposableContent
import androidx.navigation.NavController
import player.ui.PlayerComposables
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.EmptyMarker
import androidx.compose.runtime.MutableState
import ui.AlignmentCompanion
import androidx.compose.ui.Modifier

class ComposableLambdaImpl : Function2<Any, Any, Any> {
    /**
     * Selects the branch in invoke. The typed constructors set 0 and 2, and every other value
     * comes from the generic constructor.
     */
    public final val kind: Int

    /**
     * Holds a Modifier for kind 0 and the default branch, a Context for kind 2 and a String for
     * kind 1. The other three fields change type per kind in the same way.
     */
    public final val context: Any?

    public final val factory: Any?
    public final val callback: Any?
    public final val slot: Any?

    constructor(
        arg1: Modifier,
        arg2: MutableState<*>,
        arg3: ComposableContent,
        arg4: StateHolder,
    ) {
        this.kind = 0
        this.context = arg1
        this.factory = arg2
        this.callback = arg3
        this.slot = arg4
    }

    /**
     * This is the only constructor that can produce a kind other than 0 or 2. Callers must pass
     * values that match the casts of that kind's branch in invoke.
     */
    constructor(
        context: Any?,
        factory: Any?,
        callback: Function<*>,
        slot: Function0<*>,
        unusedInt: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.context = context
        this.factory = factory
        this.callback = callback
        this.slot = slot
        // unusedInt is ignored.
    }

    constructor(
        arg1: Context,
        arg2: WatchViewModel,
        arg3: NavController,
        arg4: MutableState<*>,
    ) {
        // Note that callback receives the view model and factory receives the state, which is not
        // the argument order.
        this.kind = 2
        this.context = arg1
        this.callback = arg2
        this.slot = arg3
        this.factory = arg4
    }

    /**
     * The meaning of p1 and p2 depends on kind: the composer and changed flags for 0, the composer
     * only for 1 and the default branch, and the episode and video file ids for 2.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val kind = this.kind
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int

                // Passes whether the low two bits of changed differ from 2 and bit 0. For example,
                // changed = 6 gives false and 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The first remembered slot caches a ValueSetter on the factory state, so
                    // recompositions reuse the same callback. EMPTY marks a slot that has never
                    // been written.
                    var positionCallback = composer.rememberedValue()

                    if (positionCallback === EmptyMarker.EMPTY) {
                        positionCallback = ValueSetter(9, (factory as MutableState<*>))
                        composer.updateRememberedValue(positionCallback)
                    }

                    val positionedModifier = k_2.m(
                        (context as Modifier),
                        (positionCallback as Function1<Any, Any>)
                    )

                    val measurePolicy = p_2.d(AlignmentCompanion.topStart, true)
                    // These three inputs are captured before the node starts, so they reflect the
                    // surrounding composition.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeHelpers.materializeModifier(composer, positionedModifier)

                    val composeFunction: ComposeUpdater = ComposeLayoutFields.nodeFactory

                    // A missing applier is reported and then aborts with NullPointerException
                    // before any node is emitted.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw (NullPointerException())
                    }

                    // Emits the layout node that hosts the content
                    composer.startReusableNode()

                    // On first composition the node is built from nodeFactory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(composeFunction)
                    } else {
                        composer.useNode()
                    }

                    ComposeUtils.setNodeValue(ComposeLayoutFields.setMeasurePolicy, composer, measurePolicy)
                    ComposeUtils.setNodeValue(ComposeLayoutFields.setCompositionLocals, composer, compositionLocalMap)
                    ComposeUtils.setCompositeKeyHash(composer, keyHash, ComposeLayoutFields.setCompositeKeyHash)
                    ComposeUtils.initNode(composer, ComposeLayoutFields.nodeInit)
                    ComposeUtils.setNodeValue(ComposeLayoutFields.setModifier, composer, materializedModifier)

                    (callback as ComposableContent).invoke(composer, 0)

                    // This is the second remembered slot. Slots are read in a fixed order on every
                    // composition, so reordering the two remember blocks would swap their cached
                    // values.
                    var dismissCallback = composer.rememberedValue()

                    if (dismissCallback === EmptyMarker.EMPTY) {
                        dismissCallback = StateSetterLambda(
                            11,
                            factory as MutableState<*>
                        )
                        composer.updateRememberedValue(dismissCallback)
                    }

                    (slot as StateHolder).render(dismissCallback as Function0<Any>, composer, 6)
                    // Closes the node opened by startReusableNode; this line is reached only when
                    // shouldExecute returned true.
                    composer.endNode()
                } else {
                    // When nothing changed, the whole group is skipped and the previous output is
                    // kept.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                // p2 is not read in this branch; the flags come from updateChangedFlags(1)
                // instead.
                val checkedInt = ComposeUtils.updateChangedFlags(1)
                AffiliateScreens.ReferralCodeCard(
                    context as String,
                    factory as String,
                    callback as Function0<Any>,
                    slot as Function0<Any>,
                    composer,
                    checkedInt
                )
            }
            // Kind 2 is a plain callback that receives string ids, not a composable, so it never
            // touches a Composer.
            2 -> {
                val episodeId = p1 as String
                val videoFileId = p2 as String
                val context = context as Context
                // The toast appears immediately, before the request is launched.
                Toast.makeText(
                    context,
                    "در حال آماده\u200cسازی لینک دانلود…",
                    Toast.LENGTH_SHORT
                ).show()
                // ErrorHandler gets the context, navigation controller and state, and
                // DownloadLinkAction then gets it together with the view model and both ids.
                val handler = ErrorHandler(
                    context,
                    (slot as NavController),
                    (factory as MutableState<*>),
                )
                val callback = callback as WatchViewModel
                // The action runs in a launched coroutine, and invoke returns without waiting for
                // it.
                BuildersKt.launch(
                    V_2.j(callback),
                    null,
                    null,
                    DownloadLinkAction(handler, callback, episodeId, videoFileId, null),
                    3
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                val composer = p1 as Composer
                val bits = ComposeUtils.updateChangedFlags(3073)
                PlayerComposables.PointerTouchArea(
                    context as Modifier,
                    factory as Function1<Any, Any>,
                    callback as Function1<Any, Any>,
                    slot as Function0<Any>,
                    composer,
                    bits
                )
            }
        }

        // Every branch returns Unit, including the branch that launches a coroutine.
        return Unit

    }
}
