/*
 * Records the outcome of one production run for the cds and ids datasets. Dates and start and end
 * times are kept as Strings with no parsing. Change points are longs, and outcomes are booleans;
 * each primitive pairs with a Null flag that starts true and is cleared only by its setter, while
 * object fields use null for absence. The cds group has one change point and a cross-check result,
 * and the ids group has current and previous change points and no cross check. Revisions, the
 * releases list and the feature count map are stored as the exact objects passed in.
 */
package selveria.cfmu.adr.iem;

import java.util.List;
import java.util.Map;
import selveria.cfmu.airspace.iem.MDR;
import selveria.cfmu.aixm51.iem.FeatureType;

/**
 * Domain value, written and read by AIXMDatasetsExecutionSummaryMarshaller.
 */
public final class AIXMDatasetsExecutionSummary
{
    /**
     * All date and time fields are Strings, so their format is whatever the caller supplies and
     * nothing compares start with end.
     */
    private String cdsDate;
    /**
     * While cdsChangePointNull is true this reads 0L, so a change point of 0 is only trustworthy
     * once the flag is false.
     */
    private long cdsChangePoint;
    private boolean cdsChangePointNull = true;
    private String cdsProductionStartTime;
    private String cdsProductionEndTime;
    /**
     * The production, cross-check and publication results are independent. For example,
     * cdsPublicationSuccessful can be set true while cdsProductionSuccessful is still unset.
     */
    private boolean cdsProductionSuccessful;
    private boolean cdsProductionSuccessfulNull = true;
    private boolean cdsCrossCheckValid;
    private boolean cdsCrossCheckValidNull = true;
    private boolean cdsPublicationSuccessful;
    private boolean cdsPublicationSuccessfulNull = true;
    private String idsDate;
    private String idsProductionStartTime;
    private String idsProductionEndTime;
    private boolean idsProductionSuccessful;
    private boolean idsProductionSuccessfulNull = true;
    /**
     * The current and previous ids change points are separate pairs, and nothing here enforces an
     * order between them.
     */
    private long idsCurrentChangePoint;
    private boolean idsCurrentChangePointNull = true;
    private long idsPreviousChangePoint;
    private boolean idsPreviousChangePointNull = true;
    private boolean idsPublicationSuccessful;
    private boolean idsPublicationSuccessfulNull = true;
    /**
     * The revision strings use null for unset and carry no format rule.
     */
    private String adr_revision;
    private String cua_config_revision;
    /**
     * The list is stored by reference. Changes the caller makes to it later show up through
     * getReleases, and a null list is accepted.
     */
    private List<MDR> releases;
    /**
     * The values are Integer, not int, so a feature type can map to null as well as to a count.
     * The map is kept by reference.
     */
    private Map<FeatureType, Integer> featureCounts;

    public String getCdsDate()
    {
        return cdsDate;
    }

    public void setCdsDate(String cdsDate)
    {
        this.cdsDate = cdsDate;
    }

    public long getCdsChangePoint()
    {
        return cdsChangePoint;
    }

    public boolean isCdsChangePointNull()
    {
        return cdsChangePointNull;
    }

    public void setCdsChangePoint(long cdsChangePoint)
    {
        this.cdsChangePoint = cdsChangePoint;
        cdsChangePointNull = false;
    }

    public String getCdsProductionStartTime()
    {
        return cdsProductionStartTime;
    }

    public void setCdsProductionStartTime(String cdsProductionStartTime)
    {
        this.cdsProductionStartTime = cdsProductionStartTime;
    }

    public String getCdsProductionEndTime()
    {
        return cdsProductionEndTime;
    }

    public void setCdsProductionEndTime(String cdsProductionEndTime)
    {
        this.cdsProductionEndTime = cdsProductionEndTime;
    }

    public boolean getCdsProductionSuccessful()
    {
        return cdsProductionSuccessful;
    }

    public boolean isCdsProductionSuccessfulNull()
    {
        return cdsProductionSuccessfulNull;
    }

    public void setCdsProductionSuccessful(boolean cdsProductionSuccessful)
    {
        this.cdsProductionSuccessful = cdsProductionSuccessful;
        cdsProductionSuccessfulNull = false;
    }

