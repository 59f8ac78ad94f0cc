/*
 * Describes one usage rule for a point: a PointUsageType, an AltitudeRange of vertical limits, an
 * array of ExtSpecialDayTimeTable entries for when it applies, an optional generateRestriction
 * boolean and a PointUsageReferenceLocation union. The boolean pairs with a flag that starts true
 * and is cleared only by its setter.
 */
package selveria.cfmu.cua.domain.env.pt;

import selveria.cfmu.airspace.iem.PointUsageType;
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.ExtSpecialDayTimeTable;

/**
 * Domain value, written and read by PointUsageMarshaller.
 */
public class PointUsage
{
    private PointUsageType type;
    private AltitudeRange verticalLimits;
    private ExtSpecialDayTimeTable[] applicability;
    private boolean generateRestriction;
    /**
     * Check this flag before reading getGenerateRestriction, since an unset value returns false
     * just as an explicit false would.
     */
    private boolean generateRestrictionNull = true;
    /**
     * Null until set; once set, its discriminant tells which branch to read.
     */
    private PointUsageReferenceLocation referenceLocation;

    public PointUsageType getType()
    {
        return type;
    }

    public void setType(PointUsageType type)
    {
        this.type = type;
    }

    public AltitudeRange getVerticalLimits()
    {
        return verticalLimits;
    }

    public void setVerticalLimits(AltitudeRange verticalLimits)
    {
        this.verticalLimits = verticalLimits;
    }

    public ExtSpecialDayTimeTable[] getApplicability()
    {
        return applicability;
    }

    public void setApplicability(ExtSpecialDayTimeTable[] applicability)
    {
        this.applicability = applicability;
    }

    public boolean getGenerateRestriction()
    {
        return generateRestriction;
    }

    public boolean isGenerateRestrictionNull()
    {
        return generateRestrictionNull;
    }

    public void setGenerateRestriction(boolean generateRestriction)
    {
        this.generateRestriction = generateRestriction;
        generateRestrictionNull = false;
    }

    public PointUsageReferenceLocation getReferenceLocation()
    {
        return referenceLocation;
    }

    public void setReferenceLocation(PointUsageReferenceLocation referenceLocation)
    {
        this.referenceLocation = referenceLocation;
    }
}
