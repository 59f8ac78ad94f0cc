/*
 * Time slice for a designated point that adds type, name, designator, location, a set of codes and
 * an extension to the base time-slice fields. Objects and strings use null for absent, while the
 * one boolean, cfmuInternal, needs a companion flag.
 */
package selveria.cfmu.aixm51.iem;

import java.util.Set;

/**
 * Domain value, written and read by DesignatedPointTimeSliceMarshaller.
 */
public final class DesignatedPointTimeSlice extends FeatureTimeSlice
{
    private CodeDesignatedPointType type;
    private boolean cfmuInternal;
    /**
     * True until setCfmuInternal is first called; getCfmuInternal returns false both when unset
     * and when set to false, so check this first.
     */
    private boolean cfmuInternalNull = true;
    private String name;
    private String designator;
    /**
     * A non-null Coordinates may still lack latitude or longitude, tracked by its own flags.
     */
    private Coordinates location;
    /**
     * A Set, so each code appears at most once; iteration order follows the Set the caller
     * supplies.
     */
    private Set<String> nasCodes;
    private DesignatedPointExtension extension;

    public CodeDesignatedPointType getType()
    {
        return type;
    }

    public void setType(CodeDesignatedPointType type)
    {
        this.type = type;
    }

    public boolean getCfmuInternal()
    {
        return cfmuInternal;
    }

    public boolean isCfmuInternalNull()
    {
        return cfmuInternalNull;
    }

    public void setCfmuInternal(boolean cfmuInternal)
    {
        this.cfmuInternal = cfmuInternal;
        cfmuInternalNull = false;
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

    public Set<String> getNasCodes()
    {
        return nasCodes;
    }

    public void setNasCodes(Set<String> nasCodes)
    {
        this.nasCodes = nasCodes;
    }

    public DesignatedPointExtension getExtension()
    {
        return extension;
    }

    public void setExtension(DesignatedPointExtension extension)
    {
        this.extension = extension;
    }
}
