/*
 * Gathers the attributes of one scenario as mutable fields: a ScenarioReference and id strings,
 * many String and object arrays, a WeeklySchedule, a publication status and period, and a
 * DateAndHms stamp. Every setter stores the given reference as is, and every getter hands the same
 * object back, so arrays and nested objects are shared with the caller rather than copied. The
 * only primitive, ARScenarioRegRate, is paired with a flag that tells an unset rate from zero.
 * Every other field signals absence by being null.
 */
package selveria.cfmu.cua.domain.atfcm;

import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.PeriodWithUFN;

/**
 * Domain value, written and read by ScenarioAttributesMarshaller.
 */
public class ScenarioAttributes
{
    /**
     * scenarioReference and scenarioId are set separately, and nothing in this class keeps the two
     * in step.
     */
    private ScenarioReference scenarioReference;
    private String fullScenarioName;
    private String scenarioId;
    /**
     * The array fields from here on are null until set. A null array and an empty array stay
     * distinct, since setters store whatever is passed.
     */
    private String[] scenarioEvents;
    private ScenarioType scenarioType;
    private String[] TVs;
    private ReferenceLocationIdentifier[] locations;
    private String[] owner;
    private String[] onLoadASP;
    private String[] offLoadASP;
    /**
     * Held by reference; nothing here copies it.
     */
    private WeeklySchedule applicability;
    /**
     * from and to are free strings. No parsing or ordering check happens here, so a pair where to
     * precedes from is accepted.
     */
    private String from;
    private String to;
    private String[] scenarioIncludedInRestrictions;
    private String[] disabledRestrictions;
    private String[] ignoredRestrictions;
    private String[] suggestedAlternativeRoutes;
    private ScenarioLevelConstraint[] levelConstraints;
    /**
     * Primitive rate. getARScenarioRegRate returns 0 while ARScenarioRegRateNull is still true.
     */
    private int ARScenarioRegRate;
    /**
     * Starts true, and only setARScenarioRegRate flips it to false. There is no way to clear it
     * again, so a reused instance keeps reporting the rate as present.
     */
    private boolean ARScenarioRegRateNull = true;
    private ScenarioPublicationStatus publicationStatus;
    /**
     * The PeriodWithUFN and DateAndHms values below are kept by reference, like the arrays.
     */
    private PeriodWithUFN publicationDisplayPeriod;
    /**
     * comments and scenarioMaintenanceErrors are single strings, unlike the array fields around
     * them, and are null until set.
     */
    private String comments;
    private String scenarioMaintenanceErrors;
    /**
     * Elements are not checked, so the array may contain null entries.
     */
    private MeasureIdandTV[] measureIdandTV;
    private String[] imageFileName;
    /**
     * Null until setLastModifiedTimeStamp runs. The class never updates it when other setters are
     * called.
     */
    private DateAndHms lastModifiedTimeStamp;

    public ScenarioReference getScenarioReference()
    {
        return scenarioReference;
    }

    public void setScenarioReference(ScenarioReference scenarioReference)
    {
        this.scenarioReference = scenarioReference;
    }

    public String getFullScenarioName()
    {
        return fullScenarioName;
    }

    public void setFullScenarioName(String fullScenarioName)
    {
        this.fullScenarioName = fullScenarioName;
    }

    public String getScenarioId()
    {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId)
    {
        this.scenarioId = scenarioId;
    }

    /**
     * Returns the stored array itself, so writing into an element changes this object's state too.
     */
    public String[] getScenarioEvents()
    {
        return scenarioEvents;
    }

    /**
     * Keeps a reference to the caller's array, so later changes the caller makes to it show up
     * here.
     */
    public void setScenarioEvents(String[] scenarioEvents)
    {
        this.scenarioEvents = scenarioEvents;
    }

    public ScenarioType getScenarioType()
    {
        return scenarioType;
    }

    public void setScenarioType(ScenarioType scenarioType)
    {
        this.scenarioType = scenarioType;
    }

    public String[] getTVs()
    {
        return TVs;
    }

    public void setTVs(String[] TVs)
    {
        this.TVs = TVs;
    }

    public ReferenceLocationIdentifier[] getLocations()
    {
        return locations;
    }

    public void setLocations(ReferenceLocationIdentifier[] locations)
    {
        this.locations = locations;
    }

    public String[] getOwner()
    {
        return owner;
    }

