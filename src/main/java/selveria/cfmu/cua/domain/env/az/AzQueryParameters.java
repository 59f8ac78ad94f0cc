/*
 * Query parameter holder extending QueryParameters with id and name pattern strings and an array
 * of SetOfAerodromeCategoryType values; each property stays null when unset.
 */
package selveria.cfmu.cua.domain.env.az;

import selveria.cfmu.cua.domain.env.SetOfAerodromeCategoryType;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AzQueryParametersMarshaller.
 */
public class AzQueryParameters extends QueryParameters
{
    private String idPattern;
    private String namePattern;
    private SetOfAerodromeCategoryType[] categoryPattern;

    public String getIdPattern()
    {
        return idPattern;
    }

    public void setIdPattern(String idPattern)
    {
        this.idPattern = idPattern;
    }

    public String getNamePattern()
    {
        return namePattern;
    }

    public void setNamePattern(String namePattern)
    {
        this.namePattern = namePattern;
    }

    public SetOfAerodromeCategoryType[] getCategoryPattern()
    {
        return categoryPattern;
    }

    /**
     * Stores the array itself and does no normalisation, so an empty array and null are kept
     * distinct.
     */
    public void setCategoryPattern(SetOfAerodromeCategoryType[] categoryPattern)
    {
        this.categoryPattern = categoryPattern;
    }
}
