/*
 * Extends the HS/PT restriction state with an HS classification, a vertical limit reference and
 * two FRA flags. Condition, routing and restriction type are inherited from
 * HSPTRestrictionStateUpdate, so the full state of one of these objects spans both classes.
 */
package selveria.cfmu.cua.domain.env.update.rs;

import selveria.cfmu.airspace.iem.HSClassification;
import selveria.cfmu.cua.domain.env.VerticalLimitReferenceType;
import selveria.cfmu.cua.domain.env.update.BooleanUpdate;

/**
 * Domain value, written and read by HSRestrictionStateUpdateMarshaller.
 */
public class HSRestrictionStateUpdate extends HSPTRestrictionStateUpdate
{
    /**
     * Classification and vertical limit reference are plain values set directly rather than
     * through update wrappers, so null is their only unset marker.
     */
    private HSClassification hsClassification;
    private VerticalLimitReferenceType verticalLimitReference;
    /**
     * Both flags are independent BooleanUpdate wrappers. enableFraPointGeneration matches the
     * field of that name in FraDctLimitRestrictionStateUpdate, but the two classes share only
     * RestrictionStateUpdate as a common base.
     */
    private BooleanUpdate enableFraPointGeneration;
    private BooleanUpdate fraArrivalDeparture;

    public HSClassification getHsClassification()
    {
        return hsClassification;
    }

    public void setHsClassification(HSClassification hsClassification)
    {
        this.hsClassification = hsClassification;
    }

    public VerticalLimitReferenceType getVerticalLimitReference()
    {
        return verticalLimitReference;
    }

    public void setVerticalLimitReference(VerticalLimitReferenceType verticalLimitReference)
    {
        this.verticalLimitReference = verticalLimitReference;
    }

    public BooleanUpdate getEnableFraPointGeneration()
    {
        return enableFraPointGeneration;
    }

    public void setEnableFraPointGeneration(BooleanUpdate enableFraPointGeneration)
    {
        this.enableFraPointGeneration = enableFraPointGeneration;
    }

    public BooleanUpdate getFraArrivalDeparture()
    {
        return fraArrivalDeparture;
    }

    public void setFraArrivalDeparture(BooleanUpdate fraArrivalDeparture)
    {
        this.fraArrivalDeparture = fraArrivalDeparture;
    }
}
