/*
 * Adds a name, a designator and a unit type code to FeatureTimeSlice. All three are references
 * that start null, and every setter stores its argument without validation.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by UnitTimeSliceMarshaller.
 */
public class UnitTimeSlice extends FeatureTimeSlice
{
    private String name;
    private String designator;
    private CodeUnitType type;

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

    public CodeUnitType getType()
    {
        return type;
    }

    public void setType(CodeUnitType type)
    {
        this.type = type;
    }
}
