/*
 * Two floats packed into one long, with height in the high 32 bits and width in the low 32 bits,
 * as read by unpackHeight and unpackWidth. Equality and hashing use the raw long.
 */
package app.units;

public final class DpSize
{

    public final long packedValue;

    public DpSize(long packedValue)
    {
        this.packedValue = packedValue;
    }

    public static final float unpackWidth(long packed)
    {
        // The mask keeps only the low 32 bits before they are reinterpreted as float bits.
        return Float.intBitsToFloat((int)(packed & 0xffffffffL));
    }

    public static final float unpackHeight(long packed)
    {
        // The shift brings the high 32 bits down, and the int cast drops everything above them.
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof DpSize)
        {
            obj = (DpSize)obj;
            long own = packedValue;
            long other = ((DpSize) (obj)).packedValue;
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
        if (packed != 9205357640488583168L)
        {
            StringBuilder builder = new StringBuilder();
            // Height prints first, so height 10 and width 20 give 10.0.dp x 20.0.dp.
            builder.append(Dp.formatDp(unpackHeight(packed)));
            builder.append(" x ");
            builder.append(Dp.formatDp(unpackWidth(packed)));
            return builder.toString();
        } else
        {
            return "DpSize.Unspecified";
        }
    }
}
