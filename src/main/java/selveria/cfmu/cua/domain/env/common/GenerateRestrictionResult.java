/*
 * Groups arrays of RestrictionHeader and AirspaceHeader, one ValidationReport and a BooleanStatus
 * into a single value. Each field starts null and is set on its own. No setter checks its input or
 * the other fields, so a result may carry any mix of them.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.airspace.iem.AirspaceHeader;
import selveria.cfmu.airspace.iem.RestrictionHeader;
import selveria.cfmu.cua.domain.env.BooleanStatus;

/**
 * Domain value, written and read by GenerateRestrictionResultMarshaller.
 */
public class GenerateRestrictionResult
{
    /**
     * Both header arrays are kept by reference, not copied, so a caller that changes an array
     * after setting it changes this result too.
     */
    private RestrictionHeader[] restrictions;
    private AirspaceHeader[] airspaces;
    private ValidationReport validationReport;
    private BooleanStatus status;

    public RestrictionHeader[] getRestrictions()
    {
        return restrictions;
    }

    public void setRestrictions(RestrictionHeader[] restrictions)
    {
        this.restrictions = restrictions;
    }

    public AirspaceHeader[] getAirspaces()
    {
        return airspaces;
    }

    public void setAirspaces(AirspaceHeader[] airspaces)
    {
        this.airspaces = airspaces;
    }

    public ValidationReport getValidationReport()
    {
        return validationReport;
    }

    public void setValidationReport(ValidationReport validationReport)
    {
        this.validationReport = validationReport;
    }

    public BooleanStatus getStatus()
    {
        return status;
    }

    public void setStatus(BooleanStatus status)
    {
        this.status = status;
    }
}
