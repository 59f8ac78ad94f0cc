/*
 * Gathers flight facts attached to a request: a FlightId, an ades String, a tactId, the
 * EHRequestLogFlightInfo, a sitTime DateTime, a FlightCriticalityIndicator and three StatusYesNo
 * flags. tactId is the only primitive and carries a tactIdNull flag that starts true and is
 * cleared by setTactId. A 0 from getTactId therefore means unset unless isTactIdNull() returns
 * false. All other fields are references that are null when absent.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by EHRequestFlightInfoMarshaller.
 */
public class EHRequestFlightInfo
{
    private FlightId flight;
    private String ades;
    private int tactId;
    /**
     * Once setTactId runs this stays false, and no method marks tactId absent again.
     */
    private boolean tactIdNull = true;
    private EHRequestLogFlightInfo info;
    private DateTime sitTime;
    private StatusYesNo suitableForManualImprovement;
    private FlightCriticalityIndicator flightCriticalityIndicator;
    /**
     * The three StatusYesNo flags are independent. Nothing links readyToDepart to
     * requestForDirectImprovement or to suitableForManualImprovement.
     */
    private StatusYesNo requestForDirectImprovement;
    private StatusYesNo readyToDepart;

    public FlightId getFlight()
    {
        return flight;
    }

    public void setFlight(FlightId flight)
    {
        this.flight = flight;
    }

    public String getAdes()
    {
        return ades;
    }

    public void setAdes(String ades)
    {
        this.ades = ades;
    }

    public int getTactId()
    {
        return tactId;
    }

    public boolean isTactIdNull()
    {
        return tactIdNull;
    }

    public void setTactId(int tactId)
    {
        this.tactId = tactId;
        // The flag is cleared after the assignment so that setTactId(0) is recorded as a real 0:
        // getTactId() returns 0 and isTactIdNull() returns false.
        tactIdNull = false;
    }

    public EHRequestLogFlightInfo getInfo()
    {
        return info;
    }

    public void setInfo(EHRequestLogFlightInfo info)
    {
        this.info = info;
    }

    public DateTime getSitTime()
    {
        return sitTime;
    }

    public void setSitTime(DateTime sitTime)
    {
        this.sitTime = sitTime;
    }

    public StatusYesNo getSuitableForManualImprovement()
    {
        return suitableForManualImprovement;
    }

    public void setSuitableForManualImprovement(StatusYesNo suitableForManualImprovement)
    {
        this.suitableForManualImprovement = suitableForManualImprovement;
    }

    public FlightCriticalityIndicator getFlightCriticalityIndicator()
    {
        return flightCriticalityIndicator;
    }

    public void setFlightCriticalityIndicator(FlightCriticalityIndicator flightCriticalityIndicator)
    {
        this.flightCriticalityIndicator = flightCriticalityIndicator;
    }

    public StatusYesNo getRequestForDirectImprovement()
    {
        return requestForDirectImprovement;
    }

    public void setRequestForDirectImprovement(StatusYesNo requestForDirectImprovement)
    {
        this.requestForDirectImprovement = requestForDirectImprovement;
    }

    public StatusYesNo getReadyToDepart()
    {
        return readyToDepart;
    }

    public void setReadyToDepart(StatusYesNo readyToDepart)
    {
        this.readyToDepart = readyToDepart;
    }
}
