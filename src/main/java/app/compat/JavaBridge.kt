@file:JvmName("JavaBridge")

package app.compat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.analytics.delayedShow
import coil.compose.AsyncImage
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine
import kotlinx.coroutines.withContext

/*
 * Java-callable forms of library functions whose JVM names are mangled or synthetic (value-class
 * parameters, `$default` methods, synthetic constructors). Every parameter and result is a plain
 * JVM type: colours, sizes, offsets and corner radii are packed longs (x or width in the high 32
 * bits, y or height in the low 32 bits, as float bits), text units are packed TextUnit longs. Each
 * function takes the arguments of the Java call it replaces; a `mask` argument has the bit
 * meaning of the library's `$default` mask (a set bit means: use the default).
 */

// ---- coroutines and collections ----

/** `scope.launch(ctx, start, block)`; mask bit 0 defaults the context, bit 1 the start. */
fun launch(scope: CoroutineScope, ctx: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launchCoroutine(
        if (mask and 1 != 0 || ctx == null) EmptyCoroutineContext else ctx,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

/** `items.joinToString(separator, prefix, postfix, transform)`; mask bits 1, 2, 5 default those three. */
fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: Any?, postfix: Any?, transform: Any?, mask: Int): String {
    @Suppress("UNCHECKED_CAST")
    val map = if (mask and 32 != 0) null else transform as ((Any?) -> CharSequence)?
    return items.joinToString(
        separator,
        if (mask and 2 != 0 || prefix == null) "" else prefix as CharSequence,
        if (mask and 4 != 0 || postfix == null) "" else postfix as CharSequence,
        transform = map,
    )
}

// ---- modifiers and layout ----

fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

/** Mask bit 0 defaults the horizontal padding to 0 dp, bit 1 the vertical one. */
fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(
        horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
        vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
    )

/** Mask bits 0 to 3 default start, top, end and bottom to 0 dp. */
fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

fun width(w: Float): Modifier = Modifier.width(w.dp)

fun height(m: Modifier, h: Float): Modifier = m.height(h.dp)

fun size(m: Modifier, w: Float, h: Float): Modifier = m.size(w.dp, h.dp)

@JvmField
val FillMaxWidth: Modifier = Modifier.fillMaxWidth()

@JvmField
val FillMaxSize: Modifier = Modifier.fillMaxSize()

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(toColor(color), shape)

/** Mask bit 0 defaults `enabled` to true, bit 1 the label to null (bit 2, the role, is always null). */
fun clickable(m: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
    m.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else label,
        onClick = onClick,
    )

fun roundedCornerShape(radiusDp: Float): Shape = RoundedCornerShape(radiusDp.dp)

// ---- text ----

/** `style.copy(color, fontSize, fontWeight)`; mask bits 0, 1, 2 keep the style's own value. */
fun copyStyle(style: TextStyle, color: Long, fontSize: Long, weight: FontWeight?, unused1: Any?, unused2: Any?, mask: Int): TextStyle =
    style.copy(
        color = if (mask and 1 != 0) style.color else toColor(color),
        fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) style.fontWeight else weight,
    )

/**
 * material3 `Text` with the same 17 parameters in the same order, so the `$changed` and `$default`
 * ints of the Java calls keep their meaning. `overflow`: 1 Clip, 2 Ellipsis, 3 Visible,
 * 4 StartEllipsis, 5 MiddleEllipsis.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = LocalTextStyle.current,
) {
    androidx.compose.material3.Text(
        text,
        modifier ?: Modifier,
        toColor(color),
        textUnit(fontSize),
        fontStyle as FontStyle?,
        fontWeight,
        fontFamily,
        textUnit(letterSpacing),
        textDecoration,
        textAlign as TextAlign?,
        textUnit(lineHeight),
        when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            4 -> TextOverflow.StartEllipsis
            5 -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap,
        maxLines,
        minLines,
        onTextLayout,
        style ?: LocalTextStyle.current,
    )
}

// ---- images ----

/** Coil's `AsyncImage` with no content description, cropped to the modifier's bounds. */
@Composable
fun AsyncImageCrop(model: Any?, modifier: Modifier?) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier ?: Modifier, contentScale = ContentScale.Crop)
}

// ---- graphics and drawing ----

fun solidColor(color: Long): Brush = SolidColor(toColor(color))

/** `ImageVector.Builder(name, w.dp, h.dp, w, h)`: the viewport equals the size. */
fun vectorBuilder(name: String, wDp: Float, hDp: Float): ImageVector.Builder = ImageVector.Builder(name, wDp.dp, hDp.dp, wDp, hDp)

/** `b.addPath(pathData, fill = fill)`; only mask 16374 (path and fill given) occurs. */
fun addPath(b: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, name: Any?, fillAlpha: Float, strokeLineWidth: Int, strokeLineCap: Int, mask: Int): ImageVector.Builder =
    b.addPath(pathData, fill = fill)

/** `Stroke(width, miter, cap, join)`; cap 0 Butt, 1 Round, 2 Square; join 0 Miter, 1 Round, 2 Bevel. */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke =
    Stroke(
        width = if (mask and 1 != 0) 0f else width,
        miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
    )

fun drawWidth(s: DrawScope): Float = s.size.width

fun drawHeight(s: DrawScope): Float = s.size.height

fun toPx(s: DrawScope, dp: Float): Float = with(s) { dp.dp.toPx() }

