@file:JvmName("ComposeWrappers")

package app.compat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.analytics.delayedShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
