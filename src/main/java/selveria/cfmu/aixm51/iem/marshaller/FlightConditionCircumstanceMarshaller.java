/*
 * Converts FlightConditionCircumstance objects to and from binary and XML forms; each holds an
 * optional boolean reference-location value and an enumerated location qualifier. Whether the
 * boolean is set is tracked through isReferenceLocationNull rather than a null reference. Both
 * formats therefore handle its absence explicitly: binary writes a presence flag first, and XML
 * leaves the element out. initialise must have run before any conversion, because the methods use
 * the attribute marshallers it creates.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLocationQualifierType;
import selveria.cfmu.aixm51.iem.FlightConditionCircumstance;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightConditionCircumstanceMarshaller extends ClassMarshaller {
    
    public static final FlightConditionCircumstanceMarshaller instance =
            new FlightConditionCircumstanceMarshaller(FlightConditionCircumstance.class, false, true);
    
    protected FlightConditionCircumstanceMarshaller(Class<?> type,
            boolean isAbstract,
            boolean isFinal) {
        super(type,
                isAbstract,
                isFinal);
    }
    
    /**
     * Null until initialise; _referenceLocation wraps the shared boolean marshaller, and
     * _relationWithLocation wraps an enum marshaller for the location qualifier.
     */
    public AttributeMarshaller<Attributes> _referenceLocation;
    public AttributeMarshaller<Attributes> _relationWithLocation;
    
    @Override
    public void initialise() {
        super.initialise();
        _referenceLocation = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _relationWithLocation = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeLocationQualifierTypeMarshaller.instance));
    }
    
    public enum Attributes {
        referenceLocation, relationWithLocation
    }
    
    public void marshall(Object o,
            BinaryMarshaller<?> stream,
            MarshallingContext context) {
        FlightConditionCircumstance value =
                FlightConditionCircumstance.class.cast(o);
        // presence flag precedes the optional boolean
        boolean notNull = !value.isReferenceLocationNull();
        // Example: an unset reference location writes only a false flag and then the qualifier,
        // while a set value of true writes true, then true, then the qualifier. unmarshall reads
        // back in exactly this order.
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _referenceLocation.marshall(value.getReferenceLocation(), stream, context);
        }
        _relationWithLocation.marshall(value.getRelationWithLocation(), stream, context);
    }
    
    @Override
    public FlightConditionCircumstance unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        FlightConditionCircumstance value =
                new FlightConditionCircumstance();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(FlightConditionCircumstance value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // When the flag is false the setter is not called, so the field keeps whatever the new
        // object holds, and an unset value round-trips as unset.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallBoolean returns the primitive that the setter takes, instead of the Object
            // returned by unmarshall.
            value.setReferenceLocation(_referenceLocation.unmarshallBoolean(stream, context));
        }
        value.setRelationWithLocation((CodeLocationQualifierType)_relationWithLocation.unmarshall(stream, context));
    }
    
    public void toXml(Object o,
            XmlMarshaller stream,
            XmlMarshallingContext context) {
        FlightConditionCircumstance value =
                FlightConditionCircumstance.class.cast(o);
        if (!value.isReferenceLocationNull()) {
            stream.startNode(Attributes.referenceLocation.name());
            // The boolean is written through the shared BooleanTypeMarshaller directly rather than
            // through _referenceLocation, and attributeFromXml reads it back the same way with the
            // same false argument.
            BooleanTypeMarshaller.instance.toXml(value.getReferenceLocation(), false, stream, context);
            stream.endNode();
        }
        // A null qualifier produces no element, and a missing element leaves the field untouched
        // when reading.
        if (value.getRelationWithLocation() != null) {
            stream.startNode(Attributes.relationWithLocation.name());
            _relationWithLocation.toXml(value.getRelationWithLocation(),
                    stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public FlightConditionCircumstance fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        FlightConditionCircumstance value =
                new FlightConditionCircumstance();
        // Each child element is routed by its name, so order is free and a repeated element
        // overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(FlightConditionCircumstance value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown element name ends in the "No attribute" exception below. An
            // IllegalArgumentException from either attribute's parser is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case referenceLocation:
                    value.setReferenceLocation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case relationWithLocation:
                    value.setRelationWithLocation((CodeLocationQualifierType)_relationWithLocation.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // Only parser failures are rethrown; a null attribute marks an unknown name, which is
            // reported below.
            if (attribute != null) {
                throw e;
            }
        }
        // Example: an element named altitude yields "No attribute altitude in class
        // FlightConditionCircumstance".
        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() +
                    " in class FlightConditionCircumstance");
        }
        return result;
    }
    
}
