/*
 * Extends FeatureTimeSlice with a navaid's service type, name, designator and coordinates, two
 * sets of strings and an optional NavaidExtension that carries point usages. Every field is an
 * object reference that starts null, and the setters store what they are given without copying.
 */
package selveria.cfmu.aixm51.iem;

import java.util.Set;

/**
 * Domain value, written and read by NavaidTimeSliceMarshaller.
 */
public final class NavaidTimeSlice extends FeatureTimeSlice
{
    private CodeNavaidServiceType type;
    private String name;
    private String designator;
    private Coordinates location;
    /**
     * Sets rather than lists, so duplicate strings collapse, and iteration order depends on the
     * Set implementation the caller supplies.
     */
    private Set<String> navaidEquipment;
    private Set<String> nasCodes;
    /**
     * Null when no extension was set; the PointUsage list sits one level down, inside this object.
     */
    private NavaidExtension extension;

    public CodeNavaidServiceType getType()
    {
        return type;
    }

    public void setType(CodeNavaidServiceType type)
    {
        this.type = type;
    }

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

    public Coordinates getLocation()
    {
        return location;
    }

    public void setLocation(Coordinates location)
    {
        this.location = location;
    }

    public Set<String> getNavaidEquipment()
    {
        return navaidEquipment;
    }

    public void setNavaidEquipment(Set<String> navaidEquipment)
    {
        this.navaidEquipment = navaidEquipment;
    }

    public Set<String> getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(Set<String> nasCodes)
    {
        this.nasCodes = nasCodes;
    }

    public NavaidExtension getExtension()
    {
        return extension;
    }

    public void setExtension(NavaidExtension extension)
    {
        this.extension = extension;
    }
}
