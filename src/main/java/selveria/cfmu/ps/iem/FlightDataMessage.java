/*
 * Message carrying a flight field data set, a map from string keys to periods, an event type and
 * an optional sensitive-flight boolean on top of the common header fields. The boolean's companion
 * flag starts true and is cleared only by setSensitiveFlight.
 */
package selveria.cfmu.ps.iem;

import java.util.Map;
import selveria.cfmu.cua.domain.Period;
import selveria.cfmu.cua.domain.atfcm.EventType;
import selveria.cfmu.cua.domain.atfcm.FieldDataSet;

/**
 * Domain value, written and read by FlightDataMessageMarshaller.
 */
public final class FlightDataMessage extends ESBMessage
{
    private FieldDataSet flightData;
    private Map<String, Period> anuIds;
    private boolean sensitiveFlight;
    private boolean sensitiveFlightNull = true;
    private EventType flightEvent;

    public FieldDataSet getFlightData()
    {
        return flightData;
    }

    public void setFlightData(FieldDataSet flightData)
    {
        this.flightData = flightData;
    }

    public Map<String, Period> getAnuIds()
    {
        return anuIds;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so its entries may change after this call.
     */
    public void setAnuIds(Map<String, Period> anuIds)
    {
        this.anuIds = anuIds;
    }

    /**
     * Returns false while unset as well; check isSensitiveFlightNull() first.
     */
    public boolean getSensitiveFlight()
    {
        return sensitiveFlight;
    }

    public boolean isSensitiveFlightNull()
    {
        return sensitiveFlightNull;
    }

    public void setSensitiveFlight(boolean sensitiveFlight)
    {
        this.sensitiveFlight = sensitiveFlight;
        sensitiveFlightNull = false;
    }

    public EventType getFlightEvent()
    {
        return flightEvent;
    }

    public void setFlightEvent(EventType flightEvent)
    {
        this.flightEvent = flightEvent;
    }
}
