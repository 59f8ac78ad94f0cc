/*
 * Mutable holder for one event record: an EventSummary plus the event's organisations, free-form
 * StyledText sections, activities, military details, post-ops items keyed by Long, and sets of
 * publications, scenario references and attachments. Each field starts null and is filled only
 * through its setter. Nothing is derived or checked, so a reader must treat any getter result as
 * possibly null. Getters hand back the stored collection itself and setters keep the caller's
 * reference, so after a call the caller and this object share one list, map or set.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;
import java.util.Map;
import java.util.Set;
import selveria.cfmu.nop.iem.scenario.ScenarioRef;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by EventMarshaller.
 */
public final class Event
{
    /**
     * The id, name and status live in this nested value rather than in Event itself, so a caller
     * reading them goes through getSummary() and must handle a null summary.
     */
    private EventSummary summary;
    private List<Organisation> originatorOrganisations;
    private StyledText description;
    private StyledText expectedBenefits;
    private StyledText originatorRemarks;
    private StyledText originatorComments;
    private StyledText nmRemarks;
    private StyledText nmComments;
    /**
     * Lists keep their order and may repeat an element, unlike the Set fields below, which hold
     * each equal element at most once.
     */
    private List<Activity> activities;
    /**
     * Kept as a separate object; when it is null, none of its flight counts or texts are present.
     */
    private EventMilitaryInformation militaryInformation;
    /**
     * Keyed by a Long, so each key maps to at most one item; putting a second item under the same
     * key replaces the first.
     */
    private Map<Long, EventPostOpsInformationItem> postOpsInformation;
    private Set<ReferencePublication> referencePublications;
    private Set<ScenarioRef> scenarios;
    private Set<Attachment> attachments;

    public EventSummary getSummary()
    {
        return summary;
    }

    public void setSummary(EventSummary summary)
    {
        this.summary = summary;
    }

    public List<Organisation> getOriginatorOrganisations()
    {
        return originatorOrganisations;
    }

    public void setOriginatorOrganisations(List<Organisation> originatorOrganisations)
    {
        this.originatorOrganisations = originatorOrganisations;
    }

    public StyledText getDescription()
    {
        return description;
    }

    public void setDescription(StyledText description)
    {
        this.description = description;
    }

    public StyledText getExpectedBenefits()
    {
        return expectedBenefits;
    }

    public void setExpectedBenefits(StyledText expectedBenefits)
    {
        this.expectedBenefits = expectedBenefits;
    }

    public StyledText getOriginatorRemarks()
    {
        return originatorRemarks;
    }

    public void setOriginatorRemarks(StyledText originatorRemarks)
    {
        this.originatorRemarks = originatorRemarks;
    }

    public StyledText getOriginatorComments()
    {
        return originatorComments;
    }

    public void setOriginatorComments(StyledText originatorComments)
    {
        this.originatorComments = originatorComments;
    }

    public StyledText getNmRemarks()
    {
        return nmRemarks;
    }

    public void setNmRemarks(StyledText nmRemarks)
    {
        this.nmRemarks = nmRemarks;
    }

    public StyledText getNmComments()
    {
        return nmComments;
    }

    public void setNmComments(StyledText nmComments)
    {
        this.nmComments = nmComments;
    }

    public List<Activity> getActivities()
    {
        return activities;
    }

    public void setActivities(List<Activity> activities)
    {
        this.activities = activities;
    }

    public EventMilitaryInformation getMilitaryInformation()
    {
        return militaryInformation;
    }

    public void setMilitaryInformation(EventMilitaryInformation militaryInformation)
    {
        this.militaryInformation = militaryInformation;
    }

    public Map<Long, EventPostOpsInformationItem> getPostOpsInformation()
    {
        return postOpsInformation;
    }

    public void setPostOpsInformation(Map<Long, EventPostOpsInformationItem> postOpsInformation)
    {
        this.postOpsInformation = postOpsInformation;
    }

    public Set<ReferencePublication> getReferencePublications()
    {
        return referencePublications;
    }

    public void setReferencePublications(Set<ReferencePublication> referencePublications)
    {
        this.referencePublications = referencePublications;
    }

    public Set<ScenarioRef> getScenarios()
    {
        return scenarios;
    }

    public void setScenarios(Set<ScenarioRef> scenarios)
    {
        this.scenarios = scenarios;
    }

    public Set<Attachment> getAttachments()
    {
        return attachments;
    }

    public void setAttachments(Set<Attachment> attachments)
    {
        this.attachments = attachments;
    }
}
