/*
 * An area entry holding just the sharedAreaId string, null until setSharedAreaId is called; it
 * adds no other fields to AbstractArea.
 */
package selveria.cfmu.cua.config.editable.common2;

/**
 * Domain value, written and read by SharedAreaReferenceMarshaller.
 */
public final class SharedAreaReference extends AbstractArea
{
    private String sharedAreaId;

    public String getSharedAreaId()
    {
        return sharedAreaId;
    }

    public void setSharedAreaId(String sharedAreaId)
    {
        this.sharedAreaId = sharedAreaId;
    }
}
