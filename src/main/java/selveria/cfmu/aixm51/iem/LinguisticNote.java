package selveria.cfmu.aixm51.iem;

/**
 * Domain value, written and read by LinguisticNoteMarshaller.
 */
public class LinguisticNote
{
    private String note;

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }
}
