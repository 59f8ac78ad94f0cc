/*
 * Ties a dependency code to another airspace given only as a String reference, so resolving that
 * airspace is left to the caller. Both fields are null until set.
 */
package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by AirspaceVolumeDependencyMarshaller.
 */
public class AirspaceVolumeDependency
{
    private CodeAirspaceDependencyType dependency;
    private String airspace;

    public CodeAirspaceDependencyType getDependency()
    {
        return dependency;
    }

    public void setDependency(CodeAirspaceDependencyType dependency)
    {
        this.dependency = dependency;
    }

    public String getAirspace()
    {
        return airspace;
    }

    public void setAirspace(String airspace)
    {
        this.airspace = airspace;
    }
}
