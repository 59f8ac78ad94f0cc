/*
 * Converts BackendId objects, which hold one String value, to and from a binary stream and XML.
 * marshall and unmarshall pass the string straight to an AttributeMarshaller over the String type
 * marshaller, and write no presence flag of their own. In XML the string becomes a value child
 * node that is omitted when null. fromXml creates a new BackendId and fills it from its child
 * nodes.
 */
package selveria.cfmu.cua.domain.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.BackendId;

public class BackendIdMarshaller extends ClassMarshaller {
 

    /**
     * Shared instance; initialise has to run before use, since _value is assigned only there.
     */
    public final static BackendIdMarshaller instance = new BackendIdMarshaller(BackendId.class, false, false);

    public static enum Attributes {
        value
    }
    public AttributeMarshaller<Attributes> _value;

    protected BackendIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class)type, isAbstract, isFinal);
    }

    public void initialise() {
        super.initialise();
        this._value = new AttributeMarshaller(StringTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final BackendId value = BackendId.class.cast(o);
        // Unlike AltitudeMarshaller, no boolean flag is written here, so how a null string is
        // stored is left to the AttributeMarshaller.
        this._value.marshall(value.getValue(), stream, context);
    }
    
    public BackendId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final BackendId value = new BackendId();
        this.unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(BackendId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setValue((String)this._value.unmarshall(stream, context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final BackendId value = BackendId.class.cast(o);

        // When the value is null no node is written, and fromXml then returns a BackendId whose
        // value was never set.
        if(value.getValue() != null) {
            stream.startNode(Attributes.value.name());
            this._value.toXml(value.getValue(), stream, context);
            stream.endNode();
        }
    }
    
    public BackendId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final BackendId value = new BackendId();
        
        // moveDown and moveUp bracket each child so the stream returns to the BackendId node
        // before the next hasMoreChildren check; a repeated value node replaces the earlier
        // string.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            this.attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    /**
     * Never returns false. Any element other than value ends in the IllegalArgumentException below.
     */
    protected boolean attributeFromXml(BackendId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch(attribute) {
                case value: {
                    value.setValue((String)this._value.fromXml(stream, context));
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
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class BackendId");
        }

        return result;
    }

}
