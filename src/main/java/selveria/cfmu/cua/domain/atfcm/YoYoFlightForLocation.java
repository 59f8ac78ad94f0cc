/*
 * Holds two values of the same YoYoFlightForLocationKind type, FTFMYoYoKind and
 * locationModelYoYoKind, set independently and null until set. Because they share a type, swapping
 * the two setter calls still compiles but stores each kind in the other field.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by YoYoFlightForLocationMarshaller.
 */
public class YoYoFlightForLocation
{
    private YoYoFlightForLocationKind FTFMYoYoKind;
    private YoYoFlightForLocationKind locationModelYoYoKind;

    public YoYoFlightForLocationKind getFTFMYoYoKind()
    {
        return FTFMYoYoKind;
    }

    public void setFTFMYoYoKind(YoYoFlightForLocationKind FTFMYoYoKind)
    {
        this.FTFMYoYoKind = FTFMYoYoKind;
    }

    public YoYoFlightForLocationKind getLocationModelYoYoKind()
    {
        return locationModelYoYoKind;
    }

    public void setLocationModelYoYoKind(YoYoFlightForLocationKind locationModelYoYoKind)
    {
        this.locationModelYoYoKind = locationModelYoYoKind;
    }
}
