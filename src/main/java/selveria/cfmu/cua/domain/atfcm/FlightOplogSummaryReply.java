/*
 * Adds a string array of summary fields to the shared oplog reply fields. The array is stored by
 * reference and may be null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by FlightOplogSummaryReplyMarshaller.
 */
public class FlightOplogSummaryReply extends FlightOplogReply
{
    private String[] summaryFields;

    public String[] getSummaryFields()
    {
        return summaryFields;
    }

    public void setSummaryFields(String[] summaryFields)
    {
        this.summaryFields = summaryFields;
    }
}
