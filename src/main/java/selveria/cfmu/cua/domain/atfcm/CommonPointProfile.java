/*
 * Wraps an array of ArchivedPointProfileElementForAru. The array is kept by reference, not copied,
 * and is null until setElements is called.
 */
package selveria.cfmu.cua.domain.atfcm;

/**
 * Domain value, written and read by CommonPointProfileMarshaller.
 */
public class CommonPointProfile
{
    private ArchivedPointProfileElementForAru[] elements;

    public ArchivedPointProfileElementForAru[] getElements()
    {
        return elements;
    }

    public void setElements(ArchivedPointProfileElementForAru[] elements)
    {
        this.elements = elements;
    }
}
