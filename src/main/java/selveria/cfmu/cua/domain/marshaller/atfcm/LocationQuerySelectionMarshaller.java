/*
 * Handles the part of LocationQuerySelection encoding that sits on this class, which is registered
 * as abstract. That part is only the optional DOMTypeId, written as a presence flag followed by
 * the constant's ordinal. The public unmarshall and fromXml throw MarshallerException, so binary
 * decoding goes through the protected overload, which fills an instance supplied by the caller.
 * toXml writes nothing at this level, and attributeFromXml recognises no element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.LocationQuerySelection;

public class LocationQuerySelectionMarshaller extends ClassMarshaller
{


    /**
     * The true argument marks the class as abstract, which is why the public decoding methods
     * refuse to build an instance.
     */
    public static final LocationQuerySelectionMarshaller instance = new LocationQuerySelectionMarshaller(LocationQuerySelection.class, true, false);

    protected LocationQuerySelectionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        super.initialise();
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        LocationQuerySelection value = LocationQuerySelection.class.cast(o);


        // For example, a DOMTypeId with ordinal 2 writes true and then 2, while a null DOMTypeId
        // writes only false.
        BooleanTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId() != null, stream, context);

        if (value.getDOMTypeId() != null) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);

        }

    }

    @Override
    public LocationQuerySelection unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(LocationQuerySelection value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        boolean domTypeIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if (domTypeIdNotNull) {
            // The int read is used as an index into DOMTypeId.values(), so reordering those
            // constants changes the meaning of stored data, and an out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            value.setDOMTypeId(LocationQuerySelection.DOMTypeId.values()[IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)]);

        }

    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
    }

    @Override
    public LocationQuerySelection fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    /**
     * No element is matched at this level, so result stays false and every call throws
     * IllegalArgumentException naming the node.
     */
    protected boolean attributeFromXml(LocationQuerySelection value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {

        boolean result = false;



        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class LocationQuerySelection");
        }


        return result;
    }

}
