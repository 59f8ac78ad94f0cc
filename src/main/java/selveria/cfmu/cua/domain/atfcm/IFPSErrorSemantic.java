/*
 * Holds the argument strings, category, error id and an optional numeric error number. The number
 * is an int whose absence is marked by errorNumNull, which setErrorNum clears; getErrorNum returns
 * 0 until then.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by IFPSErrorSemanticMarshaller.
 */
public class IFPSErrorSemantic
{
    /**
     * Stored as given; the array is not copied, so later changes to it by the caller show through
     * getArguments.
     */
    private String[] arguments;
    private IFPSErrorClass category;
    private String errorId;
    private int errorNum;
    private boolean errorNumNull = true;

    public String[] getArguments()
    {
        return arguments;
    }

    public void setArguments(String[] arguments)
    {
        this.arguments = arguments;
    }

    public IFPSErrorClass getCategory()
    {
        return category;
    }

    public void setCategory(IFPSErrorClass category)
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

    public int getErrorNum()
    {
        return errorNum;
    }

    public boolean isErrorNumNull()
    {
        return errorNumNull;
    }

    public void setErrorNum(int errorNum)
    {
        this.errorNum = errorNum;
        errorNumNull = false;
    }
}
