/*
 * Reply holding a ModStatus, one resulting MCDMMeasureInfo and an array of resulting standalone
 * MCDMFlightInfo. Each field starts null and is stored by reference without checks.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by DbrUpdateMeasureMCDMInfoMarshaller.
 */
public class DbrUpdateMeasureMCDMInfo extends Reply
{
    /**
     * Not consulted by the other fields here; a reply can carry any status together with any
     * measure and flight data.
     */
    private ModStatus modStatus;
    private MCDMMeasureInfo resultingMcdmMeasure;
    /**
     * Kept as the caller's array; null when never set, and the setter does not check it against
     * the measure above.
     */
    private MCDMFlightInfo[] resultingMcdmStandaloneFlights;

    public ModStatus getModStatus()
    {
        return modStatus;
    }

    public void setModStatus(ModStatus modStatus)
    {
        this.modStatus = modStatus;
    }

    public MCDMMeasureInfo getResultingMcdmMeasure()
    {
        return resultingMcdmMeasure;
    }

    public void setResultingMcdmMeasure(MCDMMeasureInfo resultingMcdmMeasure)
    {
        this.resultingMcdmMeasure = resultingMcdmMeasure;
    }

    public MCDMFlightInfo[] getResultingMcdmStandaloneFlights()
    {
        return resultingMcdmStandaloneFlights;
    }

    public void setResultingMcdmStandaloneFlights(MCDMFlightInfo[] resultingMcdmStandaloneFlights)
    {
        this.resultingMcdmStandaloneFlights = resultingMcdmStandaloneFlights;
    }
}
