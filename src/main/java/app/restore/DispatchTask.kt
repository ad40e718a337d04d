/*
 * Runs one small action chosen by an integer kind on an untyped payload, and the class itself is
 * the function that does it. Each branch casts the payload to the type it expects, so a payload of
 * the wrong type fails at the cast. Most branches read a value, invalidate a node, fire a callback
 * or close a resource. One builds encrypted preferences and falls back to plain ones, and one
 * sends a remote action's intent. Kind 27 decodes a bitmap in three passes over one buffered
 * source (bounds, EXIF orientation, then the sampled and scaled decode) and redraws it on a Canvas
 * for flips and rotations. Any kind not listed closes the chat socket.
 */
package app.restore

import actions.ActionWrapper
import actions.PlayerViewModel
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.V_2
import androidx.lifecycle.h0_2
import androidx.media3.session.f_2
import auth.AuthViewModel
import auth.NodeReceivers
import buffers.Buffers
import buffers.PeekingSource
import buffers.SourceInputStream
import compat.OptionsHelper
import decode.BitmapDecoder
import decode.DecodePaints
import coil.decode.DecodeResult
import decode.ErrorTrackingSource
import decode.ExifInfo
import decode.ExifStream
import decode.ExifTypes
import coil.decode.ResourceMetadata
import coil.size.Size
import dispatch.DispatchSource
import androidx.compose.ui.node.DrawModifierNode
import enums.EnumOrdinals
import exif.ExifReader
import geometry.PointerInput
import geometry.SizeValue
import host.InputTarget
import host.StateRegistry
import images.ImageHost
import imaging.ImageTask
import kotlin.collections.o_2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import app.functions.ItemInfo
import listing.MapperRegistry
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider as LayoutMeasurer
import java.io.Closeable
import menu.MenuState
import nodes.NodeUtils
import panels.DialogNode
import panels.PanelHolder
import panels.PanelNode
import pixels.PixelUtils
import secureprefs.SecurePrefs
import security.MasterKeyBuilder
import session.AuthHolder
import sizing.ProgressSource
import sizing.SizeBounds
import sources.ActionSource
import state.ValueState
import app.auth.storage.TokenStore
import toggle.ToggleState
import top.valromex.donghova.features.chat.data.ChatSocketHolder
import androidx.compose.ui.unit.Dp
import units.SizeResult
import units.SizedNode
import util.ConfigUtils
import util.MathUtils
import widgets.ClickModel
import widgets.ContentModel
import widgets.VisibilityModel

