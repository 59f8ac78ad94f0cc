/*
 * Converts FlightCharacteristic objects, which hold six optional enumerated code fields, to and
 * from a binary stream and an XML tree. initialise builds one enum-backed AttributeMarshaller per
 * field. The binary methods then write and read the fields in one fixed sequence. The XML methods
 * emit one child element per non-null field and route each incoming child by name through the
 * Attributes enum. The shared singleton holds the attribute marshallers as state, so initialise
 * must run before any marshall, unmarshall, toXml or fromXml call, because each of those uses the
 * fields.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightPlanSourceType;
import selveria.cfmu.aixm51.iem.CodeFlightPurposeType;
import selveria.cfmu.aixm51.iem.CodeFlightRuleType;
import selveria.cfmu.aixm51.iem.CodeFlightStatusType;
import selveria.cfmu.aixm51.iem.CodeFlightType;
import selveria.cfmu.aixm51.iem.CodeMilitaryStatusType;
import selveria.cfmu.aixm51.iem.FlightCharacteristic;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class FlightCharacteristicMarshaller extends ClassMarshaller {
    
    /**
     * Single shared instance through which other marshallers reach this one; the two flags
     * describe the type as not abstract and final.
     */
    public static final FlightCharacteristicMarshaller instance =
            new FlightCharacteristicMarshaller(FlightCharacteristic.class, false, true);
    
    protected FlightCharacteristicMarshaller(Class<?> type,
            boolean isAbstract,
            boolean isFinal) {
        super(type,
                isAbstract,
                isFinal);
    }
    
    /**
     * Attribute marshallers for the six fields, each wrapping an EnumTypeMarshaller around the
     * matching code-type marshaller; they stay null until initialise assigns them.
     */
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _military;
    public AttributeMarshaller<Attributes> _purpose;
    public AttributeMarshaller<Attributes> _status;
    public AttributeMarshaller<Attributes> _flightPlanSource;
    public AttributeMarshaller<Attributes> _rule;
    
    @Override
    public void initialise() {
        // Base-class initialisation runs first, before the field marshallers are built.
        super.initialise();
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeFlightTypeMarshaller.instance));
        _military = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeMilitaryStatusTypeMarshaller.instance));
        _purpose =
                new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                        CodeFlightPurposeTypeMarshaller.instance));
        _status = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeFlightStatusTypeMarshaller.instance));
        _flightPlanSource = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeFlightPlanSourceTypeMarshaller.instance));
        _rule = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(
                CodeFlightRuleTypeMarshaller.instance));
    }
    
    /**
     * Constant names serve as the XML element names in toXml and are matched by valueOf in
     * attributeFromXml, so renaming one changes the XML format and stops older documents from
     * parsing.
     */
    public enum Attributes {
        type, military, purpose, status, flightPlanSource, rule
    }
    
    public void marshall(Object o,
            BinaryMarshaller<?> stream,
            MarshallingContext context) {
        FlightCharacteristic value =
                FlightCharacteristic.class.cast(o);
        // The binary form carries no tags: fields go out in this fixed order, type through rule,
        // and unmarshall must read them in the same order, since reordering either side shifts
        // every later field. Every field is passed on even when null, and its encoding is left to
        // the attribute marshaller.
        _type.marshall(value.getType(), stream, context);
        _military.marshall(value.getMilitary(), stream, context);
        _purpose.marshall(value.getPurpose(), stream, context);
        _status.marshall(value.getStatus(), stream, context);
        _flightPlanSource.marshall(value.getFlightPlanSource(), stream, context);
        _rule.marshall(value.getRule(), stream, context);
    }
    
    @Override
    public FlightCharacteristic unmarshall(BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        FlightCharacteristic value =
                new FlightCharacteristic();
        // The protected overload fills an existing object, so the public method only supplies a
        // new instance.
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(FlightCharacteristic value,
            BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        // Each read returns an Object that is cast to the field's code type; if the stream does
        // not line up with what was written, the mismatch can surface here as a
        // ClassCastException.
        value.setType((CodeFlightType)_type.unmarshall(stream, context));
        value.setMilitary((CodeMilitaryStatusType)_military.unmarshall(stream, context));
        value.setPurpose((CodeFlightPurposeType)_purpose.unmarshall(stream, context));
        value.setStatus((CodeFlightStatusType)_status.unmarshall(stream, context));
        value.setFlightPlanSource((CodeFlightPlanSourceType)_flightPlanSource.unmarshall(stream, context));
        value.setRule((CodeFlightRuleType)_rule.unmarshall(stream, context));
    }
    
    public void toXml(Object o,
            XmlMarshaller stream,
            XmlMarshallingContext context) {
        FlightCharacteristic value =
                FlightCharacteristic.class.cast(o);
        // A null field produces no element at all, so fromXml never sets that field. Example: with
        // only status and rule set, the output holds just a status child and then a rule child.
        if (value.getType() != null) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(),
                    stream, context);
            stream.endNode();
        }
        if (value.getMilitary() != null) {
            stream.startNode(Attributes.military.name());
            _military.toXml(value.getMilitary(),
                    stream, context);
            stream.endNode();
        }
        if (value.getPurpose() != null) {
            stream.startNode(Attributes.purpose.name());
            _purpose.toXml(value.getPurpose(),
                    stream, context);
            stream.endNode();
        }
        if (value.getStatus() != null) {
            stream.startNode(Attributes.status.name());
            _status.toXml(value.getStatus(),
                    stream, context);
            stream.endNode();
        }
        if (value.getFlightPlanSource() != null) {
            stream.startNode(Attributes.flightPlanSource.name());
            _flightPlanSource.toXml(value.getFlightPlanSource(),
                    stream, context);
            stream.endNode();
        }
        if (value.getRule() != null) {
            stream.startNode(Attributes.rule.name());
            _rule.toXml(value.getRule(),
                    stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public FlightCharacteristic fromXml(XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        FlightCharacteristic value =
                new FlightCharacteristic();
        // Child order does not matter because each child is routed by name; a repeated element
        // calls the setter again, so the last one wins. moveDown and moveUp must stay paired so
        // the cursor is back on the parent before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(FlightCharacteristic value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name with no constant, and the empty
            // catch turns that into the "No attribute" message. An IllegalArgumentException raised
            // inside an attribute's own fromXml is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((CodeFlightType)_type.fromXml(stream, context));
                    result = true;
                    break;
                case military:
                    value.setMilitary((CodeMilitaryStatusType)_military.fromXml(stream, context));
                    result = true;
                    break;
                case purpose:
                    value.setPurpose((CodeFlightPurposeType)_purpose.fromXml(stream, context));
                    result = true;
                    break;
                case status:
                    value.setStatus((CodeFlightStatusType)_status.fromXml(stream, context));
                    result = true;
                    break;
                case flightPlanSource:
                    value.setFlightPlanSource((CodeFlightPlanSourceType)_flightPlanSource.fromXml(stream, context));
                    result = true;
                    break;
                case rule:
                    value.setRule((CodeFlightRuleType)_rule.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from the field
            // parser and is rethrown unchanged; a null attribute means the name was unknown.
            if (attribute != null) {
                throw e;
            }
        }
        // Result is false here only for an unknown name; for example, an element called speed
        // gives "No attribute speed in class FlightCharacteristic".
        if (!result) {
            throw new IllegalArgumentException(
                    "No attribute " + stream.getNodeName() +
                    " in class FlightCharacteristic");
        }
        return result;
    }
    
}
