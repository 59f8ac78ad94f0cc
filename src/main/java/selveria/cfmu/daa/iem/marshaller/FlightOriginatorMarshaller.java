/*
 * Converts FlightOriginator objects, which hold three string fields, to and from a binary stream
 * and an XML tree through one shared singleton. The binary form writes the operator designator,
 * the AFTN address and the ANU id in that fixed order with no presence flags, and unmarshall reads
 * them back in the same order. The XML form writes one child element per non-null field, named
 * after its Attributes constant. fromXml dispatches each child element by name through
 * attributeFromXml, in any order. The attribute fields are created in initialise and remain null
 * before it runs.
 */
package selveria.cfmu.daa.iem.marshaller;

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
import selveria.cfmu.daa.iem.FlightOriginator;

/**
 *
 * This class is in charge of marshalling FlightOriginator
 *
 */
public final class FlightOriginatorMarshaller extends ClassMarshaller {

    /**
     * The constructor only records the type and flags, so this instance's attribute fields are
     * unset until initialise is called.
     */
    public static final FlightOriginatorMarshaller instance = new FlightOriginatorMarshaller(FlightOriginator.class, false, true);

    /**
     * The constant names are written as XML element names and parsed back with valueOf, so they
     * define the XML format.
     */
    public enum Attributes {
        aircraftOperatorICAODesignator, originatorAFTNAddress, originatorANUId;
    }

    public AttributeMarshaller<Attributes> _aircraftOperatorICAODesignator;
    public AttributeMarshaller<Attributes> _originatorAFTNAddress;
    public AttributeMarshaller<Attributes> _originatorANUId;

    protected FlightOriginatorMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // All three fields share the string type marshaller, each wrapped in its own attribute
        // marshaller.
        this._aircraftOperatorICAODesignator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._originatorAFTNAddress = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        this._originatorANUId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }


    /**
     * The write order here is the wire format; unmarshall below depends on it field by field.
     */
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        FlightOriginator value = FlightOriginator.class.cast(obj);
        _aircraftOperatorICAODesignator.marshall(value.getAircraftOperatorICAODesignator(), stream, context);
        _originatorAFTNAddress.marshall(value.getOriginatorAFTNAddress(), stream, context);
        _originatorANUId.marshall(value.getOriginatorANUId(), stream, context);
    }


    public FlightOriginator unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        FlightOriginator value = new FlightOriginator();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Must mirror marshall's order exactly, since the stream carries no field names; a swap here
     * would silently assign, for example, the AFTN address to the designator.
     */
    protected void unmarshall(FlightOriginator value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setAircraftOperatorICAODesignator((String) _aircraftOperatorICAODesignator.unmarshall(stream, context));
        value.setOriginatorAFTNAddress((String) _originatorAFTNAddress.unmarshall(stream, context));
        value.setOriginatorANUId((String) _originatorANUId.unmarshall(stream, context));
    }


    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        FlightOriginator value = FlightOriginator.class.cast(obj);
        // A null field writes no element, and fromXml then leaves that field as FlightOriginator's
        // constructor set it.
        if (value.getAircraftOperatorICAODesignator() != null) {
            stream.startNode(Attributes.aircraftOperatorICAODesignator.name());
            _aircraftOperatorICAODesignator.toXml(value.getAircraftOperatorICAODesignator(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorAFTNAddress() != null) {
            stream.startNode(Attributes.originatorAFTNAddress.name());
            _originatorAFTNAddress.toXml(value.getOriginatorAFTNAddress(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorANUId() != null) {
            stream.startNode(Attributes.originatorANUId.name());
            _originatorANUId.toXml(value.getOriginatorANUId(), stream, context);
            stream.endNode();
        }
    }

    public FlightOriginator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        FlightOriginator result = new FlightOriginator();
        // Children are processed as they come, and a repeated element overwrites the value set by
        // an earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(result, stream, context);
            stream.moveUp();
        }

        return result;
    }

    protected boolean attributeFromXml(FlightOriginator value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        FlightOriginatorMarshaller.Attributes attribute = null;
        try {
            // For an unrecognised name valueOf throws before attribute is assigned, so the catch
            // swallows it and the check below reports the element name. Failures after a name has
            // matched are rethrown unchanged.
            attribute = FlightOriginatorMarshaller.Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case aircraftOperatorICAODesignator : {
                    value.setAircraftOperatorICAODesignator((String) _aircraftOperatorICAODesignator.fromXml(stream, context));
                    result = true;
                    break;
                }
                case originatorAFTNAddress : {
                    value.setOriginatorAFTNAddress((String) _originatorAFTNAddress.fromXml(stream, context));
                    result = true;
                    break;
                }
                case originatorANUId : {
                    value.setOriginatorANUId((String) _originatorANUId.fromXml(stream, context));
                    result = true;
                    break;
                }

            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // For an element named foo the message is "No attribute foo in class
            // FlightOriginator"; because of this throw, the method only ever returns true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightOriginator");
        }
        return result;
    }
}
