/*
 * Wraps an array of ArchivedAirspaceProfileElementForAru. setElements keeps the array itself, so
 * later changes to it show through getElements. It is null until set.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CommonAirspaceProfileMarshaller.
 */
public class CommonAirspaceProfile
{
    private ArchivedAirspaceProfileElementForAru[] elements;

    public ArchivedAirspaceProfileElementForAru[] getElements()
    {
        return elements;
    }

    public void setElements(ArchivedAirspaceProfileElementForAru[] elements)
    {
        this.elements = elements;
    }
}
