/*
 * Converts AerodromesOfDestination objects, a destination aerodrome plus two alternates, to and
 * from binary and XML. initialise builds one AttributeMarshaller per field from the type
 * marshallers of the AerodromeId and AlternateAerodrome marshallers, so it must run on the shared
 * instance before any conversion. The binary form is the three fields in a fixed order. The XML
 * form is one named child element per non-null field, and fromXml reads those children in any
 * order through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.flight.shared.AerodromeId;
import selveria.cfmu.cua.domain.flight.shared.AerodromesOfDestination;
import selveria.cfmu.cua.domain.flight.shared.AlternateAerodrome;

public class AerodromesOfDestinationMarshaller extends ClassMarshaller { 

    /**
     * Each constant name is also the XML element name, written with name() in toXml and matched
     * with valueOf in attributeFromXml. Renaming one changes the XML format, but the binary layout
     * is unaffected.
     */
    public enum Attributes {

        aerodromeOfDestination,
        alternate1,
        alternate2
    }
    /**
     * Shared instance; its three attribute marshaller fields stay null until initialise runs.
     */
    public static final AerodromesOfDestinationMarshaller instance = new AerodromesOfDestinationMarshaller(AerodromesOfDestination.class, false, false);
    public AttributeMarshaller<Attributes> _aerodromeOfDestination;
    public AttributeMarshaller<Attributes> _alternate1;
    public AttributeMarshaller<Attributes> _alternate2;

    protected AerodromesOfDestinationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _aerodromeOfDestination = new AttributeMarshaller<>(AerodromeIdMarshaller.instance.getTypeMarshaller());
        // Both alternates use the same nested type marshaller but get separate AttributeMarshaller
        // objects, one per field.
        _alternate1 = new AttributeMarshaller<>(AlternateAerodromeMarshaller.instance.getTypeMarshaller());
        _alternate2 = new AttributeMarshaller<>(AlternateAerodromeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes destination, alternate1, alternate2 in that order with no field tags; unmarshall must
     * read them in the same order.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AerodromesOfDestination value = AerodromesOfDestination.class.cast(o);
        _aerodromeOfDestination.marshall(value.getAerodromeOfDestination(), stream, context);
        _alternate1.marshall(value.getAlternate1(), stream, context);
        _alternate2.marshall(value.getAlternate2(), stream, context);
    }

    @Override
    public AerodromesOfDestination unmarshall( BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AerodromesOfDestination value = new AerodromesOfDestination();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Each value read is cast to its setter's type. A stream out of step with marshall fails with
     * ClassCastException where the types differ. Between alternate1 and alternate2, which share a
     * type, it would instead swap the values without any error.
     */
    protected void unmarshall(AerodromesOfDestination value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAerodromeOfDestination((AerodromeId) _aerodromeOfDestination.unmarshall(stream, context));
        value.setAlternate1((AlternateAerodrome) _alternate1.unmarshall(stream, context));
        value.setAlternate2((AlternateAerodrome) _alternate2.unmarshall(stream, context));
    }


    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AerodromesOfDestination value = AerodromesOfDestination.class.cast(o);
        // Null fields are left out. An object with all three fields null gives no child elements,
        // and fromXml then returns a new object on which no setter was called.
        if (value.getAerodromeOfDestination() != null) {
            stream.startNode(Attributes.aerodromeOfDestination.name());
            _aerodromeOfDestination.toXml(value.getAerodromeOfDestination(), stream, context);
            stream.endNode();
        }
        if (value.getAlternate1() != null) {
            stream.startNode(Attributes.alternate1.name());
            _alternate1.toXml(value.getAlternate1(), stream, context);
            stream.endNode();
        }
        if (value.getAlternate2() != null) {
            stream.startNode(Attributes.alternate2.name());
            _alternate2.toXml(value.getAlternate2(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AerodromesOfDestination fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AerodromesOfDestination value = new AerodromesOfDestination();
        // Elements are dispatched by name, so their order does not matter; an element that appears
        // twice calls its setter twice, the later call last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AerodromesOfDestination value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                
                case aerodromeOfDestination:
                    value.setAerodromeOfDestination((AerodromeId) _aerodromeOfDestination.fromXml(stream, context));
                    result = true;
                    break;
                case alternate1:
                    value.setAlternate1((AlternateAerodrome) _alternate1.fromXml(stream, context));
                    result = true;
                    break;
                case alternate2:
                    value.setAlternate2((AlternateAerodrome) _alternate2.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            // A name that matched a constant means the IllegalArgumentException came from the
            // nested fromXml, so it is rethrown as it is.
            if (attribute != null) {
                throw e;
            }
            // Continue
        }
        // Reached for an element name that is not an Attributes constant. A normal return is
        // always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class AerodromesOfDestination");
        }
        return result;
    }
}
