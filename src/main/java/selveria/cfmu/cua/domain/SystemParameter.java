/*
 * Holds one name and value pair, both strings, with no parsing, trimming or validation; the
 * setters store exactly what they are given.
 */
package selveria.cfmu.cua.domain;

/**
 * Domain value, written and read by SystemParameterMarshaller.
 */
public class SystemParameter
{
    private String name;
    private String value;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
