/*
 * Carries aircraft-type query criteria on top of the inherited QueryParameters: five string
 * patterns and an array of wake turbulence categories. Every field starts null and has a getter
 * and setter with no checks, so a null return means that criterion was never set or was set to
 * null.
 */
package selveria.cfmu.cua.domain.env.ac;

import selveria.cfmu.cua.domain.env.WakeTurbulenceCategory;
import selveria.cfmu.cua.domain.env.common.QueryParameters;

/**
 * Domain value, written and read by AcQueryParametersMarshaller.
 */
public class AcQueryParameters extends QueryParameters
{
    /**
     * None of the five patterns is checked or compiled here, so any string is accepted as given,
     * including null or empty.
     */
    private String icaoIdPattern;
    private String iataIdPattern;
    private String namesPattern;
    /**
     * Stored as the caller's array reference, not a copy, so later changes to that array show
     * through this object; null and an empty array stay distinct values.
     */
    private WakeTurbulenceCategory[] wakeTurbulenceCategoryPattern;
    private String classificationPattern;
    private String subVersionPattern;

    public String getIcaoIdPattern()
    {
        return icaoIdPattern;
    }

    public void setIcaoIdPattern(String icaoIdPattern)
    {
        this.icaoIdPattern = icaoIdPattern;
    }

    public String getIataIdPattern()
    {
        return iataIdPattern;
    }

    public void setIataIdPattern(String iataIdPattern)
    {
        this.iataIdPattern = iataIdPattern;
    }

    public String getNamesPattern()
    {
        return namesPattern;
    }

    public void setNamesPattern(String namesPattern)
    {
        this.namesPattern = namesPattern;
    }

    public WakeTurbulenceCategory[] getWakeTurbulenceCategoryPattern()
    {
        return wakeTurbulenceCategoryPattern;
    }

    public void setWakeTurbulenceCategoryPattern(WakeTurbulenceCategory[] wakeTurbulenceCategoryPattern)
    {
        this.wakeTurbulenceCategoryPattern = wakeTurbulenceCategoryPattern;
    }

    public String getClassificationPattern()
    {
        return classificationPattern;
    }

    public void setClassificationPattern(String classificationPattern)
    {
        this.classificationPattern = classificationPattern;
    }

    public String getSubVersionPattern()
    {
        return subVersionPattern;
    }

    public void setSubVersionPattern(String subVersionPattern)
    {
        this.subVersionPattern = subVersionPattern;
    }
}
