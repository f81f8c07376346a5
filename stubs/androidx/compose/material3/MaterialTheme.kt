// Stand-in for Material 3's MaterialTheme, Typography and Text as Kotlin code uses them (part of the
// Compose stand-in): the theme's colour scheme (LocalColorScheme, J.c_2) and typography (Material's
// baseline type scale), and Text, a node that shows its text (standin.compose.Texts).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import standin.compose.ComposerImpl
import standin.compose.Local
import standin.compose.Texts

/**
 * Only three of Material's fifteen text styles exist here.
 */
class Typography(val bodyMedium: TextStyle, val labelLarge: TextStyle, val titleMedium: TextStyle)

private fun style(size: Int, lineHeight: Int, letterSpacing: Float, weight: FontWeight): G0.K_2 =
    G0.K_2(
        G0.C_2(Color.c, size.sp.packedValue, weight, null, null, null, null, K5.d_2.x(0x100000000L, letterSpacing), null, null, null,
            Color.c, null, null, 0),
        ParagraphStyle(Int.MIN_VALUE, lineHeight.sp.packedValue, null),
    )

/** LocalTypography, by default Material's baseline type scale. */
val LocalTypography: Local<Typography> = Local("LocalTypography") {
    Typography(
        bodyMedium = style(14, 20, 0.25f, FontWeight.Normal),
        labelLarge = style(14, 20, 0.1f, FontWeight.Medium),
        titleMedium = style(16, 24, 0.15f, FontWeight.Medium),
    )
}

object MaterialTheme {
    val colorScheme: J.a_2
        @Composable get() = ComposerImpl.current().consume(J.c_2.a) as J.a_2

    val typography: Typography
        @Composable get() = ComposerImpl.current().consume(LocalTypography) as Typography
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color(Color.c), style: TextStyle? = null) {
    // color and style are ignored here; Material's Text applies both.
    Texts.text(ComposerImpl.current(), modifier, text)
}