/** `s.drawArc(color, start, sweep, useCenter = false, topLeft, size, alpha, style, filter, SrcOver)`. */
fun drawArc(s: DrawScope, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle, filter: ColorFilter?, blendMode: Int) {
    s.drawArc(
        toColor(color), start, sweep, false,
        Offset(highFloat(topLeft), lowFloat(topLeft)),
        Size(highFloat(size), lowFloat(size)),
        alpha, style, filter, BlendMode.SrcOver,
    )
}

/** `s.drawRoundRect(color, topLeft, size, cornerRadius)`; only mask 240 (Fill, alpha 1, no filter, SrcOver) occurs. */
fun drawRoundRect(s: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, unused: Any?, mask: Int) {
    s.drawRoundRect(
        toColor(color),
        topLeft = Offset(highFloat(topLeft), lowFloat(topLeft)),
        size = Size(highFloat(size), lowFloat(size)),
        cornerRadius = CornerRadius(highFloat(cornerRadius), lowFloat(cornerRadius)),
    )
}

// ---- packed-value helpers ----

private fun toColor(packed: Long): Color = Color(packed.toULong())

private fun highFloat(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun lowFloat(packed: Long): Float = Float.fromBits(packed.toInt())

/** A packed TextUnit: the type in bits 32 to 39 (1 sp, 2 em, else unspecified), the value as float bits. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> value.sp
        0x2_0000_0000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/*
 * Layout and widget composables that Java cannot call by name (mangled, inline or `$default`
 * only), in plain-JVM-typed forms. Java calls them as `f(args…, Composer, int $changed)`; pass 0
 * as `$changed`, and a ComposableLambda cast to Function2/3 as content.
 */

/** A column; `spacingDp` between children, children centred horizontally when `centered`. */
@Composable
fun AppColumn(modifier: Modifier?, spacingDp: Float, centered: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier ?: Modifier,
        Arrangement.spacedBy(spacingDp.dp),
        if (centered) Alignment.CenterHorizontally else Alignment.Start,
        content,
    )
}

/** A row with children centred vertically; `spaceBetween` pushes the first and last child apart. */
@Composable
fun AppRow(modifier: Modifier?, spacingDp: Float, spaceBetween: Boolean, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier ?: Modifier,
        if (spaceBetween) Arrangement.SpaceBetween else Arrangement.spacedBy(spacingDp.dp),
        Alignment.CenterVertically,
        content,
    )
}

/** A box; children placed at `alignment` (top start when null). */
@Composable
fun AppBox(modifier: Modifier?, alignment: Alignment?, content: @Composable BoxScope.() -> Unit) {
    Box(modifier ?: Modifier, alignment ?: Alignment.TopStart, false, content)
}

@Composable
fun AppLazyColumn(modifier: Modifier?, paddingDp: Float, spacingDp: Float, content: LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = modifier ?: Modifier,
        contentPadding = PaddingValues(paddingDp.dp),
        verticalArrangement = Arrangement.spacedBy(spacingDp.dp),
        content = content,
    )
}

@Composable
fun AppLazyRow(modifier: Modifier?, paddingDp: Float, spacingDp: Float, content: LazyListScope.() -> Unit) {
    LazyRow(
        modifier = modifier ?: Modifier,
        contentPadding = PaddingValues(horizontal = paddingDp.dp),
        horizontalArrangement = Arrangement.spacedBy(spacingDp.dp),
        content = content,
    )
}

/** `AnimatedVisibility` without animation: the content shows while `visible`. */
@Composable
fun AppVisible(visible: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(visible, Modifier, EnterTransition.None, ExitTransition.None, "", content)
}

/** A vector icon tinted with the packed colour `tint`, `sizeDp` square. */
@Composable
fun VectorIcon(icon: ImageVector, description: String?, tint: Long, sizeDp: Float, modifier: Modifier?) {
    Icon(icon, description, (modifier ?: Modifier).size(sizeDp.dp), Color(tint.toULong()))
}

/** A one-line text field showing `placeholder` while empty. */
@Composable
fun SearchField(value: String, onValueChange: (String) -> Unit, placeholder: String, style: TextStyle?, placeholderStyle: TextStyle?, modifier: Modifier?) {
    val textStyle = style ?: LocalTextStyle.current
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        textStyle = textStyle,
        singleLine = true,
        cursorBrush = SolidColor(textStyle.color.takeOrElse { Color.Black }),
        decorationBox = { inner ->
            Box {
                if (value.isEmpty()) Text(placeholder, style = placeholderStyle ?: textStyle)
                inner()
            }
        },
    )
}

private inline fun Color.takeOrElse(block: () -> Color): Color = if (this == Color.Unspecified) block() else this

/** False at first, true once `delayedShow` has waited (a loading indicator that does not flash). */
@Composable
fun rememberDelayedShow(): Boolean {
    val visible = remember { mutableStateOf(false) }
    // On the main looper's dispatcher, so the wait follows the looper's clock (also under Robolectric).
    LaunchedEffect(Unit) { withContext(Dispatchers.Main) { delayedShow(visible) } }
    return visible.value
}

/** Takes every pointer event over `m`, so nothing under it (an overlay's background) reacts. */
fun blockTouches(m: Modifier): Modifier = m.pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) awaitPointerEvent()
    }
}

/** `m.semantics { contentDescription = description }`. */
fun describe(m: Modifier, description: String): Modifier = m.semantics { contentDescription = description }

/** A 24×24 vector of stroked paths (round caps and joins), tinted where it is drawn. */
fun strokeIcon(name: String, pathData: Array<String>, strokeWidth: Float): ImageVector {
    val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
    for (path in pathData) {
        builder.addPath(
            addPathNodes(path),
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = strokeWidth,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        )
    }
    return builder.build()
}
