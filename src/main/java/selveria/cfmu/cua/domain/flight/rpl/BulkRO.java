/*
 * Describes one bulk output: format, message, name, validity and the count nbRpls. Validity and
 * count are primitives with companion Null flags, so a consumer must test isIsValidNull and
 * isNbRplsNull before trusting getIsValid and getNbRpls.
 */
package selveria.cfmu.cua.domain.flight.rpl;

/**
 * Domain value, written and read by BulkROMarshaller.
 */
public class BulkRO
{
    private BulkOutputFormat bulkOutputFormat;
    private String message;
    private String ROName;
    /**
     * The getter is named getIsValid and the flag test isIsValidNull because the field name itself
     * already begins with is.
     */
    private boolean isValid;
    private boolean isValidNull = true;
    private int nbRpls;
    private boolean nbRplsNull = true;

    public BulkOutputFormat getBulkOutputFormat()
    {
        return bulkOutputFormat;
    }

    public void setBulkOutputFormat(BulkOutputFormat bulkOutputFormat)
    {
        this.bulkOutputFormat = bulkOutputFormat;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getROName()
    {
        return ROName;
    }

    public void setROName(String ROName)
    {
        this.ROName = ROName;
    }

    public boolean getIsValid()
    {
        return isValid;
    }

    public boolean isIsValidNull()
    {
        return isValidNull;
    }

    public void setIsValid(boolean isValid)
    {
        this.isValid = isValid;
        isValidNull = false;
    }

    public int getNbRpls()
    {
        return nbRpls;
    }

    public boolean isNbRplsNull()
    {
        return nbRplsNull;
    }

    /**
     * The sign is not checked, so a negative count is stored as given.
     */
    public void setNbRpls(int nbRpls)
    {
        this.nbRpls = nbRpls;
        nbRplsNull = false;
    }
}
