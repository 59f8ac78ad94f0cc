/*
 * Holds one time slice of an airport's data: several textual designators and a name, two coded
 * types, a reference point, city and code collections, availability entries and an extension
 * object. Every field is a plain reference that starts null and is replaced wholesale by its
 * setter. Getters return the stored object, so the lists and the set are shared with the caller
 * rather than copied.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;
import java.util.Set;

/**
 * Domain value, written and read by AirportHeliportTimeSliceMarshaller.
 */
public final class AirportHeliportTimeSlice extends FeatureTimeSlice
{
    private String designator;
    private String name;
    private String locationIndicator;
    private String designatorIATA;
    private CodeAirportHeliportType type;
    private CodeMilitaryOperationsType controlType;
    private List<String> servedCities;
    /**
     * The field name is upper-case, so its accessors are spelled getARP and setARP to match.
     */
    private ElevatedPoint ARP;
    /**
     * This is kept as a Set, unlike the other collections here, so a code added twice is held
     * once. Iteration order depends on the Set implementation the caller supplies.
     */
    private Set<String> nasCodes;
    private List<AirportHeliportAvailability> availability;
    /**
     * Taxi time and the extra designator are reached through this object, which is null until set;
     * its integer taxi time carries its own null flag.
     */
    private AirportHeliportExtension extension;

    public String getDesignator()
    {
        return designator;
    }

    public void setDesignator(String designator)
    {
        this.designator = designator;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getLocationIndicator()
    {
        return locationIndicator;
    }

    public void setLocationIndicator(String locationIndicator)
    {
        this.locationIndicator = locationIndicator;
    }

    public String getDesignatorIATA()
    {
        return designatorIATA;
    }

    public void setDesignatorIATA(String designatorIATA)
    {
        this.designatorIATA = designatorIATA;
    }

    public CodeAirportHeliportType getType()
    {
        return type;
    }

    public void setType(CodeAirportHeliportType type)
    {
        this.type = type;
    }

    public CodeMilitaryOperationsType getControlType()
    {
        return controlType;
    }

    public void setControlType(CodeMilitaryOperationsType controlType)
    {
        this.controlType = controlType;
    }

    public List<String> getServedCities()
    {
        return servedCities;
    }

    public void setServedCities(List<String> servedCities)
    {
        this.servedCities = servedCities;
    }

    public ElevatedPoint getARP()
    {
        return ARP;
    }

    public void setARP(ElevatedPoint ARP)
    {
        this.ARP = ARP;
    }

    public Set<String> getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(Set<String> nasCodes)
    {
        this.nasCodes = nasCodes;
    }

    public List<AirportHeliportAvailability> getAvailability()
    {
        return availability;
    }

    public void setAvailability(List<AirportHeliportAvailability> availability)
    {
        this.availability = availability;
    }

    public AirportHeliportExtension getExtension()
    {
        return extension;
    }

    public void setExtension(AirportHeliportExtension extension)
    {
        this.extension = extension;
    }
}
