/*
 * Converts AerodromeNameLocation objects to and from a binary stream and XML, one field at a time.
 * initialise fills one AttributeMarshaller per field: the string marshaller for the name, and the
 * NonPublishedPoint marshaller's type marshaller for the location. It must therefore run before
 * any conversion. The binary form holds both fields in a fixed order with no names. The XML form
 * has one named child element per non-null field, and those children can be read back in any
 * order.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.AerodromeNameLocation;
import selveria.cfmu.cua.domain.flight.shared.NonPublishedPoint;

public class AerodromeNameLocationMarshaller extends ClassMarshaller { 

    /**
     * Constant names double as XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
     * The binary format does not use these constants at all.
     */
    public enum Attributes {

        aerodromeName,
        aerodromeLocation
    }
    /**
     * Shared instance; its two attribute marshaller fields stay null until initialise is called on
     * it.
     */
    public static final AerodromeNameLocationMarshaller instance = new AerodromeNameLocationMarshaller(AerodromeNameLocation.class, false, false);
    public AttributeMarshaller<Attributes> _aerodromeName;
    public AttributeMarshaller<Attributes> _aerodromeLocation;

    protected AerodromeNameLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _aerodromeName = new AttributeMarshaller<>(StringTypeMarshaller.instance);
        _aerodromeLocation = new AttributeMarshaller<>(NonPublishedPointMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the name, then the location, with no tag for either; unmarshall reads them back in
     * that same order, so the two methods have to change together. Null field values are handed to
     * the attribute marshallers as they are.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AerodromeNameLocation value = AerodromeNameLocation.class.cast(o);
        _aerodromeName.marshall(value.getAerodromeName(), stream, context);
        _aerodromeLocation.marshall(value.getAerodromeLocation(), stream, context);
    }

    @Override
    public AerodromeNameLocation unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AerodromeNameLocation value = new AerodromeNameLocation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads name then location, mirroring marshall; a stream written in another order would put a
     * value of the wrong type into a cast and fail with ClassCastException.
     */
    protected void unmarshall(AerodromeNameLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAerodromeName((String) _aerodromeName.unmarshall(stream, context));
        value.setAerodromeLocation((NonPublishedPoint) _aerodromeLocation.unmarshall(stream, context));
    }


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AerodromeNameLocation value = AerodromeNameLocation.class.cast(o);
        // A null field produces no element, so when this XML is read back fromXml calls no setter
        // for that field.
        if (value.getAerodromeName() != null) {
            stream.startNode(Attributes.aerodromeName.name());
            _aerodromeName.toXml(value.getAerodromeName(), stream, context);
            stream.endNode();
        }
        if (value.getAerodromeLocation() != null) {
            stream.startNode(Attributes.aerodromeLocation.name());
            _aerodromeLocation.toXml(value.getAerodromeLocation(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AerodromeNameLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AerodromeNameLocation value = new AerodromeNameLocation();
        // Each child is dispatched by its element name, so children may arrive in any order; a
        // repeated element calls its setter again, and the later value is set last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AerodromeNameLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                
                case aerodromeName:
                    value.setAerodromeName((String) _aerodromeName.fromXml(stream, context));
                    result = true;
                    break;
                case aerodromeLocation:
                    value.setAerodromeLocation((NonPublishedPoint) _aerodromeLocation.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // When the name did match a constant, an IllegalArgumentException from the nested
            // fromXml is rethrown unchanged instead of being reported as an unknown attribute.
            if (attribute != null) {
                throw e;
            }
            // Continue
        }
        // An unknown element name makes valueOf throw; that exception is caught and replaced by
        // this one. The method therefore never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromeNameLocation");
        }
        return result;
    }
}
