/*
 * Mutable holder of six rerouting source settings, five of them StatusYesNo values and one a
 * FreezeTP, which a marshaller fills through the setters and reads back through the getters. Every
 * field starts null and stays null until its setter is called, so a reader cannot tell an unset
 * field from one explicitly set to null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by HorizontalReroutingSourceMarshaller.
 */
public class HorizontalReroutingSource
{
    /**
     * Each StatusYesNo field is independent; the class enforces no combination among them, so any
     * mix of values and nulls can be stored.
     */
    private StatusYesNo freezeOutsideZone;
    /**
     * The only field of another type; it is held by reference, so later changes to the FreezeTP
     * object show through the getter.
     */
    private FreezeTP freezeTP;
    private StatusYesNo usePathFinderSource;
    private StatusYesNo forPathfinderUseDctForReferenceFlight;
    private StatusYesNo useRouteCatalogueSource;
    private StatusYesNo useCurrentFlightsInSystemSource;

    public StatusYesNo getFreezeOutsideZone()
    {
        return freezeOutsideZone;
    }

    public void setFreezeOutsideZone(StatusYesNo freezeOutsideZone)
    {
        this.freezeOutsideZone = freezeOutsideZone;
    }

    public FreezeTP getFreezeTP()
    {
        return freezeTP;
    }

    public void setFreezeTP(FreezeTP freezeTP)
    {
        this.freezeTP = freezeTP;
    }

    public StatusYesNo getUsePathFinderSource()
    {
        return usePathFinderSource;
    }

    public void setUsePathFinderSource(StatusYesNo usePathFinderSource)
    {
        this.usePathFinderSource = usePathFinderSource;
    }

    public StatusYesNo getForPathfinderUseDctForReferenceFlight()
    {
        return forPathfinderUseDctForReferenceFlight;
    }

    public void setForPathfinderUseDctForReferenceFlight(StatusYesNo forPathfinderUseDctForReferenceFlight)
    {
        this.forPathfinderUseDctForReferenceFlight = forPathfinderUseDctForReferenceFlight;
    }

    public StatusYesNo getUseRouteCatalogueSource()
    {
        return useRouteCatalogueSource;
    }

    public void setUseRouteCatalogueSource(StatusYesNo useRouteCatalogueSource)
    {
        this.useRouteCatalogueSource = useRouteCatalogueSource;
    }

    public StatusYesNo getUseCurrentFlightsInSystemSource()
    {
        return useCurrentFlightsInSystemSource;
    }

    public void setUseCurrentFlightsInSystemSource(StatusYesNo useCurrentFlightsInSystemSource)
    {
        this.useCurrentFlightsInSystemSource = useCurrentFlightsInSystemSource;
    }
}
