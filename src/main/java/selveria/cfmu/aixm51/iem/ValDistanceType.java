/*
 * Pairs a distance held as a string with its unit code. No numeric parsing or unit conversion
 * happens here.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by ValDistanceTypeMarshaller.
 */
public final class ValDistanceType
{
    /**
     * Kept as text, so the value passes through unchanged. Any parsing or range check is left to
     * the reader.
     */
    private String minInclusive;
    private UomDistanceType uom;

    public String getMinInclusive()
    {
        return minInclusive;
    }

    public void setMinInclusive(String minInclusive)
    {
        this.minInclusive = minInclusive;
    }

    public UomDistanceType getUom()
    {
        return uom;
    }

    public void setUom(UomDistanceType uom)
    {
        this.uom = uom;
    }
}
