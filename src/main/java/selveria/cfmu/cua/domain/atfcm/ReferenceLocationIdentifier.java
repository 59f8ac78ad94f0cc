/*
 * Mutable holder pairing a ReferenceLocationId, one of its concrete subclasses at run time, with a
 * ReferenceLocationCategory; nothing checks that the category matches the id's subclass.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ReferenceLocationIdentifierMarshaller.
 */
public class ReferenceLocationIdentifier
{
    private ReferenceLocationId id;
    private ReferenceLocationCategory category;

    public ReferenceLocationId getId()
    {
        return id;
    }

    public void setId(ReferenceLocationId id)
    {
        this.id = id;
    }

    public ReferenceLocationCategory getCategory()
    {
        return category;
    }

    public void setCategory(ReferenceLocationCategory category)
    {
        this.category = category;
    }
}
