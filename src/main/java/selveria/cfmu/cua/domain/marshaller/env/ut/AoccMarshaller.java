/*
 * Marshals Aocc objects to and from a binary stream and XML. Aocc defines no fields of its own, so
 * each write step and the binary read forward to NonCoUnitMarshaller. fromXml starts from a new
 * Aocc and feeds every child element to attributeFromXml, which accepts only what the superclass
 * recognises and throws IllegalArgumentException otherwise. One shared instance is kept in the
 * static field.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Aocc;

public class AoccMarshaller extends NonCoUnitMarshaller
{
    /**
     * Provides access to single instance of {@link Aocc} Marshaller
     */
    public static final AoccMarshaller instance = new AoccMarshaller(Aocc.class, false, false);

    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    // CHECKSTYLE:OFF
    protected AoccMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext marshallingContext)
    {
        super.marshall(object, stream, marshallingContext);
    }

    /**
     * Returns a fresh Aocc filled by the protected overload, which reads the superclass layout
     * written by marshall.
     */
    public Aocc unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        Aocc result = new Aocc();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(Aocc result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        super.unmarshall(result, stream, unmarshallingContext);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);
    }

    public Aocc fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        Aocc result = new Aocc();
        // Loops until the current element has no more children, stepping into each with moveDown
        // and back out with moveUp so the cursor is left where it started.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(Aocc result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // An element the superclass rejects ends the whole read, with a message naming the element
        // and Aocc.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Aocc.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }

}
