/*
 * Value holder that implements Density with a fixed density and font scale, so every conversion
 * comes from the interface defaults. Equality and hashing cover both fields.
 */
package app.units;

import androidx.health.platform.client.proto.Y_2;

public final class DensityImpl
    implements Density
{

    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale)
    {
        this.density = density;
        this.fontScale = fontScale;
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
            if (obj instanceof DensityImpl)
            {
                obj = (DensityImpl)obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Float.compare(density, ((DensityImpl) (obj)).density) != 0 || Float.compare(fontScale, ((DensityImpl) (obj)).fontScale) != 0)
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
        // The hash is 31 × hash(density) + hash(fontScale), which is consistent with equals.
        int hash = Float.hashCode(density) * 31;
        return Float.hashCode(fontScale) + hash;
    }

    @Override
    public final float getFontScale()
    {
        return fontScale;
    }

    @Override
    public final String toString()
    {
        return Y_2.n((new StringBuilder("DensityImpl(density=")).append(density).append(", fontScale="), fontScale, ')');
    }
}
