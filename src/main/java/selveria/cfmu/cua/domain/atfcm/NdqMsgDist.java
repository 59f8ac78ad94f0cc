/*
 * Query value pairing a message type with a character string and an array of addressee types. All
 * three are plain references with getters and setters and no validation, and the array is stored
 * as passed, not copied.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by NdqMsgDistMarshaller.
 */
public class NdqMsgDist extends Query
{
    private MsgType msgType;
    private String characters;
    private AmeAddresseeType[] ameAddresseeTypes;

    public MsgType getMsgType()
    {
        return msgType;
    }

    public void setMsgType(MsgType msgType)
    {
        this.msgType = msgType;
    }

    public String getCharacters()
    {
        return characters;
    }

    public void setCharacters(String characters)
    {
        this.characters = characters;
    }

    public AmeAddresseeType[] getAmeAddresseeTypes()
    {
        return ameAddresseeTypes;
    }

    public void setAmeAddresseeTypes(AmeAddresseeType[] ameAddresseeTypes)
    {
        this.ameAddresseeTypes = ameAddresseeTypes;
    }
}
