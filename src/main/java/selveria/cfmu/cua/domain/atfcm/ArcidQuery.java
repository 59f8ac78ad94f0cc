/*
 * Extends FlightOplogQuery with a string id, optional additional parameters and a yes/no flag for
 * detailed data. All three are references that start null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ArcidQueryMarshaller.
 */
public class ArcidQuery extends FlightOplogQuery
{
    private String id;
    private FlightOplogAdditionalParameters additionalParameters;
    /**
     * A StatusYesNo rather than a boolean, so null means the flag was not given, and no default is
     * chosen inside this class.
     */
    private StatusYesNo detailedDataFlag;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public FlightOplogAdditionalParameters getAdditionalParameters()
    {
        return additionalParameters;
    }

    public void setAdditionalParameters(FlightOplogAdditionalParameters additionalParameters)
    {
        this.additionalParameters = additionalParameters;
    }

    public StatusYesNo getDetailedDataFlag()
    {
        return detailedDataFlag;
    }

    public void setDetailedDataFlag(StatusYesNo detailedDataFlag)
    {
        this.detailedDataFlag = detailedDataFlag;
    }
}
