/*
 * Holds the filter values of a query as mutable fields on top of the inherited QueryParameters.
 * Each getter and setter reads or replaces its field with no checks, so a null field simply means
 * the caller left that filter unset.
 */
package selveria.cfmu.cua.domain.env.ut;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.UnitType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by UtQueryParametersMarshaller.
 */
public class UtQueryParameters extends QueryParameters
{
    private String idPattern;
    /**
     * The setter keeps the caller's array itself rather than a copy, so later changes to that
     * array show through getTypePattern.
     */
    private UnitType[] typePattern;
    private String addresseInfoPattern;
    /**
     * comprisedBy, coveredBy and interfacesWith each hold one EnvObjectHeader reference and stay
     * null until set.
     */
    private EnvObjectHeader comprisedBy;
    private EnvObjectHeader coveredBy;
    private EnvObjectHeader interfacesWith;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public UnitType[] getTypePattern()
    {
        return typePattern;
    }

    public void setTypePattern(UnitType[] typePattern)
    {
        this.typePattern = typePattern;
    }

    public String getAddresseInfoPattern()
    {
        return addresseInfoPattern;
    }

    public void setAddresseInfoPattern(String addresseInfoPattern)
    {
        this.addresseInfoPattern = addresseInfoPattern;
    }

    public EnvObjectHeader getComprisedBy()
    {
        return comprisedBy;
    }

    public void setComprisedBy(EnvObjectHeader comprisedBy)
    {
        this.comprisedBy = comprisedBy;
    }

    public EnvObjectHeader getCoveredBy()
    {
        return coveredBy;
    }

    public void setCoveredBy(EnvObjectHeader coveredBy)
    {
        this.coveredBy = coveredBy;
    }

    public EnvObjectHeader getInterfacesWith()
    {
        return interfacesWith;
    }

    public void setInterfacesWith(EnvObjectHeader interfacesWith)
    {
        this.interfacesWith = interfacesWith;
    }
}
