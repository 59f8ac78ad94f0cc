/*
 * Describes one validation error as a code, a description and an optional int index. indexNull
 * tracks whether setIndex has been called, since an int cannot hold null.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by ValidationErrorMarshaller.
 */
public class ValidationError
{
    private ValidationErrorCode code;
    private String description;
    private int index;
    /**
     * Starts true, and setIndex clears it for good. So setIndex(0) gives index 0 with indexNull
     * false, whereas an untouched object gives 0 with indexNull true.
     */
    private boolean indexNull = true;

    public ValidationErrorCode getCode()
    {
        return code;
    }

    public void setCode(ValidationErrorCode code)
    {
        this.code = code;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getIndex()
    {
        return index;
    }

    public boolean isIndexNull()
    {
        return indexNull;
    }

    public void setIndex(int index)
    {
        this.index = index;
        indexNull = false;
    }
}
