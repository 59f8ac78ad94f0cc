/*
 * Groups the settings for one monitoring alert: an enum for handling valid results, an
 * InvalidMonitoringProcessing for invalid ones, and a TypeOfMonitoringMessage. Each part is an
 * independent reference, null until set, so any combination may be missing. MonitoringMatch holds
 * one of these alongside its matched strings.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by MonitoringAlertMarshaller.
 */
public class MonitoringAlert
{
    /**
     * An enum value, unlike the sibling field below, which is an object with its own optional
     * boolean.
     */
    private ValidMonitoringProcessing validProcessing;
    /**
     * Even when this reference is non-null, its inner boolean may still be unset; check
     * isDisplayWhenInvalidNull.
     */
    private InvalidMonitoringProcessing invalidProcessing;
    /**
     * Its newFlightsOnly value has its own presence flag, so a non-null object does not imply the
     * boolean was given.
     */
    private TypeOfMonitoringMessage typeOfMonitoringMsg;

    public ValidMonitoringProcessing getValidProcessing()
    {
        return validProcessing;
    }

    public void setValidProcessing(ValidMonitoringProcessing validProcessing)
    {
        this.validProcessing = validProcessing;
    }

    public InvalidMonitoringProcessing getInvalidProcessing()
    {
        return invalidProcessing;
    }

    public void setInvalidProcessing(InvalidMonitoringProcessing invalidProcessing)
    {
        this.invalidProcessing = invalidProcessing;
    }

    public TypeOfMonitoringMessage getTypeOfMonitoringMsg()
    {
        return typeOfMonitoringMsg;
    }

    public void setTypeOfMonitoringMsg(TypeOfMonitoringMessage typeOfMonitoringMsg)
    {
        this.typeOfMonitoringMsg = typeOfMonitoringMsg;
    }
}
