/*
 * Converts EHRequestInfo objects to and from a positional binary stream and an XML element tree,
 * following the same pattern as the flight-info marshaller. Two fields are composite: flightInfo
 * is handled by EHRequestFlightInfoMarshaller's type marshaller, so a whole flight record is
 * embedded at that position in either format, and ehRequestLogs goes through an
 * ArrayTypeMarshaller over EHRequestLog elements. initialise must run before any conversion,
 * because every method uses the field marshallers it creates. The only int field,
 * avgDelayThreshold, comes last in the binary form behind a boolean presence flag; in XML it is
 * simply omitted when unset.
 */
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
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.EHLockDetails;
import selveria.cfmu.cua.domain.atfcm.EHRequest;
import selveria.cfmu.cua.domain.atfcm.EHRequestFlightInfo;
import selveria.cfmu.cua.domain.atfcm.EHRequestInfo;
import selveria.cfmu.cua.domain.atfcm.EHRequestLog;
import selveria.cfmu.cua.domain.atfcm.EHRequestType;
import selveria.cfmu.cua.domain.atfcm.EHUserDetails;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;

/**
 * Marshaller for class {@link EHRequestInfo}
 */
public class EHRequestInfoMarshaller extends ClassMarshaller {
    /**
     * Shared instance, built as neither abstract nor final; the conversion methods work only once
     * initialise has filled the field marshallers below.
     */
    public static final EHRequestInfoMarshaller instance = new EHRequestInfoMarshaller(EHRequestInfo.class, false, false);
    /**
     * Ten field marshallers, one per Attributes constant, each null until initialise assigns it.
     */
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _ehRequest;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _requestType;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _originator;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _originatorDetails;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _creationTime;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _lastModificationTime;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _lockDetails;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _ehRequestLogs;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _flightInfo;
    public AttributeMarshaller<EHRequestInfoMarshaller.Attributes> _avgDelayThreshold;

