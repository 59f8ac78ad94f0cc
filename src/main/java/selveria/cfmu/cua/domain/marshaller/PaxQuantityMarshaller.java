/*
 * Converts PaxQuantity objects, which carry one nullable int value, to and from binary and XML.
 * The binary form is a presence flag, then the int only when the flag is true, and unmarshall
 * reads back in exactly that order. The XML form is an optional child node named value, which
 * fromXml reads back through attributeFromXml. The _value attribute marshaller is created only by
 * initialise, so that call must precede binary conversion.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.PaxQuantity;

/**
 * Marshaller for selveria.cfmu.cua.domain.PaxQuantity
 *
 */
 
public class PaxQuantityMarshaller extends ClassMarshaller
{
    /**
     * This shared instance is built for the concrete PaxQuantity class, and _value is null on it
     * until initialise is called.
     */
    public static final PaxQuantityMarshaller instance = new PaxQuantityMarshaller(PaxQuantity.class, false, false);
    
    public AttributeMarshaller<Attributes> _value;

    public static enum Attributes
    {
        value
    };

    protected PaxQuantityMarshaller(final Class<?> aClass, final boolean isAbstract, final boolean isFinal)
    {
        super(aClass, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The int type marshaller pairs with unmarshallInt on the read side; both must agree on
        // the width written.
        _value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	    }
    
    public void marshall(final Object aValue,
                         final BinaryMarshaller<?> aStream,
		         final MarshallingContext aContext)
    {
        final PaxQuantity value = PaxQuantity.class.cast(aValue);

        boolean valueNotNull = !value.isValueNull();
        // The flag is written unconditionally, so a PaxQuantity without a value produces just this
        // flag and no int.
        BooleanTypeMarshaller.instance.marshallPrimitive(valueNotNull, aStream, aContext);
        if (valueNotNull)
        {
            _value.marshall(value.getValue(), aStream, aContext);
        }
    }
    
    @Override
    public PaxQuantity unmarshall(final BinaryUnmarshaller<?> aStream,
                                  final UnmarshallingContext aContext)
    {
        // A new PaxQuantity is filled through the protected overload, which a caller can also use
        // to populate an existing instance.
        final PaxQuantity value = new PaxQuantity();
        unmarshall(value, aStream, aContext);
        return value;
    }

    protected void unmarshall(final PaxQuantity value,
                              final BinaryUnmarshaller<?> aStream,
                              final UnmarshallingContext aContext)
    {
        boolean valueNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(aStream, aContext);
        if (valueNotNull)
        {
            // If the flag is false, setValue is skipped, and the value keeps the state set by the
            // no-argument constructor.
            value.setValue(_value.unmarshallInt(aStream, aContext));
        }
    }
    
    public void toXml(final Object aValue,
                      final XmlMarshaller aStream,
		      final XmlMarshallingContext aContext)
    {
        final PaxQuantity value = PaxQuantity.class.cast(aValue);

        // An unset value emits no value node, so fromXml later finds no children and returns a
        // PaxQuantity that is still unset.
        if (!value.isValueNull())
        {
            aStream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, aStream, aContext);
            aStream.endNode();
        }
    }
    
    @Override
    public PaxQuantity fromXml(final XmlUnmarshaller aStream,
		            final XmlUnmarshallingContext aContext)
    {
	final PaxQuantity value = new PaxQuantity();
        // Children are processed in document order; a second value node overwrites the first
        // through another setValue call.
        while (aStream.hasMoreChildren())
        {
            aStream.moveDown();
            attributeFromXml(value, aStream, aContext);
            aStream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(final PaxQuantity value,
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
                    // The node text is parsed directly as a primitive int, without going through
                    // _value, so this XML path works even before initialise.
                    value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, aStream, aContext));
                    result = true;
                    break;
                    
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // A non-null attribute means the name was valid, so this exception came from
                // parsing the int or from setValue, and it is rethrown as is.
                throw e;
            }
            // unknown node name: ignore the exception and fall through to the check below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " +
                                               aStream.getNodeName() +
                                               " in class PaxQuantity");
        }
        // result is true here in every case, since the false case threw just above.
        return result;
    }
}
