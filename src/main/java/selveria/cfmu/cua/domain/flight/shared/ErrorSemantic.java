/*
 * Holds an error's arguments array, its ErrorClass category, a string errorId and an optional
 * short errorNum. errorNum needs a separate flag because a short cannot be null. Until setErrorNum
 * runs, getErrorNum returns 0 and isErrorNumNull returns true.
 */
package selveria.cfmu.cua.domain.flight.shared;

import selveria.cfmu.cua.domain.flight.ifps.ErrorClass;

/**
 * Domain value, written and read by ErrorSemanticMarshaller.
 */
public class ErrorSemantic
{
    private String[] arguments;
    private ErrorClass category;
    private String errorId;
    private short errorNum;
    /**
     * After setErrorNum((short) 0), getErrorNum still returns 0 but isErrorNumNull becomes false.
     * The flag is the only way to tell the two cases apart, and no method sets it back to true.
     */
    private boolean errorNumNull = true;

    public String[] getArguments()
    {
        return arguments;
    }

    /**
     * The array is kept by reference, not copied. A null array and an empty one are stored as
     * given.
     */
    public void setArguments(String[] arguments)
    {
        this.arguments = arguments;
    }

    public ErrorClass getCategory()
    {
        return category;
    }

    public void setCategory(ErrorClass category)
    {
        this.category = category;
    }

    public String getErrorId()
    {
        return errorId;
    }

    public void setErrorId(String errorId)
    {
        this.errorId = errorId;
    }

    public short getErrorNum()
    {
        return errorNum;
    }

    public boolean isErrorNumNull()
    {
        return errorNumNull;
    }

    public void setErrorNum(short errorNum)
    {
        this.errorNum = errorNum;
        errorNumNull = false;
    }
}
