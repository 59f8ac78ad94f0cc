/*
 * Holds two AerodromeDAL values, adepDAL and adesDAL, plus an array of PointDAL entries. Each has
 * a plain getter and setter with no checks, so any of them stays null until it is set.
 */
package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by DistanceAtLocationMarshaller.
 */
public class DistanceAtLocation
{
    private AerodromeDAL adepDAL;
    private AerodromeDAL adesDAL;
    private PointDAL[] DALPoints;

    public AerodromeDAL getAdepDAL()
    {
        return adepDAL;
    }

    public void setAdepDAL(AerodromeDAL adepDAL)
    {
        this.adepDAL = adepDAL;
    }

    public AerodromeDAL getAdesDAL()
    {
        return adesDAL;
    }

    public void setAdesDAL(AerodromeDAL adesDAL)
    {
        this.adesDAL = adesDAL;
    }

    public PointDAL[] getDALPoints()
    {
        return DALPoints;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later changes to its elements show through
     * getDALPoints.
     */
    public void setDALPoints(PointDAL[] DALPoints)
    {
        this.DALPoints = DALPoints;
    }
}
