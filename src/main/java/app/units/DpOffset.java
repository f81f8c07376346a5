/*
 * Two floats packed into one long, with the first coordinate in the high 32 bits and the second in
 * the low 32 bits. Equality and hashing use the raw long.
 */
package app.units;

public final class DpOffset
{

    public final long packedValue;

    public DpOffset(long packedValue)
    {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof DpOffset)
        {
            obj = (DpOffset)obj;
            long own = packedValue;
            long other = ((DpOffset) (obj)).packedValue;
            if (own == other)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString()
    {
        long packed = packedValue;
        // The unspecified sentinel prints as DpOffset.Unspecified. Any other value prints both
        // halves in order, so 1.0 in the high bits and 2.0 in the low bits give (1.0.dp, 2.0.dp).
        if (packed != 9205357640488583168L)
        {
            StringBuilder builder = new StringBuilder("(");
            builder.append(Dp.formatDp(Float.intBitsToFloat((int)(packed >> 32))));
            builder.append(", ");
            builder.append(Dp.formatDp(Float.intBitsToFloat((int)(packed & 0xffffffffL))));
            builder.append(")");
            return builder.toString();
        } else
        {
            return "DpOffset.Unspecified";
        }
    }
}
