/*
 * Describes the source of a network event with strings, a set of location names, a period and a
 * link string. Three Boolean wrapper fields each have their own presence flag, which only the
 * matching setter clears. The NET_EVENT description union uses this type for six branches:
 * EVENT_PUBLISHED, EVENT_UPDATED, EVENT_DELETED, EVENT_START, EVENT_START_DM07 and
 * EVENT_START_DM30.
 */
package selveria.cfmu.nop.iem;

import java.util.Set;
import selveria.cfmu.common.iem.DateTimePeriod;

/**
 * Domain value, written and read by NOPLogEventBody_NET_EVENTMarshaller.
 */
public class NOPLogEventBody_NET_EVENT
{
    private String sourceId;
    private String sourceTypeName;
    private String sourceName;
    private String sourceShortDescription;
    /**
     * The set is kept by reference: setSourceLocationNames stores the caller's set and
     * getSourceLocationNames returns that same set. A change made through either reference
     * therefore shows up in both places.
     */
    private Set<String> sourceLocationNames;
    private DateTimePeriod sourcePeriod;
    /**
     * The link is held as a plain string and is not parsed or checked here.
     */
    private String sourceLinkURL;
    private Boolean sourceHasNetworkImpact;
    /**
     * Each wrapper can be absent in two ways. The flag stays true until the setter runs. However,
     * the setter clears the flag even when passed null. So after setSourceHasNetworkImpact(null),
     * isSourceHasNetworkImpactNull returns false while getSourceHasNetworkImpact returns null.
     * Readers should check both the flag and the value.
     */
    private boolean sourceHasNetworkImpactNull = true;
    private Boolean sourceHasPublications;
    private boolean sourceHasPublicationsNull = true;
    private Boolean sourceHasScenarios;
    /**
     * The same two-way absence applies to sourceHasScenarios and to sourceHasPublications above.
     */
    private boolean sourceHasScenariosNull = true;

    public String getSourceId()
    {
        return sourceId;
    }

    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    public String getSourceTypeName()
    {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName)
    {
        this.sourceTypeName = sourceTypeName;
    }

    public String getSourceName()
    {
        return sourceName;
    }

    public void setSourceName(String sourceName)
    {
        this.sourceName = sourceName;
    }

    public String getSourceShortDescription()
    {
        return sourceShortDescription;
    }

    public void setSourceShortDescription(String sourceShortDescription)
    {
        this.sourceShortDescription = sourceShortDescription;
    }

    public Set<String> getSourceLocationNames()
    {
        return sourceLocationNames;
    }

    public void setSourceLocationNames(Set<String> sourceLocationNames)
    {
        this.sourceLocationNames = sourceLocationNames;
    }

    public DateTimePeriod getSourcePeriod()
    {
        return sourcePeriod;
    }

    public void setSourcePeriod(DateTimePeriod sourcePeriod)
    {
        this.sourcePeriod = sourcePeriod;
    }

    public String getSourceLinkURL()
    {
        return sourceLinkURL;
    }

    public void setSourceLinkURL(String sourceLinkURL)
    {
        this.sourceLinkURL = sourceLinkURL;
    }

    public Boolean getSourceHasNetworkImpact()
    {
        return sourceHasNetworkImpact;
    }

    public boolean isSourceHasNetworkImpactNull()
    {
        return sourceHasNetworkImpactNull;
    }

    public void setSourceHasNetworkImpact(Boolean sourceHasNetworkImpact)
    {
        this.sourceHasNetworkImpact = sourceHasNetworkImpact;
        sourceHasNetworkImpactNull = false;
    }

    public Boolean getSourceHasPublications()
    {
        return sourceHasPublications;
    }

    public boolean isSourceHasPublicationsNull()
    {
        return sourceHasPublicationsNull;
    }

    public void setSourceHasPublications(Boolean sourceHasPublications)
    {
        this.sourceHasPublications = sourceHasPublications;
        sourceHasPublicationsNull = false;
    }

    public Boolean getSourceHasScenarios()
    {
        return sourceHasScenarios;
    }

    public boolean isSourceHasScenariosNull()
    {
        return sourceHasScenariosNull;
    }

    public void setSourceHasScenarios(Boolean sourceHasScenarios)
    {
        this.sourceHasScenarios = sourceHasScenarios;
        sourceHasScenariosNull = false;
    }
}
