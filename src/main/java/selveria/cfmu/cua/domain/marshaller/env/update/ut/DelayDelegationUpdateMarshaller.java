/*
 * Converts DelayDelegationUpdate objects, whose single field is an array of DelayDelegation
 * values, to and from binary and XML. It extends ClassMarshaller directly, so no parent fields are
 * read or written, and value is the only thing handled. initialise must run before any other call,
 * because it builds the field marshaller that every other method uses. XML reading walks the child
 * elements, and attributeFromXml accepts only one named value, rejecting any other name with an
 * IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.DelayDelegationUpdate;
import selveria.cfmu.cua.domain.env.ut.DelayDelegation;
import selveria.cfmu.cua.domain.marshaller.env.ut.DelayDelegationMarshaller;

public class DelayDelegationUpdateMarshaller extends ClassMarshaller
{
    public static enum Attributes
    {
        value
    }

    public static final DelayDelegationUpdateMarshaller instance = new DelayDelegationUpdateMarshaller(DelayDelegationUpdate.class, false, false);

    /**
     * Handles the value field as an array; it stays null until initialise assigns it, so calling
     * marshall, unmarshall, toXml or fromXml earlier fails with a NullPointerException.
     */
    public AttributeMarshaller<Attributes> _value;


    protected DelayDelegationUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Wraps DelayDelegation's own type marshaller in an ArrayTypeMarshaller, so the field is
        // treated as an array whose elements use that marshaller.
        _value = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(DelayDelegationMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        DelayDelegationUpdate value = DelayDelegationUpdate.class.cast(o);

        // The field is passed on even when it is null; what is written for a null array is left to
        // the attribute marshaller.
        _value.marshall(value.getValue(), stream, context);

    }

    @Override
    public DelayDelegationUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DelayDelegationUpdate value = new DelayDelegationUpdate();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(DelayDelegationUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads back the one field marshall wrote; the cast expects the array marshaller to return
        // a DelayDelegation array.
        value.setValue((DelayDelegation[]) _value.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        DelayDelegationUpdate value = DelayDelegationUpdate.class.cast(o);

        // A null array produces no element, so on reading the setter is never called and the field
        // keeps whatever a new DelayDelegationUpdate holds.
        if (value.getValue() != null)
        {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }

    }

    @Override
    public DelayDelegationUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DelayDelegationUpdate value = new DelayDelegationUpdate();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    protected boolean attributeFromXml(DelayDelegationUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name outside Attributes, and attribute
            // is then still null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case value:
                    value.setValue((DelayDelegation[]) _value.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was known and the failure came from reading its
            // content, so that error is passed on; an unknown name is swallowed here and reported
            // just below.
            if (attribute != null)
            {
                throw e;
            }
            // do nothing;
        }

        if (!result)
        {
            // e.g. a child named foo fails valueOf, is swallowed, leaves result false and ends
            // here as "No attribute foo in class DelayDelegationUpdate".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DelayDelegationUpdate");
        }

        return result;
    }
}
