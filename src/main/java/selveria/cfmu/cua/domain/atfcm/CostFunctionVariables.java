/*
 * Holds four sector counts, each with a presence flag, plus a TrafficVolumeList of active traffic
 * volumes without capacity and an AirspaceList of sectors without an active one. ConfigurationCost
 * holds one of these. Every flag starts true and is cleared only by its own setter, so each count
 * can be present or absent on its own.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CostFunctionVariablesMarshaller.
 */
public class CostFunctionVariables
{
    private int nbCommonSectors;
    /**
     * While true, getNbCommonSectors returns 0. Check the flag so that "not given" is not read as
     * zero common sectors.
     */
    private boolean nbCommonSectorsNull = true;
    private int nbActiveSectors;
    private boolean nbActiveSectorsNull = true;
    private int nbUsedForcedSectors;
    /**
     * The forced-sector and forbidden-sector counts keep separate flags. Setting one leaves the
     * other reported as absent.
     */
    private boolean nbUsedForcedSectorsNull = true;
    private int nbUsedForbiddenSectors;
    private boolean nbUsedForbiddenSectorsNull = true;
    /**
     * Both lists are kept by reference and start as null, not as empty lists.
     */
    private TrafficVolumeList activeTvWithoutCapacity;
    private AirspaceList sectorWithoutActiveTv;

    public int getNbCommonSectors()
    {
        return nbCommonSectors;
    }

    public boolean isNbCommonSectorsNull()
    {
        return nbCommonSectorsNull;
    }

    public void setNbCommonSectors(int nbCommonSectors)
    {
        this.nbCommonSectors = nbCommonSectors;
        // For example, after setNbCommonSectors(0), isNbCommonSectorsNull() is false and the count
        // reads 0. On a fresh object the count also reads 0, but the flag is true.
        nbCommonSectorsNull = false;
    }

    public int getNbActiveSectors()
    {
        return nbActiveSectors;
    }

    public boolean isNbActiveSectorsNull()
    {
        return nbActiveSectorsNull;
    }

    public void setNbActiveSectors(int nbActiveSectors)
    {
        this.nbActiveSectors = nbActiveSectors;
        nbActiveSectorsNull = false;
    }

    public int getNbUsedForcedSectors()
    {
        return nbUsedForcedSectors;
    }

    public boolean isNbUsedForcedSectorsNull()
    {
        return nbUsedForcedSectorsNull;
    }

    public void setNbUsedForcedSectors(int nbUsedForcedSectors)
    {
        this.nbUsedForcedSectors = nbUsedForcedSectors;
        nbUsedForcedSectorsNull = false;
    }

    public int getNbUsedForbiddenSectors()
    {
        return nbUsedForbiddenSectors;
    }

    public boolean isNbUsedForbiddenSectorsNull()
    {
        return nbUsedForbiddenSectorsNull;
    }

    public void setNbUsedForbiddenSectors(int nbUsedForbiddenSectors)
    {
        this.nbUsedForbiddenSectors = nbUsedForbiddenSectors;
        nbUsedForbiddenSectorsNull = false;
    }

    public TrafficVolumeList getActiveTvWithoutCapacity()
    {
        return activeTvWithoutCapacity;
    }

    public void setActiveTvWithoutCapacity(TrafficVolumeList activeTvWithoutCapacity)
    {
        this.activeTvWithoutCapacity = activeTvWithoutCapacity;
    }

    public AirspaceList getSectorWithoutActiveTv()
    {
        return sectorWithoutActiveTv;
    }

    public void setSectorWithoutActiveTv(AirspaceList sectorWithoutActiveTv)
    {
        this.sectorWithoutActiveTv = sectorWithoutActiveTv;
    }
}