    public void setOwner(String[] owner)
    {
        this.owner = owner;
    }

    public String[] getOnLoadASP()
    {
        return onLoadASP;
    }

    public void setOnLoadASP(String[] onLoadASP)
    {
        this.onLoadASP = onLoadASP;
    }

    public String[] getOffLoadASP()
    {
        return offLoadASP;
    }

    public void setOffLoadASP(String[] offLoadASP)
    {
        this.offLoadASP = offLoadASP;
    }

    public WeeklySchedule getApplicability()
    {
        return applicability;
    }

    public void setApplicability(WeeklySchedule applicability)
    {
        this.applicability = applicability;
    }

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    public String[] getScenarioIncludedInRestrictions()
    {
        return scenarioIncludedInRestrictions;
    }

    public void setScenarioIncludedInRestrictions(String[] scenarioIncludedInRestrictions)
    {
        this.scenarioIncludedInRestrictions = scenarioIncludedInRestrictions;
    }

    public String[] getDisabledRestrictions()
    {
        return disabledRestrictions;
    }

    public void setDisabledRestrictions(String[] disabledRestrictions)
    {
        this.disabledRestrictions = disabledRestrictions;
    }

    public String[] getIgnoredRestrictions()
    {
        return ignoredRestrictions;
    }

    public void setIgnoredRestrictions(String[] ignoredRestrictions)
    {
        this.ignoredRestrictions = ignoredRestrictions;
    }

    public String[] getSuggestedAlternativeRoutes()
    {
        return suggestedAlternativeRoutes;
    }

    public void setSuggestedAlternativeRoutes(String[] suggestedAlternativeRoutes)
    {
        this.suggestedAlternativeRoutes = suggestedAlternativeRoutes;
    }

    public ScenarioLevelConstraint[] getLevelConstraints()
    {
        return levelConstraints;
    }

    public void setLevelConstraints(ScenarioLevelConstraint[] levelConstraints)
    {
        this.levelConstraints = levelConstraints;
    }

    /**
     * Read isARScenarioRegRateNull first: an unset rate and a rate of 0 both return 0 here.
     */
    public int getARScenarioRegRate()
    {
        return ARScenarioRegRate;
    }

    public boolean isARScenarioRegRateNull()
    {
        return ARScenarioRegRateNull;
    }

    /**
     * For example, setARScenarioRegRate(0) stores 0 and marks the rate present, so a later
     * isARScenarioRegRateNull() returns false.
     */
    public void setARScenarioRegRate(int ARScenarioRegRate)
    {
        this.ARScenarioRegRate = ARScenarioRegRate;
        ARScenarioRegRateNull = false;
    }

    public ScenarioPublicationStatus getPublicationStatus()
    {
        return publicationStatus;
    }

    public void setPublicationStatus(ScenarioPublicationStatus publicationStatus)
    {
        this.publicationStatus = publicationStatus;
    }

    public PeriodWithUFN getPublicationDisplayPeriod()
    {
        return publicationDisplayPeriod;
    }

    public void setPublicationDisplayPeriod(PeriodWithUFN publicationDisplayPeriod)
    {
        this.publicationDisplayPeriod = publicationDisplayPeriod;
    }

    public String getComments()
    {
        return comments;
    }

    public void setComments(String comments)
    {
        this.comments = comments;
    }

    public String getScenarioMaintenanceErrors()
    {
        return scenarioMaintenanceErrors;
    }

    public void setScenarioMaintenanceErrors(String scenarioMaintenanceErrors)
    {
        this.scenarioMaintenanceErrors = scenarioMaintenanceErrors;
    }

    public MeasureIdandTV[] getMeasureIdandTV()
    {
        return measureIdandTV;
    }

    public void setMeasureIdandTV(MeasureIdandTV[] measureIdandTV)
    {
        this.measureIdandTV = measureIdandTV;
    }

    public String[] getImageFileName()
    {
        return imageFileName;
    }

    public void setImageFileName(String[] imageFileName)
    {
        this.imageFileName = imageFileName;
    }

    public DateAndHms getLastModifiedTimeStamp()
    {
        return lastModifiedTimeStamp;
    }

    public void setLastModifiedTimeStamp(DateAndHms lastModifiedTimeStamp)
    {
        this.lastModifiedTimeStamp = lastModifiedTimeStamp;
    }
}
