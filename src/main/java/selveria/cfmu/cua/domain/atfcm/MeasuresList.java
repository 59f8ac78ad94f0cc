/*
 * Bundles a timestamp with an array of Measure objects. The array is kept by reference, so a
 * caller that alters it after setMeasures also changes this list.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by MeasuresListMarshaller.
 */
public class MeasuresList
{
    private DateTime timestamp;
    private Measure [] measures;

    public DateTime getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp)
    {
        this.timestamp = timestamp;
    }

    public Measure [] getMeasures()
    {
        return measures;
    }

    public void setMeasures(Measure [] measures)
    {
        this.measures = measures;
    }
}
