/*
 * Marshals Ansp objects to and from a binary stream and XML. Ansp adds no fields of its own, so
 * initialise, marshall, the binary read and toXml all pass straight to NonCoUnitMarshaller.
 * fromXml builds a new Ansp and hands each child element to attributeFromXml. That method lets the
 * superclass claim the element and throws IllegalArgumentException when it does not. Callers share
 * the single instance held in the static field.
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
import selveria.cfmu.cua.domain.env.ut.Ansp;

public class AnspMarshaller extends NonCoUnitMarshaller
{
    /**
     * Provides access to single instance of {@link Ansp} Marshaller
     */
    public static final AnspMarshaller instance = new AnspMarshaller(Ansp.class, false, false);

    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    // CHECKSTYLE:OFF
    protected AnspMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
     * Builds an empty Ansp and fills it through the protected overload, so the bytes are read in
     * whatever order the superclass wrote them in marshall.
     */
    public Ansp unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        Ansp result = new Ansp();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(Ansp result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        super.unmarshall(result, stream, unmarshallingContext);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);
    }

    public Ansp fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        Ansp result = new Ansp();
        // Each child is entered with moveDown and left with moveUp, so attributeFromXml always
        // sees the cursor on one child element; an element with no children returns a bare new
        // Ansp.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(Ansp result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // A name the superclass does not claim stops the whole read, for example a child named foo
        // gives the message No attribute foo in class Ansp.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Ansp.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }

}
