/*
 * Describes one logged activity with four strings (type, operator, program name, description) and
 * an occurrence DateTime, all null until set. The type is a free String rather than the
 * ActivityLogClassification enum from the same package, so any text is accepted, including null or
 * an empty string.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.DateTime;

/**
 * Domain value, written and read by ActivityLogInfoMarshaller.
 */
public class ActivityLogInfo
{
    private String type;
    private String operator;
    private String programName;
    private String description;
    private DateTime occurenceTime;

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    public String getProgramName()
    {
        return programName;
    }

    public void setProgramName(String programName)
    {
        this.programName = programName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public DateTime getOccurenceTime()
    {
        return occurenceTime;
    }

    public void setOccurenceTime(DateTime occurenceTime)
    {
        this.occurenceTime = occurenceTime;
    }
}
