/*
 * Marshals Aoa objects to and from a binary stream and XML. Aoa carries no fields beyond those
 * NonCoUnitMarshaller handles, so every write step and the binary read simply call the superclass.
 * fromXml creates an empty Aoa and passes each child element to attributeFromXml, which relies on
 * the superclass to recognise it and throws when it cannot. The static field holds the one shared
 * marshaller.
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
import selveria.cfmu.cua.domain.env.ut.Aoa;

public class AoaMarshaller extends NonCoUnitMarshaller
{
    /**
     * Provides access to single instance of {@link Aoa} Marshaller
     */
    public static final AoaMarshaller instance = new AoaMarshaller(Aoa.class, false, false);

    public enum Attributes
    {
        uuid,
        uid,
        bid,
        states;
    }

    // CHECKSTYLE:OFF
    protected AoaMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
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
     * The public read creates the Aoa and the protected overload fills it, so the same reading
     * steps can fill an instance created elsewhere.
     */
    public Aoa unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        Aoa result = new Aoa();
        unmarshall(result, stream, unmarshallingContext);
        return result;
    }

    protected void unmarshall(Aoa result, BinaryUnmarshaller<?> stream, UnmarshallingContext unmarshallingContext)
    {
        super.unmarshall(result, stream, unmarshallingContext);
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext marshallingContext)
    {
        super.toXml(object, stream, marshallingContext);
    }

    public Aoa fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        Aoa result = new Aoa();
        // moveDown and moveUp bracket each child so the cursor returns to the Aoa element before
        // the next hasMoreChildren check; no children gives a bare new Aoa.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(result, stream, unmarshallingContext);
            stream.moveUp();
        }
        return result;
    }

    protected boolean attributeFromXml(Aoa result, XmlUnmarshaller stream, XmlUnmarshallingContext unmarshallingContext)
    {
        boolean found = false;
        // Support for attributes of superclasses
        if(!found)
            found = super.attributeFromXml(result, stream, unmarshallingContext);
        // Any child the superclass rejects aborts the read with IllegalArgumentException naming
        // the element and the Aoa class.
        if(!found)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Aoa.class.getSimpleName());
        // CHECKSTYLE:ON
        return found;
    }

}
