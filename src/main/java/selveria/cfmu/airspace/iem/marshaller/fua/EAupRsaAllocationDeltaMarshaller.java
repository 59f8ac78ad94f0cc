/*
 * Converts an EAupRsaAllocationDelta to and from a binary stream and an XML tree: two optional
 * booleans, inLeft and inRight, and one nested EAupRsaAllocation, value. initialise must run
 * before any other method, because it builds the three attribute marshallers that the rest use.
 * The value marshaller comes from the shared EAupRsaAllocationMarshaller instance. The binary
 * writer and reader walk the fields in one fixed order, with a presence flag before each boolean.
 * The XML side writes one child node for each field that is set, and reads children in any order
 * by name through attributeFromXml.
 */
package selveria.cfmu.airspace.iem.marshaller.fua;

import selveria.cfmu.airspace.iem.fua.EAupRsaAllocation;
import selveria.cfmu.airspace.iem.fua.EAupRsaAllocationDelta;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class EAupRsaAllocationDeltaMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton, registered as neither abstract nor final; its attribute fields stay null
     * until initialise is called.
     */
    public static final EAupRsaAllocationDeltaMarshaller instance =
        new EAupRsaAllocationDeltaMarshaller(EAupRsaAllocationDelta.class, false, false);

    /**
     * Constant names are used verbatim as XML child node names, both when writing and when
     * matching on read.
     */
    public enum Attributes
    {
        inLeft,
        inRight,
        value,
    }

    public AttributeMarshaller<Attributes> _inLeft;
    public AttributeMarshaller<Attributes> _inRight;
    public AttributeMarshaller<Attributes> _value;

    protected EAupRsaAllocationDeltaMarshaller(final Class<?> cls, final boolean isAbstract, final boolean isFinal)
    {
        super(cls, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        _inLeft = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _inRight = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // Delegates the nested allocation to the type marshaller obtained from
        // EAupRsaAllocationMarshaller.instance, so both formats encode it exactly as that class
        // does.
        _value = new AttributeMarshaller<Attributes>(EAupRsaAllocationMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(final Object obj, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        final EAupRsaAllocationDelta value = EAupRsaAllocationDelta.class.cast(obj);
        {
            // Each boolean is preceded by its own presence flag, so a null inLeft costs one flag
            // and no payload; for example inLeft true and inRight null writes flag true, the
            // boolean true, flag false, then the value.
            final boolean inLeftNotNull = !value.isInLeftNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(inLeftNotNull, stream, context);

            if (inLeftNotNull)
            {
                _inLeft.marshall(value.getInLeft(), stream, context);
            }
        }
        {
            final boolean inRightNotNull = !value.isInRightNull();
            BooleanTypeMarshaller.instance.marshallPrimitive(inRightNotNull, stream, context);

            if (inRightNotNull)
            {
                _inRight.marshall(value.getInRight(), stream, context);
            }
        }
        // The nested value gets no presence flag here, unlike the booleans; whatever _value writes
        // must be read back by _value.unmarshall at this same position.
        _value.marshall(value.getValue(), stream, context);
    }

    @Override
    public EAupRsaAllocationDelta unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        // Creates an empty delta and fills it through the protected overload, which reads fields
        // strictly in the order marshall wrote them.
        final EAupRsaAllocationDelta value = new EAupRsaAllocationDelta();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final EAupRsaAllocationDelta value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        {
            // A false flag skips the read entirely and leaves inLeft unset on the new object.
            final boolean inLeftNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

            if (inLeftNotNull)
            {
                value.setInLeft(_inLeft.unmarshallBoolean(stream, context));
            }
        }
        {
            final boolean inRightNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

            if (inRightNotNull)
            {
                value.setInRight(_inRight.unmarshallBoolean(stream, context));
            }
        }
        value.setValue((EAupRsaAllocation)_value.unmarshall(stream, context));
    }

    public void toXml(final Object obj, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        final EAupRsaAllocationDelta value = EAupRsaAllocationDelta.class.cast(obj);
        // Absent booleans and a null value produce no node at all, so the written element has
        // between zero and three children.
        if (!value.isInLeftNull())
        {
            stream.startNode(Attributes.inLeft.name());
            BooleanTypeMarshaller.instance.toXml(value.getInLeft(), false, stream, context);
            stream.endNode();
        }
        if (!value.isInRightNull())
        {
            stream.startNode(Attributes.inRight.name());
            BooleanTypeMarshaller.instance.toXml(value.getInRight(), false, stream, context);
            stream.endNode();
        }
        if (value.getValue() != null)
        {
            stream.startNode(Attributes.value.name());
            _value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EAupRsaAllocationDelta fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final EAupRsaAllocationDelta value = new EAupRsaAllocationDelta();
        // Children are read one at a time in document order; moveUp after each keeps the cursor at
        // this element's level, and a repeated node name simply overwrites the earlier field.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final EAupRsaAllocationDelta value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Either sets one field and returns true or throws, so fromXml never sees a false result.
        boolean result = false;
        Attributes attribute = null;

        try
        {
            // valueOf throws IllegalArgumentException for an unknown name. That case ends in the
            // single "No attribute" exception. Any IllegalArgumentException raised while parsing a
            // known field is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute)
            {
            case inLeft:
                value.setInLeft(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case inRight:
                value.setInRight(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case value:
                value.setValue((EAupRsaAllocation)_value.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch (final IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
        }
        
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + 
                                               " in class EAupRsaAllocationDelta");
        }
            
        return result;
    }
}
