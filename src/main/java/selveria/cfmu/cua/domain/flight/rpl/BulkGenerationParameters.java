/*
 * Carries the settings for a bulk generation: two boolean options, a sequence number, an output
 * format, a generation period and an output file name. Each primitive option has a matching Null
 * flag that begins true and becomes false the first time its setter runs. Reference fields use
 * plain null instead.
 */
package selveria.cfmu.cua.domain.flight.rpl;

import selveria.cfmu.cua.domain.Period;

/**
 * Domain value, written and read by BulkGenerationParametersMarshaller.
 */
public class BulkGenerationParameters
{
    private boolean withUnchangedFlights;
    /**
     * getWithUnchangedFlights returns false both when the option is unset and when it is set to
     * false, so check isWithUnchangedFlightsNull to tell the two apart.
     */
    private boolean withUnchangedFlightsNull = true;
    private BulkOutputFormat bulkOutputFormat;
    private boolean withDelimiter;
    private boolean withDelimiterNull = true;
    private int sequenceNumber;
    /**
     * Example: a fresh instance gives getSequenceNumber() 0 and isSequenceNumberNull() true. After
     * setSequenceNumber(0) the number is still 0, but the flag is false.
     */
    private boolean sequenceNumberNull = true;
    private Period periodOfGeneration;
    private String outputFileName;

    public boolean getWithUnchangedFlights()
    {
        return withUnchangedFlights;
    }

    public boolean isWithUnchangedFlightsNull()
    {
        return withUnchangedFlightsNull;
    }

    public void setWithUnchangedFlights(boolean withUnchangedFlights)
    {
        this.withUnchangedFlights = withUnchangedFlights;
        withUnchangedFlightsNull = false;
    }

    public BulkOutputFormat getBulkOutputFormat()
    {
        return bulkOutputFormat;
    }

    public void setBulkOutputFormat(BulkOutputFormat bulkOutputFormat)
    {
        this.bulkOutputFormat = bulkOutputFormat;
    }

    public boolean getWithDelimiter()
    {
        return withDelimiter;
    }

    public boolean isWithDelimiterNull()
    {
        return withDelimiterNull;
    }

    public void setWithDelimiter(boolean withDelimiter)
    {
        this.withDelimiter = withDelimiter;
        withDelimiterNull = false;
    }

    public int getSequenceNumber()
    {
        return sequenceNumber;
    }

    public boolean isSequenceNumberNull()
    {
        return sequenceNumberNull;
    }

    /**
     * Any int is accepted, negatives included, because there is no range check.
     */
    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
        sequenceNumberNull = false;
    }

    public Period getPeriodOfGeneration()
    {
        return periodOfGeneration;
    }

    public void setPeriodOfGeneration(Period periodOfGeneration)
    {
        this.periodOfGeneration = periodOfGeneration;
    }

    public String getOutputFileName()
    {
        return outputFileName;
    }

    public void setOutputFileName(String outputFileName)
    {
        this.outputFileName = outputFileName;
    }
}
