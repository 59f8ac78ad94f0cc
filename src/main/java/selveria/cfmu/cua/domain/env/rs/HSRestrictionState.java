/*
 * Extends the shared HS/PT restriction state with a classification, a vertical limit reference and
 * two optional booleans. Each boolean is stored as a primitive paired with a flag that marks it
 * unset until its setter runs.
 */
package selveria.cfmu.cua.domain.env.rs;

import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.cua.domain.env.VerticalLimitReferenceType;

/**
 * Domain value, written and read by HSRestrictionStateMarshaller.
 */
public class HSRestrictionState extends HSPTRestrictionState
{
    /**
     * This field has the same simple name as its type. In expressions inside this class, Java
     * resolves that name to the field rather than the type.
     */
    private HSClassification HSClassification;
    private VerticalLimitReferenceType verticalLimitReference;
    private boolean fraArrivalDeparture;
    /**
     * True until setFraArrivalDeparture runs. getFraArrivalDeparture returns false both when unset
     * and when set to false, so isFraArrivalDepartureNull tells the two apart.
     */
    private boolean fraArrivalDepartureNull = true;
    private boolean enableFraPointGeneration;
    /**
     * Follows the same unset-until-set pattern, declared here separately from the one in
     * FraDctLimitRestrictionState.
     */
    private boolean enableFraPointGenerationNull = true;

    public HSClassification getHSClassification()
    {
        return HSClassification;
    }

    public void setHSClassification(HSClassification HSClassification)
    {
        this.HSClassification = HSClassification;
    }

    public VerticalLimitReferenceType getVerticalLimitReference()
    {
        return verticalLimitReference;
    }

    public void setVerticalLimitReference(VerticalLimitReferenceType verticalLimitReference)
    {
        this.verticalLimitReference = verticalLimitReference;
    }

    public boolean getFraArrivalDeparture()
    {
        return fraArrivalDeparture;
    }

    public boolean isFraArrivalDepartureNull()
    {
        return fraArrivalDepartureNull;
    }

    public void setFraArrivalDeparture(boolean fraArrivalDeparture)
    {
        this.fraArrivalDeparture = fraArrivalDeparture;
        fraArrivalDepartureNull = false;
    }

    public boolean getEnableFraPointGeneration()
    {
        return enableFraPointGeneration;
    }

    public boolean isEnableFraPointGenerationNull()
    {
        return enableFraPointGenerationNull;
    }

    public void setEnableFraPointGeneration(boolean enableFraPointGeneration)
    {
        this.enableFraPointGeneration = enableFraPointGeneration;
        enableFraPointGenerationNull = false;
    }
}