    /**
     * This returns false both for a failed cross check and for one never set;
     * isCdsCrossCheckValidNull tells the two apart.
     */
    public boolean getCdsCrossCheckValid()
    {
        return cdsCrossCheckValid;
    }

    public boolean isCdsCrossCheckValidNull()
    {
        return cdsCrossCheckValidNull;
    }

    public void setCdsCrossCheckValid(boolean cdsCrossCheckValid)
    {
        this.cdsCrossCheckValid = cdsCrossCheckValid;
        cdsCrossCheckValidNull = false;
    }

    public boolean getCdsPublicationSuccessful()
    {
        return cdsPublicationSuccessful;
    }

    public boolean isCdsPublicationSuccessfulNull()
    {
        return cdsPublicationSuccessfulNull;
    }

    public void setCdsPublicationSuccessful(boolean cdsPublicationSuccessful)
    {
        this.cdsPublicationSuccessful = cdsPublicationSuccessful;
        cdsPublicationSuccessfulNull = false;
    }

    public String getIdsDate()
    {
        return idsDate;
    }

    public void setIdsDate(String idsDate)
    {
        this.idsDate = idsDate;
    }

    public String getIdsProductionStartTime()
    {
        return idsProductionStartTime;
    }

    public void setIdsProductionStartTime(String idsProductionStartTime)
    {
        this.idsProductionStartTime = idsProductionStartTime;
    }

    public String getIdsProductionEndTime()
    {
        return idsProductionEndTime;
    }

    public void setIdsProductionEndTime(String idsProductionEndTime)
    {
        this.idsProductionEndTime = idsProductionEndTime;
    }

    public boolean getIdsProductionSuccessful()
    {
        return idsProductionSuccessful;
    }

    public boolean isIdsProductionSuccessfulNull()
    {
        return idsProductionSuccessfulNull;
    }

    public void setIdsProductionSuccessful(boolean idsProductionSuccessful)
    {
        this.idsProductionSuccessful = idsProductionSuccessful;
        idsProductionSuccessfulNull = false;
    }

    public long getIdsCurrentChangePoint()
    {
        return idsCurrentChangePoint;
    }

    public boolean isIdsCurrentChangePointNull()
    {
        return idsCurrentChangePointNull;
    }

    /**
     * Storing a value marks it present. Nothing keeps it in step with idsPreviousChangePoint.
     */
    public void setIdsCurrentChangePoint(long idsCurrentChangePoint)
    {
        this.idsCurrentChangePoint = idsCurrentChangePoint;
        idsCurrentChangePointNull = false;
    }

    public long getIdsPreviousChangePoint()
    {
        return idsPreviousChangePoint;
    }

    public boolean isIdsPreviousChangePointNull()
    {
        return idsPreviousChangePointNull;
    }

    public void setIdsPreviousChangePoint(long idsPreviousChangePoint)
    {
        this.idsPreviousChangePoint = idsPreviousChangePoint;
        idsPreviousChangePointNull = false;
    }

    public boolean getIdsPublicationSuccessful()
    {
        return idsPublicationSuccessful;
    }

    public boolean isIdsPublicationSuccessfulNull()
    {
        return idsPublicationSuccessfulNull;
    }

    public void setIdsPublicationSuccessful(boolean idsPublicationSuccessful)
    {
        this.idsPublicationSuccessful = idsPublicationSuccessful;
        idsPublicationSuccessfulNull = false;
    }

    public String getAdr_revision()
    {
        return adr_revision;
    }

    public void setAdr_revision(String adr_revision)
    {
        this.adr_revision = adr_revision;
    }

    public String getCua_config_revision()
    {
        return cua_config_revision;
    }

    public void setCua_config_revision(String cua_config_revision)
    {
        this.cua_config_revision = cua_config_revision;
    }

    public List<MDR> getReleases()
    {
        return releases;
    }

    /**
     * This replaces the whole list reference; it does not merge with the previous list.
     */
    public void setReleases(List<MDR> releases)
    {
        this.releases = releases;
    }

    public Map<FeatureType, Integer> getFeatureCounts()
    {
        return featureCounts;
    }

    /**
     * As with setReleases, the map passed in is kept as is, including null.
     */
    public void setFeatureCounts(Map<FeatureType, Integer> featureCounts)
    {
        this.featureCounts = featureCounts;
    }
}
