/*
 * Holds two untyped values, either of which may be null; the setters store references as given and
 * callers cast what the getters return.
 */
package selveria.cfmu.common.iem;

/**
 * Domain value, written and read by NullablePairMarshaller.
 */
public final class NullablePair
{
    private Object first;
    private Object second;

    public Object getFirst()
    {
        return first;
    }

    public void setFirst(Object first)
    {
        this.first = first;
    }

    public Object getSecond()
    {
        return second;
    }

    public void setSecond(Object second)
    {
        this.second = second;
    }
}
