/*
 * Converts TransformationVector objects to and from a binary stream and an XML tree. One shared
 * instance is created when the class loads, and initialise must run before any other call, because
 * it builds the per-attribute marshallers that every method here delegates to. The binary form
 * holds the start location, then the end location, then a presence flag, with pan following only
 * when that flag is true. Reading uses exactly that order. The XML form has one child element per
 * set attribute, named after its Attributes constant, and fromXml dispatches each child element by
 * that name.
 */
package selveria.cfmu.cua.domain.marshaller.map;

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
import selveria.cfmu.cua.domain.map.ScreenCoordinate;
import selveria.cfmu.cua.domain.map.TransformationVector;

public class TransformationVectorMarshaller extends ClassMarshaller
{
    /**
     * Built with isAbstract and isFinal both false. The attribute marshaller fields stay null
     * until initialise is called on this instance.
     */
    public  static final TransformationVectorMarshaller instance = new TransformationVectorMarshaller(TransformationVector.class,false,false);

    public AttributeMarshaller<Attributes> _startScreenLocation;
    public AttributeMarshaller<Attributes> _endScreenLocation;
    public AttributeMarshaller<Attributes> _pan;

    protected TransformationVectorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        _startScreenLocation = new AttributeMarshaller<Attributes>(ScreenCoordinateMarshaller.instance.getTypeMarshaller());
        _endScreenLocation = new AttributeMarshaller<Attributes>(ScreenCoordinateMarshaller.instance.getTypeMarshaller());
        _pan = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        TransformationVector value = TransformationVector.class.cast(o);
        _startScreenLocation.marshall(value.getStartScreenLocation(),stream,context);
        _endScreenLocation.marshall(value.getEndScreenLocation(),stream,context);
        // The flag is written whether or not pan is set, so the stream always has one boolean at
        // this point. For an unset pan the stream gets only false; for pan set to true it gets
        // true and then the pan value.
        boolean notNull = !value.isPanNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull)
            _pan.marshall(value.getPan(),stream,context);
    }

    @Override
    public TransformationVector unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Creates an empty vector and lets the protected overload fill it from the stream.
        TransformationVector value = new TransformationVector();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(TransformationVector value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads must follow the order used in marshall exactly. Swapping any two reads would
        // decode bytes into the wrong attribute.
        value.setStartScreenLocation((ScreenCoordinate) _startScreenLocation.unmarshall(stream,context));
        value.setEndScreenLocation((ScreenCoordinate) _endScreenLocation.unmarshall(stream,context));
        // When the flag is false, no pan bytes are consumed and pan keeps whatever value a new
        // TransformationVector starts with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(notNull)
            value.setPan(_pan.unmarshallBoolean(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        TransformationVector value = TransformationVector.class.cast(o);
        // A null location produces no element, so reading the XML back leaves that field unset.
        if(value.getStartScreenLocation() != null)
        {
            stream.startNode(Attributes.startScreenLocation.name());
            _startScreenLocation.toXml(value.getStartScreenLocation(),stream,context);
            stream.endNode();
        }
        if(value.getEndScreenLocation() != null)
        {
            stream.startNode(Attributes.endScreenLocation.name());
            _endScreenLocation.toXml(value.getEndScreenLocation(),stream,context);
            stream.endNode();
        }
        if(!value.isPanNull())
        {
            stream.startNode(Attributes.pan.name());
            BooleanTypeMarshaller.instance.toXml(value.getPan(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public TransformationVector fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        TransformationVector value = new TransformationVector();
        // Children may come in any order. A repeated element overwrites the earlier value, and any
        // element whose name is not an Attributes constant aborts the whole read with
        // IllegalArgumentException.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(TransformationVector value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown element name. The catch below
            // turns that into the one error thrown after it.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case startScreenLocation:
                    value.setStartScreenLocation((ScreenCoordinate) _startScreenLocation.fromXml(stream, context));
                    result = true;
                    break;
                case endScreenLocation:
                    value.setEndScreenLocation((ScreenCoordinate) _endScreenLocation.fromXml(stream, context));
                    result = true;
                    break;
                case pan:
                    value.setPan(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the name lookup succeeded, so the exception came from a
            // nested fromXml call and is rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // Swallow
        }
        // Reached for unknown names, so the method never returns false.
        if(!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TransformationVector");
        return result;
    }

    /**
     * The constant names are also the XML element names, so renaming a constant changes the XML
     * format on both write and read.
     */
    public enum Attributes
    {
        startScreenLocation,
        endScreenLocation,
        pan,
    }
}
