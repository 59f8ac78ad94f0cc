/*
 * Holds one time slice of an airspace: type codes and names, an optional boolean, the geometry
 * components that build its shape, an extension object and a list of activations. Object fields
 * start null and are replaced as given by the setters. Getters return the stored references.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by AirspaceTimeSliceMarshaller.
 */
public final class AirspaceTimeSlice extends FeatureTimeSlice
{
    private CodeAirspaceType type;
    private String localType;
    private String designator;
    private String name;
    private boolean designatorICAO;
    /**
     * Starts true and is cleared by setDesignatorICAO, so a false from getDesignatorICAO is a real
     * value only when this flag is false.
     */
    private boolean designatorICAONull = true;
    /**
     * Each entry pairs an aggregation code with one volume; the list is stored as supplied, so its
     * order is kept.
     */
    private List<AirspaceGeometryComponent> geometryComponents;
    private AirspaceExtension extension;
    /**
     * Activations appear both here and, as rsaActivations, inside the extension. The two lists are
     * separate fields and are not kept in step.
     */
    private List<AirspaceActivation> activations;

    public CodeAirspaceType getType()
    {
        return type;
    }

    public void setType(CodeAirspaceType type)
    {
        this.type = type;
    }

    public String getLocalType()
    {
        return localType;
    }

    public void setLocalType(String localType)
    {
        this.localType = localType;
    }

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

    public boolean getDesignatorICAO()
    {
        return designatorICAO;
    }

    public boolean isDesignatorICAONull()
    {
        return designatorICAONull;
    }

    public void setDesignatorICAO(boolean designatorICAO)
    {
        this.designatorICAO = designatorICAO;
        designatorICAONull = false;
    }

    public List<AirspaceGeometryComponent> getGeometryComponents()
    {
        return geometryComponents;
    }

    public void setGeometryComponents(List<AirspaceGeometryComponent> geometryComponents)
    {
        this.geometryComponents = geometryComponents;
    }

    public AirspaceExtension getExtension()
    {
        return extension;
    }

    public void setExtension(AirspaceExtension extension)
    {
        this.extension = extension;
    }

    public List<AirspaceActivation> getActivations()
    {
        return activations;
    }

    public void setActivations(List<AirspaceActivation> activations)
    {
        this.activations = activations;
    }
}
