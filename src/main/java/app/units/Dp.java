/*
 * Wraps a float dp value with ordering, equality and formatting. A NaN value prints as
 * Dp.Unspecified, and any other value prints as the number followed by .dp, so 4.0 gives 4.0.dp.
 */
package app.units;

public final class Dp
    implements Comparable
{

    public final float value;

    public Dp(float value)
    {
        this.value = value;
    }

    /**
     * Float.compare makes NaN equal to NaN, so two unspecified values compare equal, while 0.0 and
     * -0.0 compare as different.
     */
    public static final boolean isEqualDp(float first, float second)
    {
        return Float.compare(first, second) == 0;
    }

    public static String formatDp(float value)
    {
        if (Float.isNaN(value))
        {
            return "Dp.Unspecified";
        } else
        {
            return (new StringBuilder()).append(value).append(".dp").toString();
        }
    }

    @Override
    public final int compareTo(Object obj)
    {
        return Float.compare(value, ((Dp)obj).value);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof Dp)
        {
            obj = (Dp)obj;
            if (Float.compare(value, ((Dp) (obj)).value) == 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(value);
    }

    @Override
    public final String toString()
    {
        return formatDp(value);
    }
}
