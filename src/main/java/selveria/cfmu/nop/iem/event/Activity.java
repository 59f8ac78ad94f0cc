/*
 * Holds one activity: identifiers, a name, an alignable period, styled-text notes from the
 * originator and from NM, and collections of locations, impacts, milestones and attachments. Every
 * field is a plain reference that stays null until set. Setters store the caller's collection
 * rather than a copy, so later changes to that collection show through the getters.
 */
package selveria.cfmu.nop.iem.event;

import java.util.List;
import java.util.Set;
import selveria.cfmu.portal.iem.StyledText;

/**
 * Domain value, written and read by ActivityMarshaller.
 */
public final class Activity
{
    private String id;
    /**
     * Kept apart from id; nothing here links the two values or checks that they differ.
     */
    private String originalId;
    private String name;
    private AlignablePeriod period;
    private StyledText description;
    /**
     * Declared with the Location supertype, so one set can mix ACC, Aerodrome, Airspace and
     * Country entries; duplicates are judged by the elements' equals and hashCode.
     */
    private Set<Location> locations;
    /**
     * A List, unlike the neighbouring sets, so impacts keep the order in which they were given and
     * may repeat; each entry may be any Impact subclass such as CapacityImpact.
     */
    private List<Impact> impactsOnOperations;
    private Set<Milestone> milestones;
    /**
     * The originator and NM remark and comment slots are four separate fields; setting one never
     * changes another.
     */
    private StyledText originatorRemarks;
    private StyledText originatorComments;
    private StyledText nmRemarks;
    private StyledText nmComments;
    private Set<Attachment> attachments;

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

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public AlignablePeriod getPeriod()
    {
        return period;
    }

    public void setPeriod(AlignablePeriod period)
    {
        this.period = period;
    }

    public StyledText getDescription()
    {
        return description;
    }

    public void setDescription(StyledText description)
    {
        this.description = description;
    }

    public Set<Location> getLocations()
    {
        return locations;
    }

    public void setLocations(Set<Location> locations)
    {
        this.locations = locations;
    }

    public List<Impact> getImpactsOnOperations()
    {
        return impactsOnOperations;
    }

    public void setImpactsOnOperations(List<Impact> impactsOnOperations)
    {
        this.impactsOnOperations = impactsOnOperations;
    }

    public Set<Milestone> getMilestones()
    {
        return milestones;
    }

    public void setMilestones(Set<Milestone> milestones)
    {
        this.milestones = milestones;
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

    public Set<Attachment> getAttachments()
    {
        return attachments;
    }

    public void setAttachments(Set<Attachment> attachments)
    {
        this.attachments = attachments;
    }
}
