/*
 * Converts DpioUpdate objects between a binary stream and XML, adding no fields, so all the work
 * is done by the non-CO unit update marshaller it extends. Reading binary creates a new DpioUpdate
 * and fills it through the protected unmarshall overload. Reading XML loops over the child
 * elements, steps into each, asks attributeFromXml to match the element name through the parent,
 * and steps back out.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.DpioUpdate;

public class DpioUpdateMarshaller extends NonCoUnitUpdateMarshaller
{
    public static enum Attributes
    {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * The single shared instance, with the base marshaller's abstract and final flags both false.
     */
    public static final DpioUpdateMarshaller instance = new DpioUpdateMarshaller(DpioUpdate.class, false, false);

    protected DpioUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
    }

    @Override
    public DpioUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DpioUpdate value = new DpioUpdate();

        unmarshall(value, stream, context);

        return value;
    }

    /**
     * Separate from the public unmarshall so a caller can fill its own instance; it reads only the
     * parent's fields, in the order the parent's marshall writes them.
     */
    protected void unmarshall(DpioUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
    }

    @Override
    public DpioUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DpioUpdate value = new DpioUpdate();
        while (stream.hasMoreChildren())
        {
            // Pairing moveDown with moveUp returns the reader to this element before the next
            // hasMoreChildren test.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * All name matching is left to the parent; a false answer from it is turned into an exception,
     * e.g. a child named foo gives "No attribute foo in class DpioUpdate".
     */
    protected boolean attributeFromXml(DpioUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        if (!result)
        {
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DpioUpdate");
        }

        return result;
    }
}
