/*
 * Carries, on top of what Query holds, an OptionalOriginator and an AircraftPositionReport as
 * plain fields with no checks; each stays null until its setter runs, and each getter returns the
 * stored reference as it is.
 */
package selveria.cfmu.cua.domain.atfcm.apr;

import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;
import selveria.cfmu.cua.domain.atfcm.Query;

/**
 * Domain value, written and read by DbcAircraftPositionReportMarshaller.
 */
public class DbcAircraftPositionReport extends Query
{
    private OptionalOriginator optionalOriginator;
    private AircraftPositionReport flightCommand;

    public OptionalOriginator getOptionalOriginator()
    {
        return optionalOriginator;
    }

    public void setOptionalOriginator(OptionalOriginator optionalOriginator)
    {
        this.optionalOriginator = optionalOriginator;
    }

    public AircraftPositionReport getFlightCommand()
    {
        return flightCommand;
    }

    public void setFlightCommand(AircraftPositionReport flightCommand)
    {
        this.flightCommand = flightCommand;
    }
}
