/*
 * A leaf condition that names one airspace by header, with two offsets, wef and til. As a
 * DACondition subclass it can stand alone as a dependent applicability condition or sit inside a
 * condition group.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.cua.domain.Offset;

/**
 * Domain value, written and read by DependentApplicabilityAirspaceActivationMarshaller.
 */
public class DependentApplicabilityAirspaceActivation extends DACondition
{
    private EnvObjectHeader airspace;
    /**
     * The two offsets are independent objects; nothing here orders wef against til.
     */
    private Offset wef;
    private Offset til;

    public EnvObjectHeader getAirspace()
    {
        return airspace;
    }

    public void setAirspace(EnvObjectHeader airspace)
    {
        this.airspace = airspace;
    }

    public Offset getWef()
    {
        return wef;
    }

    public void setWef(Offset wef)
    {
        this.wef = wef;
    }

    public Offset getTil()
    {
        return til;
    }

    public void setTil(Offset til)
    {
        this.til = til;
    }
}
