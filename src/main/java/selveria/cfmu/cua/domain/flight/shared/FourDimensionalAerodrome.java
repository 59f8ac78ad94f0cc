package selveria.cfmu.cua.domain.flight.shared;

/**
 * Domain value, written and read by FourDimensionalAerodromeMarshaller.
 */
public class FourDimensionalAerodrome extends FourDimensionalTrajectoryPoint
{
    private String icaoId;

    public String getIcaoId()
    {
        return icaoId;
    }

    public void setIcaoId(String icaoId)
    {
        this.icaoId = icaoId;
    }
}
