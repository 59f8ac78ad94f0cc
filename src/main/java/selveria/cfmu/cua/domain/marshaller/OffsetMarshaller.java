/*
 * Converts Offset objects, which carry one nullable short value, to and from binary and XML.
 * initialise must be called on the shared instance before marshall or unmarshall, since it creates
 * the _value attribute marshaller. The binary form is a presence flag followed, only when the flag
 * is true, by the short. The XML form is an optional child node named value, which fromXml reads
 * back through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Offset;

/**
 * Marshaller for selveria.cfmu.cua.domain.Offset
 *
 */
 
public class OffsetMarshaller extends ClassMarshaller
{
    /**
     * _value stays null until initialise runs, so marshalling an Offset that has a value before
     * that throws NullPointerException.
     */
    public static final OffsetMarshaller instance = new OffsetMarshaller(Offset.class, false, false);
    
    public AttributeMarshaller<Attributes> _value;

    public static enum Attributes
    {
        value
    };

    protected OffsetMarshaller(final Class<?> aClass, final boolean isAbstract, final boolean isFinal)
    {
        super(aClass, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The short type marshaller here pairs with unmarshallShort below; changing one without
        // the other makes written and read data disagree.
        _value = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance);
	    }
    
    public void marshall(final Object aValue,
                         final BinaryMarshaller<?> aStream,
		         final MarshallingContext aContext)
    {
        final Offset value = Offset.class.cast(aValue);

        boolean valueNotNull = !value.isValueNull();
        // The flag is written even when false, so every Offset costs at least this flag, and the
        // reader always has a flag to consume first.
        BooleanTypeMarshaller.instance.marshallPrimitive(valueNotNull, aStream, aContext);
        if (valueNotNull)
        {
            _value.marshall(value.getValue(), aStream, aContext);
        }
    }
    
    @Override
    public Offset unmarshall(final BinaryUnmarshaller<?> aStream,
                             final UnmarshallingContext aContext)
    {
        // A fresh Offset is created with the no-argument constructor and filled by the protected
        // overload, which can also fill an instance the caller already holds.
        final Offset value = new Offset();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(final Offset value,
                              final BinaryUnmarshaller<?> aStream,
                              final UnmarshallingContext aContext)
    {
        boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(aStream, aContext);
        if (valueNotNull)
        {
            // When the flag reads false, setValue is not called, and the Offset keeps whatever its
            // constructor gave it.
            value.setValue(_value.unmarshallShort(aStream, aContext));
        }
    }
    
    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
        final Offset value = Offset.class.cast(aValue);

        // An unset value writes nothing, and fromXml on a node with no children returns a new
        // Offset with no value set, so the round trip keeps it unset.
        if (!value.isValueNull())
        {
            aStream.startNode(Attributes.value.name());
            ShortTypeMarshaller.instance.toXml(value.getValue(), false, aStream, aContext);
            aStream.endNode();
        }
    }
    
    @Override
    public Offset fromXml(final XmlUnmarshaller aStream,
		            final XmlUnmarshallingContext aContext)
    {
	final Offset value = new Offset();
        // Each child is visited once; a repeated value node calls setValue again, so the last one
        // wins.
        while (aStream.hasMoreChildren())
        {
            aStream.moveDown();
            attributeFromXml(value, aStream, aContext);
            aStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final Offset value,
                                       final XmlUnmarshaller aStream,
                                       final XmlUnmarshallingContext aContext)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // Any name other than "value" makes valueOf throw. That exception is caught, and the
            // method then throws with the node name.
            attribute = Attributes.valueOf(aStream.getNodeName());
            switch (attribute)
            {
                case value :
                    value.setValue(ShortTypeMarshaller.instance.fromXmlPrimitive(false, aStream, aContext));
                    result = true;
                    break;
                    
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // Here valueOf succeeded, so the exception came from parsing the text as a short
                // or from setValue, and it is passed on unchanged.
                throw e;
            }
            // unknown node name: ignore the exception and fall through to the check below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               aStream.getNodeName() +
                                               " in class Offset");
        }
        // The check above throws whenever result is false, so the method only ever returns true.
        return result;
    }
}
