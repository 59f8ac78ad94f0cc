/*
 * Converts EHRequestFlightInfo objects to and from a positional binary stream and an XML element
 * tree. initialise creates one AttributeMarshaller per field, mostly by borrowing the type
 * marshaller of another class or enum marshaller. Every other method reads those fields, so
 * initialise has to run before any conversion. The binary form carries no field names, so marshall
 * and unmarshall must visit fields in exactly the same order, and the int tactId is preceded by a
 * boolean presence flag. The XML form writes one named child per set field, and fromXml hands each
 * child to attributeFromXml, which picks the field by element name, so element order does not
 * matter there.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.EHRequestFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRequestLogFlightInfo;
import selveria.cfmu.cua.domain.atfcm.FlightCriticalityIndicator;
import selveria.cfmu.cua.domain.atfcm.FlightId;
import selveria.cfmu.cua.domain.atfcm.StatusYesNo;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

/**
 * Marshaller for class {@link EHRequestFlightInfo}
 */
public class EHRequestFlightInfoMarshaller extends ClassMarshaller {
    /**
     * Shared instance, built as neither abstract nor final; EHRequestInfoMarshaller reaches it
     * through instance.getTypeMarshaller() to marshal its flightInfo field.
     */
    public static final EHRequestFlightInfoMarshaller instance = new EHRequestFlightInfoMarshaller(EHRequestFlightInfo.class, false, false);
    /**
     * Each field marshaller stays null until initialise runs and then serves both the binary and
     * XML paths, except that the XML conversion of tactId calls IntTypeMarshaller.instance
     * directly.
     */
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _flight;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _ades;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _tactId;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _info;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _sitTime;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _suitableForManualImprovement;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _flightCriticalityIndicator;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _requestForDirectImprovement;
    public AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes> _readyToDepart;

