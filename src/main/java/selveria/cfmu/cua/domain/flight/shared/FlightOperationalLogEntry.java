/*
 * Holds one operational log line for a flight: a timestamp, an entry type, an optional int
 * etfmsId, an ifplId, the issuer, the message text and an array of summary strings. Flight keeps
 * an array of these as its entries. The reference fields start as null, and etfmsId uses the
 * primitive-plus-flag scheme of the other optional values in this package.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateAndHms;

/**
 * Domain value, written and read by FlightOperationalLogEntryMarshaller.
 */
public class FlightOperationalLogEntry
{
    private DateAndHms timestamp;
    private FlightOperationalLogEntryType type;
    private int etfmsId;
    /**
     * Starts true so that an entry built without setEtfmsId reports no id, rather than an id of 0.
     */
    private boolean etfmsIdNull = true;
    private String ifplId;
    private String issuer;
    private String message;
    private String[] summaryFields;

    public DateAndHms getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(DateAndHms timestamp)
    {
        this.timestamp = timestamp;
    }

    public FlightOperationalLogEntryType getType()
    {
        return type;
    }

    public void setType(FlightOperationalLogEntryType type)
    {
        this.type = type;
    }

    /**
     * Gives 0 when unset, so check isEtfmsIdNull before treating 0 as a real id.
     */
    public int getEtfmsId()
    {
        return etfmsId;
    }

    public boolean isEtfmsIdNull()
    {
        return etfmsIdNull;
    }

    /**
     * Any call, including setEtfmsId(0), clears etfmsIdNull for good.
     */
    public void setEtfmsId(int etfmsId)
    {
        this.etfmsId = etfmsId;
        etfmsIdNull = false;
    }

    public String getIfplId()
    {
        return ifplId;
    }

    public void setIfplId(String ifplId)
    {
        this.ifplId = ifplId;
    }

    public String getIssuer()
    {
        return issuer;
    }

    public void setIssuer(String issuer)
    {
        this.issuer = issuer;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String[] getSummaryFields()
    {
        return summaryFields;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later edits to that array show through
     * getSummaryFields.
     */
    public void setSummaryFields(String[] summaryFields)
    {
        this.summaryFields = summaryFields;
    }
}
