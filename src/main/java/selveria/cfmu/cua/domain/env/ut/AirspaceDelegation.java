/*
 * Links one airspace, named by its EnvObjectHeader, to the weekly day and time tables during which
 * the delegation applies. Both fields are stored by reference and are null until set; an empty
 * applicability array is accepted as is.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.WeeklyDayTimeTable;

/**
 * Domain value, written and read by AirspaceDelegationMarshaller.
 */
public class AirspaceDelegation
{
    private EnvObjectHeader airspaceId;
    private WeeklyDayTimeTable[] applicability;

    public EnvObjectHeader getAirspaceId()
    {
        return airspaceId;
    }

    public void setAirspaceId(EnvObjectHeader airspaceId)
    {
        this.airspaceId = airspaceId;
    }

    public WeeklyDayTimeTable[] getApplicability()
    {
        return applicability;
    }

    public void setApplicability(WeeklyDayTimeTable[] applicability)
    {
        this.applicability = applicability;
    }
}
