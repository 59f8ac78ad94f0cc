/*
 * Keeps a formatted and a plain rendering as two separate strings. Neither setter derives or
 * checks the other, so the two can disagree.
 */
package selveria.cfmu.portal.iem;

/**
 * Domain value, written and read by StyledTextMarshaller.
 */
public final class StyledText
{
    private String formattedText;
    private String text;

    public String getFormattedText()
    {
        return formattedText;
    }

    public void setFormattedText(String formattedText)
    {
        this.formattedText = formattedText;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
    }
}
