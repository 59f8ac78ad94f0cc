/*
 * Groups a CdmStatus, an AirportType and a CdmInfo. The CdmInfo holds the detailed times and
 * departure fields, while the other two are single values. All three are null until set, and
 * setters store what they are given.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CdmDataMarshaller.
 */
public class CdmData
{
    private CdmStatus cdmStatus;
    private AirportType airportType;
    private CdmInfo cdmInfo;

    public CdmStatus getCdmStatus()
    {
        return cdmStatus;
    }

    public void setCdmStatus(CdmStatus cdmStatus)
    {
        this.cdmStatus = cdmStatus;
    }

    public AirportType getAirportType()
    {
        return airportType;
    }

    public void setAirportType(AirportType airportType)
    {
        this.airportType = airportType;
    }

    public CdmInfo getCdmInfo()
    {
        return cdmInfo;
    }

    public void setCdmInfo(CdmInfo cdmInfo)
    {
        this.cdmInfo = cdmInfo;
    }
}
