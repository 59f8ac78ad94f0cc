/*
 * Holds a message template: its MessageTemplateType, a LastUpdate record and an array of text
 * strings. The fields start null and are set independently, and the texts array is shared with the
 * caller, not copied.
 */
package selveria.cfmu.flight.iem.safa;

import selveria.cfmu.common.iem.LastUpdate;

/**
 * Domain value, written and read by MessageTemplateMarshaller.
 */
public class MessageTemplate
{
    private MessageTemplateType type;
    private LastUpdate lastUpdate;
    private String[] texts;

    public MessageTemplateType getType()
    {
        return type;
    }

    public void setType(MessageTemplateType type)
    {
        this.type = type;
    }

    public LastUpdate getLastUpdate()
    {
        return lastUpdate;
    }

    public void setLastUpdate(LastUpdate lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public String[] getTexts()
    {
        return texts;
    }

    public void setTexts(String[] texts)
    {
        this.texts = texts;
    }
}
