/*
 * Converts Altitude objects, which hold a single int value, to and from a binary stream and XML.
 * The binary form is a boolean presence flag followed by the int only when the flag is true. In
 * XML the value becomes a child node that is left out when unset. fromXml creates a new Altitude
 * and hands each child node to attributeFromXml, which accepts only value.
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
import selveria.cfmu.cua.domain.Altitude;

public class AltitudeMarshaller extends ClassMarshaller {
 

    /**
     * Shared instance, concrete and not final; initialise must run before use because _value is
     * assigned only there.
     */
    public final static AltitudeMarshaller instance = new AltitudeMarshaller(Altitude.class, false, false);

    public static enum Attributes {
        value
    }
    public AttributeMarshaller<Attributes> _value;

    protected AltitudeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        this._value = new AttributeMarshaller(IntTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final Altitude value = Altitude.class.cast(o);
        // The flag lets an unset value round-trip: a null value writes only false, and unmarshall
        // then skips reading the int.
        final boolean notNull = !value.isValueNull();

        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if(notNull) {
            this._value.marshall(value.getValue(), stream, context);
        }
    }
    
    public Altitude unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final Altitude value = new Altitude();
        this.unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the order marshall writes; with a false flag the value keeps whatever the new
     * Altitude starts with.
     */
    protected void unmarshall(Altitude value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);

        if(notNull) {
            value.setValue(this._value.unmarshallInt(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final Altitude value = Altitude.class.cast(o);

        if(!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            IntTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
    }
    
    public Altitude fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final Altitude value = new Altitude();
        
        // Each child is entered with moveDown and left with moveUp, so the stream is back at the
        // parent level before testing for more children; a repeated value node overwrites the
        // earlier one.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Never returns false. An unknown element name ends in the IllegalArgumentException below.
     */
    protected boolean attributeFromXml(Altitude value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case value: {
                    value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
            }
        } catch(final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing
        }
        
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Altitude");
        }

        return result;
    }

}
