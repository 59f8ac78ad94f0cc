/*
 * Holds a vertical distance as a double, with a unit and a vertical reference code. A presence
 * marker separates an unset value from 0.0.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by VerticalDistanceMarshaller.
 */
public final class VerticalDistance
{
    /**
     * Defaults to 0.0 while unset. Read isValueNull() first.
     */
    private double value;
    /**
     * True until setValue runs, and never reset. After setValue(0.0), getValue() returns 0.0 and
     * isValueNull() returns false.
     */
    private boolean valueNull = true;
    private UomDistanceVerticalType uom;
    private CodeVerticalReferenceType limitReference;

    public double getValue()
    {
        return value;
    }

    public boolean isValueNull()
    {
        return valueNull;
    }

    public void setValue(double value)
    {
        this.value = value;
        valueNull = false;
    }

    public UomDistanceVerticalType getUom()
    {
        return uom;
    }

    public void setUom(UomDistanceVerticalType uom)
    {
        this.uom = uom;
    }

    public CodeVerticalReferenceType getLimitReference()
    {
        return limitReference;
    }

    public void setLimitReference(CodeVerticalReferenceType limitReference)
    {
        this.limitReference = limitReference;
    }
}
