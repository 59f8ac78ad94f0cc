/*
 * Describes one named attribute with a type, a value and an optional flag whose presence is
 * tracked apart from its value. The class defines no equals or hashCode, so in a hash-based set
 * two attributes with identical fields remain separate entries.
 */
package selveria.cfmu.portal.iem;

/**
 * Domain value, written and read by StyledTextValidationAttributeMarshaller.
 */
public final class StyledTextValidationAttribute
{
    private String name;
    private StyledTextValidationAttributeType type;
    private String value;
    /**
     * Defaults to false while optionalNull is true. setOptional(false) keeps getOptional() at
     * false but makes isOptionalNull() return false.
     */
    private boolean optional;
    private boolean optionalNull = true;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public StyledTextValidationAttributeType getType()
    {
        return type;
    }

    public void setType(StyledTextValidationAttributeType type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public boolean getOptional()
    {
        return optional;
    }

    public boolean isOptionalNull()
    {
        return optionalNull;
    }

    public void setOptional(boolean optional)
    {
        this.optional = optional;
        optionalNull = false;
    }
}
