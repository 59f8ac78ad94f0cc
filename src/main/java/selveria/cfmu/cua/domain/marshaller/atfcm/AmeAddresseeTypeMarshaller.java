package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AddresseeType;
import selveria.cfmu.cua.domain.atfcm.AmeAddresseeType;

/**
 * Converts AmeAddresseeType to and from a binary stream and XML. The binary form is positional, so
 * marshall and unmarshall must stay in step field by field.
 */
public class AmeAddresseeTypeMarshaller
extends ClassMarshaller {

    /**
    * The static instance
    */
    public static final AmeAddresseeTypeMarshaller instance = 
        new AmeAddresseeTypeMarshaller(AmeAddresseeType.class, false, false);

    /**
     * Constant names are the XML element names, so renaming one changes the XML format.
     */
    public enum Attributes { 
        addresseeType, priority, addresseeIds;
    }

    protected AmeAddresseeTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Must run before any marshalling: the attribute marshallers are null until then.
     * addresseeType is wrapped in an EnumTypeMarshaller built on AddresseeTypeMarshaller.instance.
     */
    public void initialise() {
        super.initialise();
        _addresseeType = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(AddresseeTypeMarshaller.instance));
        _priority = new AttributeMarshaller<Attributes>(
            IntTypeMarshaller.instance);
        _addresseeIds = new AttributeMarshaller<Attributes>(
            new ArrayTypeMarshaller(StringTypeMarshaller.instance));
    }

    /**
    * Write an instance of AmeAddresseeType
    *
    * @param o the input instance
    * @param stream the output stream
    * @param context the marshalling context
    */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AmeAddresseeType value = AmeAddresseeType.class.cast(o);
        // Binary order: addresseeType, a priority presence flag, priority only when that flag is
        // true, then addresseeIds. Only priority carries a flag.
        _addresseeType.marshall(value.getAddresseeType(), stream, context);
        // For example, priority 2 writes true then 2, while a null priority writes false and
        // nothing else before addresseeIds.
        boolean priorityNotNull = !value.isPriorityNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(priorityNotNull, stream, context);
        if(priorityNotNull) {
            _priority.marshall(value.getPriority(), stream, context);
        }
        _addresseeIds.marshall(value.getAddresseeIds(), stream, context);
    }

    /**
    * Reads an instance of AmeAddresseeType
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAddresseeType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
         AmeAddresseeType value = new AmeAddresseeType();
         // Fills the new instance through the protected overload, which subclasses can reuse.
         unmarshall(value, stream, context);
         return value;
    }

    /**
    * The Attribute Marshaller for addresseeType attribute
    */
    public AttributeMarshaller<Attributes> _addresseeType;

    /**
    * The Attribute Marshaller for priority attribute
    */
    public AttributeMarshaller<Attributes> _priority;

    /**
    * The Attribute Marshaller for addresseeIds attribute
    */
    public AttributeMarshaller<Attributes> _addresseeIds;

    /**
    * Reads an instance of AmeAddresseeType
    *
    * @param stream the input stream
    * @param context the unmarshalling context
    * @param value the value to fill
    */
    protected void unmarshall(AmeAddresseeType value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The same order as marshall. A mismatch would read addresseeIds from the wrong bytes.
        value.setAddresseeType((AddresseeType)_addresseeType.unmarshall(stream, context));
        boolean priorityNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // With the flag false, setPriority is not called and priority stays as a new
        // AmeAddresseeType has it.
        if (priorityNotNull) {
            value.setPriority(_priority.unmarshallInt(stream, context));
        }
        value.setAddresseeIds((String[])_addresseeIds.unmarshall(stream, context));
    }

    /**
    * Writes in XML an instance of AmeAddresseeType
    *
    * @param o the input instance
    * @param stream the XML output stream
    * @param context the marshalling context
    */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AmeAddresseeType value = AmeAddresseeType.class.cast(o);
        // Null addresseeType, null priority and null addresseeIds are each omitted from the XML,
        // so reading it back leaves them unset.
        if (value.getAddresseeType() != null) {
            stream.startNode(Attributes.addresseeType.name());
            _addresseeType.toXml(value.getAddresseeType(), stream, context);
            stream.endNode();
        }
        if (!value.isPriorityNull()) {
            stream.startNode(Attributes.priority.name());
            IntTypeMarshaller.instance.toXml(value.getPriority(), false, stream, context);
            stream.endNode();
        }
        if (value.getAddresseeIds() != null) {
            stream.startNode(Attributes.addresseeIds.name());
            _addresseeIds.toXml(value.getAddresseeIds(), stream, context);
            stream.endNode();
        }
    }

    /**
    * Reads in XML an instance of AmeAddresseeType
    *
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns the unmarshalled instance 
    */
    @Override
    public AmeAddresseeType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AmeAddresseeType value = new AmeAddresseeType();
        // Children may come in any order. A duplicate element overwrites the earlier value.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
    * Reads in XML an attribute of AmeAddresseeType
    *
    * @param value the value to fill
    * @param stream the XML input stream
    * @param context the unmarshalling context
    * @returns true if the attribute is read; an unknown attribute throws IllegalArgumentException
    */
    protected boolean attributeFromXml(AmeAddresseeType value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw. The exception is swallowed here and
            // rethrown below with the class name.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case addresseeType: {
                    value.setAddresseeType((AddresseeType)_addresseeType.fromXml(stream, context));
                    result = true;
                    break;
                }
                case priority: {
                    value.setPriority(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                }
                case addresseeIds: {
                    value.setAddresseeIds((String[])_addresseeIds.fromXml(stream, context));
                    result = true;
                    break;
                }
            }
        }
        catch(IllegalArgumentException ex) {
            if (attribute != null) {
                throw ex;
            }
        }
        // A normal return is always true.
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AmeAddresseeType");
        return result;
    }


}
