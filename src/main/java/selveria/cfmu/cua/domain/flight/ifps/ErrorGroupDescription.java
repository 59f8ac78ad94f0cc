/*
 * Pairs an int group number with its text. The number carries a Null flag that starts true and is
 * cleared by setGroupNumber, so getGroupNumber returns 0 until set; groupText stays null until
 * set.
 */
package selveria.cfmu.cua.domain.flight.ifps;

/**
 * Domain value, written and read by ErrorGroupDescriptionMarshaller.
 */
public class ErrorGroupDescription
{
    private int groupNumber;
    private boolean groupNumberNull = true;
    private String groupText;

    public int getGroupNumber()
    {
        return groupNumber;
    }

    public boolean isGroupNumberNull()
    {
        return groupNumberNull;
    }

    public void setGroupNumber(int groupNumber)
    {
        this.groupNumber = groupNumber;
        groupNumberNull = false;
    }

    public String getGroupText()
    {
        return groupText;
    }

    public void setGroupText(String groupText)
    {
        this.groupText = groupText;
    }
}
