/*
 * Keeps a lower and an upper TimeHHMM limit plus a StatusYesNo extendedWindow flag, all null until
 * set. No method checks that lowerLimit comes before upperLimit or that both are present, so a
 * consumer must handle either one being null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.TimeHHMM;

/**
 * Domain value, written and read by DepartureToleranceMarshaller.
 */
public class DepartureTolerance
{
    private TimeHHMM lowerLimit;
    private TimeHHMM upperLimit;
    private StatusYesNo extendedWindow;

    public TimeHHMM getLowerLimit()
    {
        return lowerLimit;
    }

    public void setLowerLimit(TimeHHMM lowerLimit)
    {
        this.lowerLimit = lowerLimit;
    }

    public TimeHHMM getUpperLimit()
    {
        return upperLimit;
    }

    public void setUpperLimit(TimeHHMM upperLimit)
    {
        this.upperLimit = upperLimit;
    }

    public StatusYesNo getExtendedWindow()
    {
        return extendedWindow;
    }

    public void setExtendedWindow(StatusYesNo extendedWindow)
    {
        this.extendedWindow = extendedWindow;
    }
}
