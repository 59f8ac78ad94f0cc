/*
 * Message carrying one Measure payload beside the common header fields; the payload stays null
 * until setMeasure is called.
 */
package selveria.cfmu.ps.iem;

import selveria.cfmu.cua.domain.atfcm.Measure;

/**
 * Domain value, written and read by MeasureMessageMarshaller.
 */
public final class MeasureMessage extends ESBMessage
{
    private Measure measure;

    public Measure getMeasure()
    {
        return measure;
    }

    public void setMeasure(Measure measure)
    {
        this.measure = measure;
    }
}