    protected EHRequestFlightInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    public void initialise() {
        super.initialise();
        // Class-typed fields take the type marshaller from the other marshaller's static instance
        // at initialise time, so that instance must already be set when this runs.
        _flight = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.FlightIdMarshaller.instance.getTypeMarshaller());
        _ades = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
        // tactId is a primitive int, so its absence is tracked by isTactIdNull rather than by a
        // null reference; see the presence flag in marshall and unmarshall.
        _tactId = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
        _info = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestLogFlightInfoMarshaller.instance.getTypeMarshaller());
        _sitTime = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        // Each of the three StatusYesNo fields gets its own EnumTypeMarshaller, all wrapping the
        // same StatusYesNoMarshaller instance.
        _suitableForManualImprovement = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _flightCriticalityIndicator = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.FlightCriticalityIndicatorMarshaller.instance.getTypeMarshaller());
        _requestForDirectImprovement = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
        _readyToDepart = new AttributeMarshaller<EHRequestFlightInfoMarshaller.Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.StatusYesNoMarshaller.instance));
    }

    /**
     * Constant names are used verbatim as XML element names by toXml and resolved back with
     * valueOf in attributeFromXml. Renaming one changes the XML format, and documents using the
     * old name then fail with "No attribute ..." on that element.
     */
    public enum Attributes {
        flight,
        ades,
        tactId,
        info,
        sitTime,
        suitableForManualImprovement,
        flightCriticalityIndicator,
        requestForDirectImprovement,
        readyToDepart
    };

    /** {@inheritDoc} */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast throws ClassCastException when o is some other type.
        EHRequestFlightInfo value = EHRequestFlightInfo.class.cast(o);
        // This sequence is the binary layout: unmarshall reads the same nine fields back in the
        // same order. Moving, adding or removing a field here without the mirror change there
        // shifts every later field.
        _flight.marshall(value.getFlight(), stream, context);
        _ades.marshall(value.getAdes(), stream, context);
        // The flag is written even when tactId is absent. For a tactId of 42 the stream gets true
        // then 42; for an absent tactId it gets only false and no int.
        boolean notNull = !value.isTactIdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _tactId.marshall(value.getTactId(), stream, context);
        }
        _info.marshall(value.getInfo(), stream, context);
        _sitTime.marshall(value.getSitTime(), stream, context);
        _suitableForManualImprovement.marshall(value.getSuitableForManualImprovement(), stream, context);
        _flightCriticalityIndicator.marshall(value.getFlightCriticalityIndicator(), stream, context);
        _requestForDirectImprovement.marshall(value.getRequestForDirectImprovement(), stream, context);
        _readyToDepart.marshall(value.getReadyToDepart(), stream, context);
    }

    /** {@inheritDoc} */
    public EHRequestFlightInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The new instance is filled by the protected overload below, which can also fill an
        // instance the caller already holds.
        EHRequestFlightInfo value = new EHRequestFlightInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /** 
     * Unmarshall the attributes of the instance from the stream into the
     * specified instance.
     */
    protected void unmarshall(EHRequestFlightInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setFlight((FlightId) _flight.unmarshall(stream, context));
        value.setAdes((String) _ades.unmarshall(stream, context));
        // Mirrors the flag in marshall: when it reads false, no int is consumed and setTactId is
        // not called, so tactId stays in whatever state the new instance was constructed with.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            // unmarshallInt yields the primitive directly, so no cast is needed here, unlike the
            // object fields.
            value.setTactId(_tactId.unmarshallInt(stream, context));
        }
        value.setInfo((EHRequestLogFlightInfo) _info.unmarshall(stream, context));
        value.setSitTime((DateTime) _sitTime.unmarshall(stream, context));
        value.setSuitableForManualImprovement((StatusYesNo) _suitableForManualImprovement.unmarshall(stream, context));
        value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.unmarshall(stream, context));
        value.setRequestForDirectImprovement((StatusYesNo) _requestForDirectImprovement.unmarshall(stream, context));
        value.setReadyToDepart((StatusYesNo) _readyToDepart.unmarshall(stream, context));
    }

    /** {@inheritDoc} */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EHRequestFlightInfo value = EHRequestFlightInfo.class.cast(o);
        // A null field produces no element at all; fromXml then never calls its setter, so the
        // field comes back in its constructed state.
        if (value.getFlight() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.flight.name());
            _flight.toXml(value.getFlight(), stream, context);
            stream.endNode();
        }
        if (value.getAdes() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.ades.name());
            _ades.toXml(value.getAdes(), stream, context);
            stream.endNode();
        }
        if (!value.isTactIdNull()) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.tactId.name());
            // The XML path passes false to IntTypeMarshaller here, and attributeFromXml passes the
            // same false to fromXmlPrimitive when reading it back.
            IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
            stream.endNode();
        }
        if (value.getInfo() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.info.name());
            _info.toXml(value.getInfo(), stream, context);
            stream.endNode();
        }
        if (value.getSitTime() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.sitTime.name());
            _sitTime.toXml(value.getSitTime(), stream, context);
            stream.endNode();
        }
        if (value.getSuitableForManualImprovement() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.suitableForManualImprovement.name());
            _suitableForManualImprovement.toXml(value.getSuitableForManualImprovement(), stream, context);
            stream.endNode();
        }
        if (value.getFlightCriticalityIndicator() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.flightCriticalityIndicator.name());
            _flightCriticalityIndicator.toXml(value.getFlightCriticalityIndicator(), stream, context);
            stream.endNode();
        }
        if (value.getRequestForDirectImprovement() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.requestForDirectImprovement.name());
            _requestForDirectImprovement.toXml(value.getRequestForDirectImprovement(), stream, context);
            stream.endNode();
        }
        if (value.getReadyToDepart() != null) {
            stream.startNode(EHRequestFlightInfoMarshaller.Attributes.readyToDepart.name());
            _readyToDepart.toXml(value.getReadyToDepart(), stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public EHRequestFlightInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EHRequestFlightInfo value = new EHRequestFlightInfo();
        // Each moveDown is paired with a moveUp so the cursor is back on the parent before the
        // next hasMoreChildren check. An element repeated in the document calls its setter again,
        // so the last occurrence wins. An unknown element aborts the whole read with the exception
        // from attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Retrieve the class attribute named from the current node of the stream 
     * into the specified instance.
     * @return <code>true</code> if an attribute has been fetched
     * @throws IllegalArgumentException if the current node does not correspond
     * to any known field of the class.  
     */
    protected boolean attributeFromXml(EHRequestFlightInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // Enum.valueOf matches the node name exactly, case included, and throws
            // IllegalArgumentException when nothing matches, so attribute is still null when the
            // catch is reached.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case flight:
                    value.setFlight((FlightId) _flight.fromXml(stream, context));
                    result = true;
                    break;
                case ades:
                    value.setAdes((String) _ades.fromXml(stream, context));
                    result = true;
                    break;
                case tactId:
                    value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case info:
                    value.setInfo((EHRequestLogFlightInfo) _info.fromXml(stream, context));
                    result = true;
                    break;
                case sitTime:
                    value.setSitTime((DateTime) _sitTime.fromXml(stream, context));
                    result = true;
                    break;
                case suitableForManualImprovement:
                    value.setSuitableForManualImprovement((StatusYesNo) _suitableForManualImprovement.fromXml(stream, context));
                    result = true;
                    break;
                case flightCriticalityIndicator:
                    value.setFlightCriticalityIndicator((FlightCriticalityIndicator) _flightCriticalityIndicator.fromXml(stream, context));
                    result = true;
                    break;
                case requestForDirectImprovement:
                    value.setRequestForDirectImprovement((StatusYesNo) _requestForDirectImprovement.fromXml(stream, context));
                    result = true;
                    break;
                case readyToDepart:
                    value.setReadyToDepart((StatusYesNo) _readyToDepart.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    // don't do anything 
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name was known and the exception came from that
            // field's fromXml or setter, so it propagates unchanged. Otherwise it is swallowed and
            // replaced by the message below.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // result stays false only when the name matched no case. For a child named "foo", valueOf
        // fails, the catch swallows it, and this throws "No attribute foo in class
        // EHRequestFlightInfo". Whenever the method returns, the result is true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHRequestFlightInfo");
        }
        return result;
    }
}
