/*
 * Abstract base for impact records, extended by FlightEfficiencyImpact, holding the fields every
 * impact shares: ids, an AlignablePeriod, a set of ImpactType values, several StyledText sections,
 * a set of Attachment studies and an ImpactLevel. All fields are references that start null and
 * are stored as given by their setters. Subclasses add their own data on top and reach these
 * fields only through the public accessors, since the fields are private.
 */
package selveria.cfmu.nop.iem.event;

import java.util.Set;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by ImpactMarshaller.
 */
public abstract class Impact
{
    private String id;
    private String originalId;
    private AlignablePeriod period;
    /**
     * A Set, so each ImpactType appears at most once; a null set and an empty set are different
     * states here.
     */
    private Set<ImpactType> types;
    private StyledText description;
    /**
     * Uses the same Attachment type as the attachments of Event and EventMilitaryInformation, but
     * in its own field.
     */
    private Set<Attachment> impactAssessmentStudies;
    /**
     * These four StyledText fields repeat the names of Event's own remark and comment fields; the
     * two groups are separate and are not kept in step.
     */
    private StyledText originatorRemarks;
    private StyledText originatorComments;
    private StyledText nmRemarks;
    private StyledText nmComments;
    private ImpactLevel expectedNetworkImpact;
    private StyledText nmRecommendedActions;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getOriginalId()
    {
        return originalId;
    }

    public void setOriginalId(String originalId)
    {
        this.originalId = originalId;
    }

    public AlignablePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(AlignablePeriod period)
    {
        this.period = period;
    }

    public Set<ImpactType> getTypes()
    {
        return types;
    }

    public void setTypes(Set<ImpactType> types)
    {
        this.types = types;
    }

    public StyledText getDescription()
    {
        return description;
    }

    public void setDescription(StyledText description)
    {
        this.description = description;
    }

    public Set<Attachment> getImpactAssessmentStudies()
    {
        return impactAssessmentStudies;
    }

    public void setImpactAssessmentStudies(Set<Attachment> impactAssessmentStudies)
    {
        this.impactAssessmentStudies = impactAssessmentStudies;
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

    public ImpactLevel getExpectedNetworkImpact()
    {
        return expectedNetworkImpact;
    }

    public void setExpectedNetworkImpact(ImpactLevel expectedNetworkImpact)
    {
        this.expectedNetworkImpact = expectedNetworkImpact;
    }

    public StyledText getNmRecommendedActions()
    {
        return nmRecommendedActions;
    }

    public void setNmRecommendedActions(StyledText nmRecommendedActions)
    {
        this.nmRecommendedActions = nmRecommendedActions;
    }
}
