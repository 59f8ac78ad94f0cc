/*
 * Ties an array of ValidationReportItem errors to one object, identified by its EnvObjectType and
 * uid string. Fields start null, and an empty errors array and a null one are different states.
 */
package selveria.cfmu.cua.domain.env.common;

import selveria.cfmu.cua.domain.env.EnvObjectType;

/**
 * Domain value, written and read by ValidationReportMarshaller.
 */
public class ValidationReport
{
    private EnvObjectType type;
    private String uid;
    private ValidationReportItem[] errors;

    public EnvObjectType getType()
    {
        return type;
    }

    public void setType(EnvObjectType type)
    {
        this.type = type;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public ValidationReportItem[] getErrors()
    {
        return errors;
    }

    public void setErrors(ValidationReportItem[] errors)
    {
        this.errors = errors;
    }
}