/**
 * Runs one of several small actions, picked by [kind], on [payload].
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    /**
     * The return value depends on the kind: Unit for side-effect branches, true for the two node
     * resets, and otherwise the value that was read or built. Negative kinds and kinds above 28
     * both fall to the else branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Attaches a new OwnerObserver built with 0 to the owner's lifecycle and removes
                // nothing here, so running this kind twice adds two observers.
                val owner = payload as SavedStateOwner
                owner.lifecycle.addObserver(OwnerObserver(owner, 0))
                return Unit
            }
            1 -> {
                return (payload as PointerInput)
            }
            2 -> {
                // Flips the toggle by passing the negation of the current isEnabled to onToggle;
                // the state itself isn't written here.
                val state = payload as ToggleState
                state.onToggle(!state.isEnabled); return Unit
            }
            3 -> {
                return (payload as DispatchSource)
            }
            4 -> {
                return (payload as PlayerViewModel).value
            }
            5 -> {
                return ActionWrapper((payload as ActionSource), 0.0f)
            }
            6 -> {
                return SizeResult((payload as SizedNode).size())
            }
            7 -> {
                return (payload as LayoutMeasurer).data()
            }
            8 -> {
                (payload as Closeable).close(); return Unit
            }
            9 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                // A canceled intent is only logged, on every API level.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(OptionsHelper.withBackgroundStart(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    try {
                        pendingIntent.send()
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                }

                return Unit
            }
            10 -> {
                (payload as AuthHolder).store.emit(Unit); return Unit
            }
            11 -> {
                val viewModel = payload as AuthViewModel
                // A disabled view model gets MenuState.Empty instead of a node receiver.
                return if (viewModel.enabled) NodeReceivers.getNodeReceiver(viewModel) else MenuState.Empty
            }
            12 -> {
                val view = (payload as InputTarget).view as View
                // The target's view is cast to View first, so a target whose view isn't a View
                // throws here.
                return view.context.getSystemService("input_method") as InputMethodManager
            }
            13 -> {
                val view = (payload as InputTarget).view
                // Passing false means the connection doesn't back a full editor.
                return BaseInputConnection(view, false)
            }
            14 -> {
                val store = payload as TokenStore
                // Any Throwable raised while building the master key or the encrypted preferences
                // lands in the catch, including the two guard exceptions. The catch returns an
                // unencrypted preferences file opened in private mode (0).
                try {
                    val builder = MasterKeyBuilder(store.context)
                    if (EnumOrdinals.ordinal(1) != 0) {
                        throw IllegalArgumentException("Unsupported scheme: " + "AES256_GCM")
                    }
                    if (builder.keyGenSpec != null) {
                        throw IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec")
                    }
                    builder.keyScheme = 1
                    val masterKey = builder.build()
                    return SecurePrefs.create(store.context, masterKey)
                } catch (exception: Throwable) {
                    return store.context.getSharedPreferences("donghova_secure_fallback", 0)
                }
            }
            15 -> {
                return (payload as PanelHolder).content.value
            }
            16 -> {
                val panel = payload as PanelNode
                // The pending field is cleared before measure, layout and the node itself are
                // invalidated, so the rerun starts from the cleared field. The branch returns
                // true.
                panel.pending = null
                NodeUtils.layoutOf(panel).invalidateMeasure()
                NodeUtils.layoutOf(panel).invalidateLayout()
                NodeUtils.invalidateNode(panel)
                return true
            }
            17 -> {
                val dialog = payload as DialogNode
                // Same reset as kind 16, applied to a DialogNode.
                dialog.pending = null
                NodeUtils.layoutOf(dialog).invalidateMeasure()
                NodeUtils.layoutOf(dialog).invalidateLayout()
                NodeUtils.invalidateNode(dialog)
                return true
            }
            18 -> {
                return payload
            }
            19 -> {
                NodeUtils.invalidateNode(payload as DrawModifierNode); return Unit
            }
            20 -> {
                (payload as ClickModel).onClick.invoke(); return Unit
            }
            21 -> {
                // The progress value goes to MathUtils.scale together with SizeBounds.min and
                // SizeBounds.max, and the result is wrapped as a Dp.
                return Dp(MathUtils.scale(SizeBounds.min, SizeBounds.max, (payload as ProgressSource).progress()))
            }
            22 -> {
                return (payload as ContentModel).content
            }
            23 -> {
                (payload as VisibilityModel).visible.value as Boolean; return Unit
            }
            24 -> {
                return (payload as ImageHost).task.value as ImageTask
            }
            25 -> {
                // Builds a new SizeValue from the packed bits instead of returning the stored
                // instance.
                return SizeValue(((payload as ValueState).value as SizeValue).packed)
            }
            26 -> {
                return V_2.i(payload as h0_2)
            }
            27 -> {
                // Decodes the image with sampling, density scaling and EXIF orientation applied.
                val options = BitmapFactory.Options()
                val request = payload as BitmapDecoder
                val source = request.source
                // All reads go through ErrorTrackingSource, and its recorded exception is rethrown
                // after each of the three passes. A read failure therefore surfaces as that
                // exception rather than as missing bounds or a null bitmap.
                val sourceData = ErrorTrackingSource(source.openSource())
                // The bounds pass and the EXIF pass read through PeekingSource wrappers over this
                // one handle. Only the final decode reads the handle directly, and that decode
                // closes it.
                val handle = Buffers.buffer(sourceData)
                // In a bounds-only decode, BitmapFactory fills outWidth, outHeight, outMimeType
                // and, on API 26+, outConfig without allocating pixels.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(Buffers.buffer(PeekingSource(handle)), 1), null, options)
                sourceData.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                // Ordinal 0 skips EXIF, ordinal 1 reads it only for MIME types in
                // ExifTypes.mimeTypes (a null MIME type also skips), and ordinal 2 reads it for
                // every image.
                val exifMode = request.exifMode.ordinal
                val orientation: ExifInfo
                if (exifMode == 0) {
                    orientation = ExifInfo.NONE
                } else if (exifMode == 1 && (outMimeType == null || !ExifTypes.mimeTypes.contains(outMimeType))) {
                    orientation = ExifInfo.NONE
                } else {
                    if (exifMode != 1 && exifMode != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    val reader = ExifReader(ExifStream(SourceInputStream(Buffers.buffer(PeekingSource(handle)), 1)))
                    // The Orientation tag uses the EXIF 1 to 8 scale, and a missing or unparsable
                    // tag counts as 1, meaning no change. Values 2, 4, 5 and 7 are mirrored.
                    val flipAttribute = reader.findAttribute("Orientation")
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val flipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = reader.findAttribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(reader.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, tag 7 gives a mirrored image turned 90 degrees, and tag 4 gives
                    // a mirrored image turned 180 degrees.
                    val rotation = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    orientation = ExifInfo(flipped, rotation)
                }

                sourceData.exception?.let { throw it }
                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = request.options
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        f_2.u(options, colorSpace)
                    }
                }

                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = orientation.rotationDegrees
                var config: Bitmap.Config? = decodeOptions.config
                val isFlipped = orientation.isFlipped
                // Flipped or rotated results are redrawn through a software Canvas below, and that
                // Canvas can't draw a hardware bitmap. So a null or hardware config becomes
                // ARGB_8888.
                if ((isFlipped || rotationDegrees > 0) && (config == null || ConfigUtils.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is chosen only for JPEG, which has none, and
                // only when ARGB_8888 was the config.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }

                // A source whose bounds pass reported RGBA_F16 keeps that config unless a hardware
                // config was requested.
                val rgbaF16OnWideGamut = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                options.inPreferredConfig = if (rgbaF16OnWideGamut && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val size = source.metadata()
                val context = decodeOptions.context
                val dstSize = decodeOptions.size
                // Resource images at original size let BitmapFactory scale by display density over
                // resource density. For example, a 160 dpi resource on a 480 dpi screen comes out
                // three times larger.
                if (size is ResourceMetadata && dstSize == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = size.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    var originalWidth = options.outWidth
                    var originalHeight = options.outHeight
                    if (originalWidth > 0 && originalHeight > 0) {
                        // Width and height are swapped for 90 and 270 degrees, so the requested
                        // size is compared with the image as it will be shown.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            val swappedWidth = originalWidth
                            originalWidth = originalHeight
                            originalHeight = swappedWidth
                        }

                        val scaleMode = decodeOptions.scale
                        var requestedWidth: Int
                        if (dstSize == Size.ORIGINAL) {
                            requestedWidth = originalWidth
                        } else {
                            requestedWidth = PixelUtils.toPixels(dstSize.width, scaleMode)
                        }

                        var requestedHeight: Int
                        if (dstSize == Size.ORIGINAL) {
                            requestedHeight = originalHeight
                        } else {
                            requestedHeight = PixelUtils.toPixels(dstSize.height, scaleMode)
                        }

                        val widthInverseMultiplier = originalWidth / requestedWidth
                        val heightInverseMultiplier = originalHeight / requestedHeight
                        // The integer ratios are rounded down to powers of two. For a 4000x3000
                        // image and a 1000x1000 request, the ratios 4 and 3 become 4 and 2;
                        // ordinal 0 keeps 2 and ordinal 1 keeps 4. A request larger than the
                        // source gives 0, which is raised to 1.
                        val widthSampleSize = Integer.highestOneBit(widthInverseMultiplier)
                        val heightSampleSize = Integer.highestOneBit(heightInverseMultiplier)
                        val sampleSize = when (scaleMode.ordinal) {
                            0 -> min(widthSampleSize, heightSampleSize)
                            1 -> max(widthSampleSize, heightSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }.coerceAtLeast(1)
                        options.inSampleSize = sampleSize
                        // This is the scale still needed after sampling. With sample 2 the image
                        // is 2000x1500, giving 0.5 and 0.667, and ordinal 0 takes 0.667, filling
                        // the box at 1333x1000. With sample 4 it is 1000x750, giving 1.0 and
                        // 1.333, and ordinal 1 takes 1.0, so no further scaling happens.
                        val widthAfterSampling = originalWidth.toDouble() / sampleSize
                        val destinationWidthMultiplier = requestedWidth.toDouble() / widthAfterSampling
                        val heightAfterSampling = originalHeight.toDouble() / sampleSize
                        val destinationHeightMultiplier = requestedHeight.toDouble() / heightAfterSampling
                        var scale = when (scaleMode.ordinal) {
                            0 -> max(destinationWidthMultiplier, destinationHeightMultiplier)
                            1 -> min(destinationWidthMultiplier, destinationHeightMultiplier)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Don't upscale the image when an inexact size is allowed.
                        if (decodeOptions.allowInexactSize && scale > 1) {
                            scale = 1.0
                        }

                        if (scale != 1.0) {
                            // BitmapFactory scales by inTargetDensity over inDensity. Fixing one
                            // side at Integer.MAX_VALUE keeps the ratio fine-grained; for example,
                            // scale 0.667 sets the target to about two thirds of MAX_VALUE.
                            options.inScaled = true
                            if (scale > 1) {
                                options.inDensity = (Integer.MAX_VALUE / scale).roundToInt()
                                options.inTargetDensity = Integer.MAX_VALUE
                            } else {
                                options.inDensity = Integer.MAX_VALUE
                                options.inTargetDensity = (Integer.MAX_VALUE.toDouble() * scale).roundToInt()
                            }
                        } else {
                            options.inScaled = false
                        }
                    } else {
                        // Without usable bounds the image is decoded at full size and unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the handle after the decode, including when the decode throws.
                var sampledBitmap: Bitmap? = handle.use {
                    BitmapFactory.decodeStream(SourceInputStream(handle, 1), null, options)
                }
                sourceData.exception?.let { throw it }

                if (sampledBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }

                // Setting the bitmap's density to the display's keeps BitmapDrawable from scaling
                // it again when it is drawn.
                sampledBitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    // The flip and rotation run about the center. mapRect then finds where the
                    // bounds landed, and postTranslate moves them back to the origin. For example,
                    // a 100x50 bitmap turned 90 degrees spans from left 25 and top -25, so it is
                    // shifted by (-25, 25).
                    val translateX = sampledBitmap.width / 2.0f
                    val translateY = sampledBitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, translateX, translateY)
                    }

                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), translateX, translateY)
                    }

                    val inputBounds = RectF(0.0f, 0.0f, sampledBitmap.width.toFloat(), sampledBitmap.height.toFloat())
                    matrix.mapRect(inputBounds)
                    if (inputBounds.left != 0.0f || inputBounds.top != 0.0f) {
                        matrix.postTranslate(-inputBounds.left, -inputBounds.top)
                    }

                    val transformed: Bitmap
                    // Only 90 and 270 degrees swap the output's width and height; flips and 180
                    // degrees keep them.
                    if (rotationDegrees != 90 && rotationDegrees != 270) {
                        transformed = Bitmap.createBitmap(sampledBitmap.width, sampledBitmap.height, sampledBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        transformed = Bitmap.createBitmap(sampledBitmap.height, sampledBitmap.width, sampledBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }

                    Canvas(transformed).drawBitmap(sampledBitmap, matrix, DecodePaints.paint)
                    // The sampled bitmap is recycled once it has been drawn, and the transformed
                    // bitmap replaces it.
                    sampledBitmap.recycle()
                    sampledBitmap = transformed
                }

                val resources = context.resources
                val drawable = BitmapDrawable(resources, sampledBitmap)
                // The result counts as sampled when it was decoded below full size or
                // density-scaled. The resource branch always sets inScaled, so that branch always
                // reports true.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(drawable, isSampled)
            }
            28 -> {
                val state = payload as MapperRegistry
                // The index comes from the item that o_2.h0 returns for the visible items, or 0
                // when that is null.
                val info = o_2.h0(state.layoutInfo().visibleItems()) as ItemInfo?
                val totalCount = info?.index ?: 0
                val totalSize = state.layoutInfo().totalItemsCount()
                // The list is near the end when the index is in the last four positions. With 20
                // items, an index of 16 or more gives true; with no items the result is always
                // false.
                val nearEnd = totalSize > 0 && totalCount >= totalSize - 4
                return nearEnd
            }
            else -> {
                // Closes the chat socket, if one is open, and forgets it.
                val wsRef = payload as ChatSocketHolder
                val ws = wsRef.session
                if (ws != null) {
                    // 1000 is the WebSocket normal-closure code, sent here with the reason "left".
                    ws.close(1000, "left")
                }
                // The session is cleared whether or not one was open.
                wsRef.session = null
                return Unit
            }
        }
    }
}
