/*
 * Extends FeatureTimeSlice with an organisation's name, its designator and a CodeOrganisationType.
 * All three start null and are set independently, with no validation or cross-checks between them.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by OrganisationAuthorityTimeSliceMarshaller.
 */
public class OrganisationAuthorityTimeSlice extends FeatureTimeSlice
{
    private String name;
    private String designator;
    private CodeOrganisationType type;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public CodeOrganisationType getType()
    {
        return type;
    }

    public void setType(CodeOrganisationType type)
    {
        this.type = type;
    }
}
