/*
 * Holds an SsrModeSKind together with two value slots, one of type SsrWithPressureAltitude and one
 * of type SsrWithoutPressureAltitude. Nothing here ties the kind to a slot or stops both slots
 * being set, so which slot holds data is left to the code that fills it.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by SsrModeSMarshaller.
 */
public class SsrModeS
{
    private SsrModeSKind kind;
    private SsrWithPressureAltitude valueWithPressureAltitude;
    private SsrWithoutPressureAltitude valueWithoutPressureAltitude;

    public SsrModeSKind getKind()
    {
        return kind;
    }

    public void setKind(SsrModeSKind kind)
    {
        this.kind = kind;
    }

    public SsrWithPressureAltitude getValueWithPressureAltitude()
    {
        return valueWithPressureAltitude;
    }

    public void setValueWithPressureAltitude(SsrWithPressureAltitude valueWithPressureAltitude)
    {
        this.valueWithPressureAltitude = valueWithPressureAltitude;
    }

    public SsrWithoutPressureAltitude getValueWithoutPressureAltitude()
    {
        return valueWithoutPressureAltitude;
    }

    public void setValueWithoutPressureAltitude(SsrWithoutPressureAltitude valueWithoutPressureAltitude)
    {
        this.valueWithoutPressureAltitude = valueWithoutPressureAltitude;
    }
}
