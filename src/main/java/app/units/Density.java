/*
 * Conversion rules between dp, px and sp for any implementer that supplies a density and a font
 * scale. Going from dp to px multiplies by density, and going from px to dp divides by it. Sp
 * conversions scale by fontScale, or, at 1.03 and above, use the T0.a_2 converter that T0.b_2.a
 * returns when there is one. The packed-size methods pass the unspecified sentinel straight
 * through and convert each half separately.
 */
package app.units;

public interface Density
{

    public abstract float getDensity();

    public abstract float getFontScale();

    public default long toSize(long dpSize)
    {
        // The unspecified sentinel is returned rather than unpacked. Otherwise T1.j.e receives
        // height first and then width, each multiplied by density.
        if (dpSize == 9205357640488583168L)
        {
            return 9205357640488583168L;
        } else
        {
            return T1.j.e(dpToPx(DpSize.unpackHeight(dpSize)), dpToPx(DpSize.unpackWidth(dpSize)));
        }
    }

    public default long toSp(float dp)
    {
        float table[] = T0.b_2.a;
        float nonLinear;
        long unitType;
        // Font scales from 1.03 on may use a non-linear converter
        if (getFontScale() >= 1.03F)
        {
            nonLinear = 1;
        } else
        {
            nonLinear = 0;
        }
        if (((int) (nonLinear)) == 0)
        {
            // Below 1.03 the result is dp / fontScale tagged with the Sp unit 0x100000000; for
            // example, 18 at scale 0.9 gives 20 sp.
            return K5.d_2.x(0x100000000L, dp / getFontScale());
        } else
        {
            T0.a_2 converter = T0.b_2.a(getFontScale());
            unitType = 0x100000000L;
            // If no converter exists for this scale, the linear division is used anyway.
            if (converter != null)
            {
                dp = converter.a(dp);
            } else
            {
                dp /= getFontScale();
            }
            return K5.d_2.x(unitType, dp);
        }
    }

    public default long toDpSize(long size)
    {
        if (size == 9205357640488583168L)
        {
            return 9205357640488583168L;
        } else
        {
            return a.a_2.a(pxToDpFloat(e0.f.d(size)), pxToDpFloat(e0.f.b(size)));
        }
    }

    public default float dpToPx(float dp)
    {
        return getDensity() * dp;
    }

    public default float toPx(long sp)
    {
        // Only the Sp unit passes this check. The value is scaled by fontScale and then by
        // density, so 10 sp at scale 1.0 and density 2 gives 20 px.
        if (S0.n_2.a(S0.m_2.b(sp), 0x100000000L))
        {
            return dpToPx(spToPx(sp));
        } else
        {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
    }

    public default long pxToSp(float px)
    {
        return toSp(pxToDpFloat(px));
    }

    /**
     * An infinite result maps to Integer.MAX_VALUE instead of being rounded; for example, density
     * 2.5 and 3 dp give 7.5, which rounds to 8.
     */
    public default int roundToPx(float dp)
    {
        float px = dpToPx(dp);
        if (!Float.isInfinite(px))
        {
            return Math.round(px);
        } else
        {
            return 0x7fffffff;
        }
    }

    public default float pxToDp(int px)
    {
        return ((float) (px)) / getDensity();
    }

    public default float spToPx(long sp)
    {
        if (S0.n_2.a(S0.m_2.b(sp), 0x100000000L))
        {
            float table[] = T0.b_2.a;
            int nonLinear;
            float value;
            if (getFontScale() >= 1.03F)
            {
                nonLinear = 1;
            } else
            {
                nonLinear = 0;
            }
            if (((int) (nonLinear)) == 0)
            {
                value = S0.m_2.c(sp);
                return getFontScale() * value;
            }
            T0.a_2 converter = T0.b_2.a(getFontScale());
            value = S0.m_2.c(sp);
            if (converter != null)
            {
                return converter.b(value);
            } else
            {
                return getFontScale() * value;
            }
        } else
        {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
    }

    public default float pxToDpFloat(float px)
    {
        return px / getDensity();
    }
}
