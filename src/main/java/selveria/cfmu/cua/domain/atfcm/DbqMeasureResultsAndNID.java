/*
 * Mutable Query bean carrying a single MeasureTypeAndId, fromMeasure, which stays null until
 * setFromMeasure is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbqMeasureResultsAndNIDMarshaller.
 */
public class DbqMeasureResultsAndNID extends Query
{
    private MeasureTypeAndId fromMeasure;

    public MeasureTypeAndId getFromMeasure()
    {
        return fromMeasure;
    }

    public void setFromMeasure(MeasureTypeAndId fromMeasure)
    {
        this.fromMeasure = fromMeasure;
    }
}
