/*
 * Kind of DirectFlight given by a single distance, exceedLength, which is null until set; unlike
 * DirectFlightSegment it holds no point references.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by DirectFlightClassMarshaller.
 */
public class DirectFlightClass extends DirectFlight
{
    private ValDistanceType exceedLength;

    public ValDistanceType getExceedLength()
    {
        return exceedLength;
    }

    public void setExceedLength(ValDistanceType exceedLength)
    {
        this.exceedLength = exceedLength;
    }
}
