/*
 * Pairs a property name and a purpose code with a list of LinguisticNote texts, each holding one
 * note string.
 */
package selveria.cfmu.aixm51.iem;

import java.util.List;

/**
 * Domain value, written and read by NoteMarshaller.
 */
public class Note
{
    private String propertyName;
    private CodeNotePurposeType purpose;
    /**
     * Null until set; one Note can carry several texts, one LinguisticNote each, in list order.
     */
    private List<LinguisticNote> translatedNote;

    public String getPropertyName()
    {
        return propertyName;
    }

    public void setPropertyName(String propertyName)
    {
        this.propertyName = propertyName;
    }

    public CodeNotePurposeType getPurpose()
    {
        return purpose;
    }

    public void setPurpose(CodeNotePurposeType purpose)
    {
        this.purpose = purpose;
    }

    public List<LinguisticNote> getTranslatedNote()
    {
        return translatedNote;
    }

    public void setTranslatedNote(List<LinguisticNote> translatedNote)
    {
        this.translatedNote = translatedNote;
    }
}
