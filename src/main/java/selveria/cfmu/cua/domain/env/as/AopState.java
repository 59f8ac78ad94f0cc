/*
 * Mutable bean that adds one airspace indicator string to the fields inherited from
 * ElementaryAirspaceState; the value stays null until its setter runs.
 */
package selveria.cfmu.cua.domain.env.as;

/**
 * Domain value, written and read by AopStateMarshaller.
 */
public class AopState extends ElementaryAirspaceState
{
    private String airspaceIndicator;

    public String getAirspaceIndicator()
    {
        return airspaceIndicator;
    }

    public void setAirspaceIndicator(String airspaceIndicator)
    {
        this.airspaceIndicator = airspaceIndicator;
    }
}