    protected EHRequestInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /** {@inheritDoc} */
    public void initialise() {
        super.initialise();
        // Class-typed fields take the type marshaller of the corresponding marshaller's static
        // instance, so those instances have to exist before this runs.
        _ehRequest = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestMarshaller.instance.getTypeMarshaller());
        _requestType = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(new EnumTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestTypeMarshaller.instance));
        _originator = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(StringTypeMarshaller.instance);
        _originatorDetails = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHUserDetailsMarshaller.instance.getTypeMarshaller());
        // creationTime and lastModificationTime each get their own AttributeMarshaller around a
        // DateAndHms type marshaller.
        _creationTime = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _lastModificationTime = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _lockDetails = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHLockDetailsMarshaller.instance.getTypeMarshaller());
        // ArrayTypeMarshaller wraps the per-element EHRequestLog marshaller, so the whole log
        // array is written and read as one field value.
        _ehRequestLogs = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(new ArrayTypeMarshaller(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestLogMarshaller.instance.getTypeMarshaller()));
        // The nested flight record is marshalled by EHRequestFlightInfoMarshaller, so any change
        // to that class's binary order also changes the bytes written here.
        _flightInfo = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(selveria.cfmu.cua.domain.marshaller.atfcm.EHRequestFlightInfoMarshaller.instance.getTypeMarshaller());
        // avgDelayThreshold is an int whose absence is reported by isAvgDelayThresholdNull, not by
        // a null reference.
        _avgDelayThreshold = new AttributeMarshaller<EHRequestInfoMarshaller.Attributes>(IntTypeMarshaller.instance);
    }

    /**
     * Each constant name is written as an XML element name by toXml and matched by valueOf in
     * attributeFromXml. Renaming one breaks reading of XML written with the old name.
     */
    public enum Attributes {
        ehRequest,
        requestType,
        originator,
        originatorDetails,
        creationTime,
        lastModificationTime,
        lockDetails,
        ehRequestLogs,
        flightInfo,
        avgDelayThreshold
    };

    /** {@inheritDoc} */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Class.cast rejects anything that is not an EHRequestInfo with ClassCastException.
        EHRequestInfo value = EHRequestInfo.class.cast(o);
        // Field order here defines the binary layout and is read back in the same order by
        // unmarshall. The nested flightInfo bytes sit between the log array and the
        // avgDelayThreshold flag.
        _ehRequest.marshall(value.getEhRequest(), stream, context);
        _requestType.marshall(value.getRequestType(), stream, context);
        _originator.marshall(value.getOriginator(), stream, context);
        _originatorDetails.marshall(value.getOriginatorDetails(), stream, context);
        _creationTime.marshall(value.getCreationTime(), stream, context);
        _lastModificationTime.marshall(value.getLastModificationTime(), stream, context);
        _lockDetails.marshall(value.getLockDetails(), stream, context);
        _ehRequestLogs.marshall(value.getEhRequestLogs(), stream, context);
        _flightInfo.marshall(value.getFlightInfo(), stream, context);
        // The presence flag is the last thing written. An absent threshold ends the record with
        // false; a threshold of 15 ends it with true followed by 15.
        boolean notNull = !value.isAvgDelayThresholdNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _avgDelayThreshold.marshall(value.getAvgDelayThreshold(), stream, context);
        }
    }

    /** {@inheritDoc} */
    public EHRequestInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty EHRequestInfo and lets the protected overload fill it field by field.
        EHRequestInfo value = new EHRequestInfo();
        unmarshall(value, stream, context);
        return value;
    }

    /** 
     * Unmarshall the attributes of the instance from the stream into the
     * specified instance.
     */
    protected void unmarshall(EHRequestInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads must follow marshall's order exactly, because nothing in the stream names the
        // fields.
        value.setEhRequest((EHRequest) _ehRequest.unmarshall(stream, context));
        value.setRequestType((EHRequestType) _requestType.unmarshall(stream, context));
        value.setOriginator((String) _originator.unmarshall(stream, context));
        value.setOriginatorDetails((EHUserDetails) _originatorDetails.unmarshall(stream, context));
        value.setCreationTime((DateAndHms) _creationTime.unmarshall(stream, context));
        value.setLastModificationTime((DateAndHms) _lastModificationTime.unmarshall(stream, context));
        value.setLockDetails((EHLockDetails) _lockDetails.unmarshall(stream, context));
        // The cast requires the array marshaller to return an array assignable to EHRequestLog[];
        // any other array type fails here with ClassCastException.
        value.setEhRequestLogs((EHRequestLog[]) _ehRequestLogs.unmarshall(stream, context));
        value.setFlightInfo((EHRequestFlightInfo) _flightInfo.unmarshall(stream, context));
        // If the flag is false, nothing more is read and setAvgDelayThreshold is skipped, leaving
        // the constructed default in place.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setAvgDelayThreshold(_avgDelayThreshold.unmarshallInt(stream, context));
        }
    }

    /** {@inheritDoc} */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        // Null fields get no element. For avgDelayThreshold, absence is tested with
        // isAvgDelayThresholdNull instead.
        EHRequestInfo value = EHRequestInfo.class.cast(o);
        if (value.getEhRequest() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.ehRequest.name());
            _ehRequest.toXml(value.getEhRequest(), stream, context);
            stream.endNode();
        }
        if (value.getRequestType() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.requestType.name());
            _requestType.toXml(value.getRequestType(), stream, context);
            stream.endNode();
        }
        if (value.getOriginator() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.originator.name());
            _originator.toXml(value.getOriginator(), stream, context);
            stream.endNode();
        }
        if (value.getOriginatorDetails() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.originatorDetails.name());
            _originatorDetails.toXml(value.getOriginatorDetails(), stream, context);
            stream.endNode();
        }
        if (value.getCreationTime() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.creationTime.name());
            _creationTime.toXml(value.getCreationTime(), stream, context);
            stream.endNode();
        }
        if (value.getLastModificationTime() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.lastModificationTime.name());
            _lastModificationTime.toXml(value.getLastModificationTime(), stream, context);
            stream.endNode();
        }
        if (value.getLockDetails() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.lockDetails.name());
            _lockDetails.toXml(value.getLockDetails(), stream, context);
            stream.endNode();
        }
        // A null log array writes no element, while an empty non-null array still writes an
        // ehRequestLogs element holding whatever the array marshaller emits for zero entries, so
        // the two cases are not written the same way.
        if (value.getEhRequestLogs() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.ehRequestLogs.name());
            _ehRequestLogs.toXml(value.getEhRequestLogs(), stream, context);
            stream.endNode();
        }
        if (value.getFlightInfo() != null) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.flightInfo.name());
            _flightInfo.toXml(value.getFlightInfo(), stream, context);
            stream.endNode();
        }
        if (!value.isAvgDelayThresholdNull()) {
            stream.startNode(EHRequestInfoMarshaller.Attributes.avgDelayThreshold.name());
            // Written with IntTypeMarshaller.instance and the flag false, matched by
            // fromXmlPrimitive(false, ...) when read back.
            IntTypeMarshaller.instance.toXml(value.getAvgDelayThreshold(), false, stream, context);
            stream.endNode();
        }
    }

    /** {@inheritDoc} */
    public EHRequestInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EHRequestInfo value = new EHRequestInfo();
        // Children are read in document order and may appear in any order. A repeated element
        // overwrites the earlier value, and missing ones leave their fields as constructed.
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
    protected boolean attributeFromXml(EHRequestInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // A node name that is not one of the ten constants makes valueOf throw before
            // attribute is assigned.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case ehRequest:
                    value.setEhRequest((EHRequest) _ehRequest.fromXml(stream, context));
                    result = true;
                    break;
                case requestType:
                    value.setRequestType((EHRequestType) _requestType.fromXml(stream, context));
                    result = true;
                    break;
                case originator:
                    value.setOriginator((String) _originator.fromXml(stream, context));
                    result = true;
                    break;
                case originatorDetails:
                    value.setOriginatorDetails((EHUserDetails) _originatorDetails.fromXml(stream, context));
                    result = true;
                    break;
                case creationTime:
                    value.setCreationTime((DateAndHms) _creationTime.fromXml(stream, context));
                    result = true;
                    break;
                case lastModificationTime:
                    value.setLastModificationTime((DateAndHms) _lastModificationTime.fromXml(stream, context));
                    result = true;
                    break;
                case lockDetails:
                    value.setLockDetails((EHLockDetails) _lockDetails.fromXml(stream, context));
                    result = true;
                    break;
                case ehRequestLogs:
                    // Same cast requirement as the binary path: the array marshaller's fromXml
                    // must return an EHRequestLog[].
                    value.setEhRequestLogs((EHRequestLog[])_ehRequestLogs.fromXml(stream, context));
                    result = true;
                    break;
                case flightInfo:
                    value.setFlightInfo((EHRequestFlightInfo) _flightInfo.fromXml(stream, context));
                    result = true;
                    break;
                case avgDelayThreshold:
                    value.setAvgDelayThreshold(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                default:
                    // don't do anything 
            }
        } catch (IllegalArgumentException e) {
            // Only errors raised after the name resolved, such as one thrown by a field's fromXml
            // or setter, are rethrown, so the caller sees that failure rather than a misleading
            // "No attribute" message.
            if (attribute != null) {
                throw e;
            }
            // unknown node name, reported below
        }
        // Reached with result false only for unknown names; for an element "avgDelay" the message
        // is "No attribute avgDelay in class EHRequestInfo". A normal return is always true.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EHRequestInfo");
        }
        return result;
    }
}
