/*
 * Density whose sp conversions go only through the supplied converter. toSp tags converter.a(dp)
 * with the Sp unit, and spToPx returns converter.b of the sp value, ignoring fontScale and the
 * 1.03 threshold used by the defaults. All other conversions still use the interface defaults with
 * density. equals and hashCode cover all three fields.
 */
package app.units;

import h5.i;

import androidx.health.platform.client.proto.Y_2;

public final class DensityWithConverter
    implements Density
{

    public final float density;
    public final float fontScale;
    /**
     * converter must not be null, because toSp, spToPx and hashCode all dereference it directly.
     */
    public final T0.a_2 converter;

    public DensityWithConverter(float density, float fontScale, T0.a_2 converter)
    {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final long toSp(float dp)
    {
        return K5.d_2.x(0x100000000L, converter.a(dp));
    }

    @Override
    public final float getDensity()
    {
        return density;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof DensityWithConverter)
            {
                obj = (DensityWithConverter)obj;
                if (Float.compare(density, ((DensityWithConverter) (obj)).density) != 0 || Float.compare(fontScale, ((DensityWithConverter) (obj)).fontScale) != 0 || !i.a(converter, ((DensityWithConverter) (obj)).converter))
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The density hash times 31 and fontScale go to Y_2.c, and the converter's hash is added
        // to that result.
        return converter.hashCode() + Y_2.c(fontScale, Float.hashCode(density) * 31, 31);
    }

    @Override
    public final float spToPx(long sp)
    {
        // Non-Sp units throw the same error as the default spToPx does.
        if (S0.n_2.a(S0.m_2.b(sp), 0x100000000L))
        {
            return converter.b(S0.m_2.c(sp));
        } else
        {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
    }

    @Override
    public final float getFontScale()
    {
        return fontScale;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = (new StringBuilder("DensityWithConverter(density=")).append(density).append(", fontScale=");
        builder.append(fontScale);
        builder.append(", converter=");
        builder.append(converter);
        builder.append(')');
        return builder.toString();
    }
}
