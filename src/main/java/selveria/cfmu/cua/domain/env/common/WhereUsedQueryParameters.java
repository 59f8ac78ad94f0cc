/*
 * Adds an array of EnvObjectType values to the inherited reference period. The array is stored as
 * given, and null and an empty array stay distinct.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by WhereUsedQueryParametersMarshaller.
 */
public class WhereUsedQueryParameters extends QueryParameters
{
    private EnvObjectType[] objectTypes;

    public EnvObjectType[] getObjectTypes()
    {
        return objectTypes;
    }

    public void setObjectTypes(EnvObjectType[] objectTypes)
    {
        this.objectTypes = objectTypes;
    }
}
