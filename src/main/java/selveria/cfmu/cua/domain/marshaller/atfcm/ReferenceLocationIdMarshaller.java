/*
 * Abstract base marshaller for the ReferenceLocationId family. It handles only DOMTypeId, encoded
 * in binary as a presence flag followed, when set, by the enum ordinal. Concrete subclass
 * marshallers call marshall and the protected unmarshall first, then process their own fields. The
 * public unmarshall and fromXml throw, because no object of the abstract type can be created here.
 * XML holds no DOMTypeId, as toXml writes nothing.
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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationId;

public class ReferenceLocationIdMarshaller
    extends ClassMarshaller
{
    /**
     * Built with isAbstract true: it can write values and fill subclass objects, but not create
     * new ones.
     */
    public static final ReferenceLocationIdMarshaller instance = new ReferenceLocationIdMarshaller(ReferenceLocationId.class, true, false);


    protected ReferenceLocationIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialise() {
        super.initialise();
    }


    @SuppressWarnings("unchecked")
    @Override
    public void marshall(Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final ReferenceLocationId value = ReferenceLocationId.class.cast(o);

        // Example: a null DOMTypeId writes only false, while a value with ordinal 2 writes true
        // and then 2.
        BooleanTypeMarshaller.instance.marshallPrimitive((value.getDOMTypeId() != null), stream, context);

        if ( value.getDOMTypeId() != null ) {
            IntTypeMarshaller.instance.marshallPrimitive(value.getDOMTypeId().ordinal(), stream, context);
        }
    }

    @Override
    public ReferenceLocationId unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(final ReferenceLocationId value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        if (BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context)) {
            // The ordinal indexes values() directly, so reordering or inserting DOMTypeId
            // constants changes what stored data decodes to. An out-of-range number throws
            // ArrayIndexOutOfBoundsException. When the flag is false, the field is left as the
            // object already has it.
            value.setDOMTypeId(ReferenceLocationId.DOMTypeId.values()[ IntTypeMarshaller.instance.unmarshallPrimitive(stream, context)] );
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
    }

    @Override
    public ReferenceLocationId fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(final ReferenceLocationId value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false;

        // Subclasses pass names they did not recognise to this method, so an unknown element ends
        // here with an IllegalArgumentException.
        if (! result)
        {
            throw new IllegalArgumentException ("No attribute " + stream.getNodeName () + " in class ReferenceLocationId");
        }

        return result;
    }

}
