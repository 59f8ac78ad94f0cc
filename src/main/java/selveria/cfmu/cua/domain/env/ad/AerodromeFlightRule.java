/*
 * Pairs one FlightRule with an array of ExtSpecialDayTimeTable entries held as its applicability,
 * in a mutable bean whose setters store values unchecked.
 */
package selveria.cfmu.cua.domain.env.ad;

import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;
import selveria.cfmu.cua.domain.env.FlightRule;

/**
 * Domain value, written and read by AerodromeFlightRuleMarshaller.
 */
public class AerodromeFlightRule
{
    private FlightRule flightRule;
    private ExtSpecialDayTimeTable[] applicability;

    public FlightRule getFlightRule()
    {
        return flightRule;
    }

    public void setFlightRule(FlightRule flightRule)
    {
        this.flightRule = flightRule;
    }

    public ExtSpecialDayTimeTable[] getApplicability()
    {
        return applicability;
    }

    /**
     * The array is kept by reference, so the caller and users of getApplicability share one array.
     */
    public void setApplicability(ExtSpecialDayTimeTable[] applicability)
    {
        this.applicability = applicability;
    }
}
