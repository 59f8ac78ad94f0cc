/*
 * Holds three int thresholds named coupling, reporting and mapping, each paired with a Null flag
 * that starts true and is cleared by its setter. The class does not relate the three values to one
 * another, so it enforces no ordering among them.
 */
package selveria.cfmu.adr.iem.castar;

/**
 * Domain value, written and read by CoordinatesDeltaThresholdsMarshaller.
 */
public final class CoordinatesDeltaThresholds
{
    /**
     * getCouplingThreshold returns 0 while couplingThresholdNull is true; check the flag to tell
     * an unset threshold from a threshold of 0. The same holds for the other two thresholds.
     */
    private int couplingThreshold;
    private boolean couplingThresholdNull = true;
    private int reportingThreshold;
    private boolean reportingThresholdNull = true;
    private int mappingThreshold;
    private boolean mappingThresholdNull = true;

    public int getCouplingThreshold()
    {
        return couplingThreshold;
    }

    public boolean isCouplingThresholdNull()
    {
        return couplingThresholdNull;
    }

    public void setCouplingThreshold(int couplingThreshold)
    {
        this.couplingThreshold = couplingThreshold;
        couplingThresholdNull = false;
    }

    public int getReportingThreshold()
    {
        return reportingThreshold;
    }

    public boolean isReportingThresholdNull()
    {
        return reportingThresholdNull;
    }

    public void setReportingThreshold(int reportingThreshold)
    {
        this.reportingThreshold = reportingThreshold;
        reportingThresholdNull = false;
    }

    public int getMappingThreshold()
    {
        return mappingThreshold;
    }

    public boolean isMappingThresholdNull()
    {
        return mappingThresholdNull;
    }

    public void setMappingThreshold(int mappingThreshold)
    {
        this.mappingThreshold = mappingThreshold;
        mappingThresholdNull = false;
    }
}
