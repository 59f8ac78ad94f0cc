/*
 * Converts an EventMilitaryInformation to and from a binary stream and XML, field by field.
 * initialise must run first, because it builds the per-field attribute marshallers that every
 * other method uses. In binary form the fields carry no names, so marshall and the protected
 * unmarshall must write and read the same eight fields in the same order. The two flight counts
 * are each preceded by a boolean presence flag. XML form writes each non-null field as a child
 * element named after an Attributes constant. fromXml maps each child element back through
 * attributeFromXml.
 */
package selveria.cfmu.nop.iem.marshaller.event;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.SetTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.nop.iem.event.EventMilitaryInformation;
import selveria.cfmu.portal.iem.StyledText;
import selveria.cfmu.portal.iem.marshaller.StyledTextMarshaller;

import java.util.Set;

/**
 * Marshaller class for EventMilitaryInformation
 * from selveria.cfmu.nop.iem.event package.
 */
public final class EventMilitaryInformationMarshaller
            extends ClassMarshaller {

    /** Singleton instance for concrete type */
    public static final EventMilitaryInformationMarshaller instance = new EventMilitaryInformationMarshaller(EventMilitaryInformation.class, false, true);

    /** Enumeration names for XML attribute names */
    public enum Attributes {
        /**
         * These constant names are the XML element names: toXml writes them with name() and
         * attributeFromXml looks them up with valueOf. Renaming a constant therefore changes the
         * XML format, while the binary form does not use them.
         */
        vfrFlightCount,
        ifrFlightCount,
        usedFlightLevelRanges,
        airspaceReservations,
        cdmFlexibility,
        restrictionsApplying,
        involvedParticipants,
        attachments }

    /**
     * Each field wraps the type marshaller for one property. The fields stay null until initialise
     * assigns them, so no marshalling method may be called before initialise.
     */
    public AttributeMarshaller<Attributes> _vfrFlightCount;
    public AttributeMarshaller<Attributes> _ifrFlightCount;
    public AttributeMarshaller<Attributes> _usedFlightLevelRanges;
    public AttributeMarshaller<Attributes> _airspaceReservations;
    public AttributeMarshaller<Attributes> _cdmFlexibility;
    public AttributeMarshaller<Attributes> _restrictionsApplying;
    public AttributeMarshaller<Attributes> _involvedParticipants;
    public AttributeMarshaller<Attributes> _attachments;

    /**
     * Primitive constructor.
     * @param type class information
     * @param isAbstract whether or not the class is abstract
     * @param isFinal whether or not the class is final
     */
    protected EventMilitaryInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings({"CastToConcreteClass", "unchecked", "JavaDoc"})
    public void initialise() {
        // The superclass initialisation runs before any of this class's field marshallers are
        // built.
        super.initialise();
        // The two flight counts use the int marshaller; their null case is handled by the flags
        // written in marshall, not by these marshallers.
        _vfrFlightCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _ifrFlightCount = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        // Used flight level ranges are a set whose elements go through an enum wrapper around the
        // FlightLevelRangeMarshaller singleton.
        _usedFlightLevelRanges = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(new EnumTypeMarshaller(FlightLevelRangeMarshaller.instance)));
        // The four styled-text properties all reuse the type marshaller taken from the
        // StyledTextMarshaller singleton.
        _airspaceReservations = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _cdmFlexibility = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _restrictionsApplying = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        _involvedParticipants = new AttributeMarshaller<Attributes>(StyledTextMarshaller.instance.getTypeMarshaller());
        // Attachments are a set whose elements use the AttachmentMarshaller singleton's type
        // marshaller.
        _attachments = new AttributeMarshaller<Attributes>(new SetTypeMarshaller(AttachmentMarshaller.instance.getTypeMarshaller()));
    }

    /**
     * Marshall this object to the supplied binary stream.
     * @param o        object to marshall, must be an EventMilitaryInformation
     * @param stream   stream to marshall to
     * @param context  context for marshalling
     * @exception java.lang.ClassCastException if <code>o</code> is not an EventMilitaryInformation
     */
    @SuppressWarnings({"CastToConcreteClass"})
    public void marshall(Object o,
                         BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        EventMilitaryInformation value = EventMilitaryInformation.class.cast(o);
        // Each count is written as a flag followed, only when the flag is true, by the int. For
        // example, with no VFR count and an IFR count of 3, the stream gets false, then true, then
        // 3, and then the six remaining fields.
        boolean notNull = !value.isVfrFlightCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _vfrFlightCount.marshall(value.getVfrFlightCount(), stream, context);
        }
        notNull = !value.isIfrFlightCountNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _ifrFlightCount.marshall(value.getIfrFlightCount(), stream, context);
        }
        // The remaining six fields are written with no presence flag; what a null value produces
        // is left to the attribute marshaller. This order must match the reads in the protected
        // unmarshall exactly.
        _usedFlightLevelRanges.marshall(value.getUsedFlightLevelRanges(), stream, context);
        _airspaceReservations.marshall(value.getAirspaceReservations(), stream, context);
        _cdmFlexibility.marshall(value.getCdmFlexibility(), stream, context);
        _restrictionsApplying.marshall(value.getRestrictionsApplying(), stream, context);
        _involvedParticipants.marshall(value.getInvolvedParticipants(), stream, context);
        _attachments.marshall(value.getAttachments(), stream, context);
    }

    /**
     * Unmarshall a new object from the supplied binary stream.
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    public EventMilitaryInformation unmarshall(BinaryUnmarshaller<?> stream,
                                      UnmarshallingContext context) {
        // Builds a fresh instance and fills it through the protected overload, which reads the
        // fields in place.
        EventMilitaryInformation value = new EventMilitaryInformation();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall into this object from the supplied binary stream.
     * @param value    object to unmarshall into
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    @SuppressWarnings({"CastToConcreteClass"})
    protected void unmarshall(EventMilitaryInformation value,
                         BinaryUnmarshaller<?> stream,
                         UnmarshallingContext context) {
        // When the flag is false, the setter is skipped and no int is read, so the field keeps
        // whatever the new instance already holds.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setVfrFlightCount(_vfrFlightCount.unmarshallInt(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setIfrFlightCount(_ifrFlightCount.unmarshallInt(stream, context));
        }
        // The raw casts rely on the attribute marshallers returning a Set or a StyledText,
        // matching what initialise configured for each field.
        value.setUsedFlightLevelRanges((Set)_usedFlightLevelRanges.unmarshall(stream, context));
        value.setAirspaceReservations((StyledText)_airspaceReservations.unmarshall(stream, context));
        value.setCdmFlexibility((StyledText)_cdmFlexibility.unmarshall(stream, context));
        value.setRestrictionsApplying((StyledText)_restrictionsApplying.unmarshall(stream, context));
        value.setInvolvedParticipants((StyledText)_involvedParticipants.unmarshall(stream, context));
        value.setAttachments((Set)_attachments.unmarshall(stream, context));
    }

    /**
     * Marshall this object to the supplied XML stream.
     * @param o        object to marshall, must be an EventMilitaryInformation
     * @param stream   stream to marshall to
     * @param context  context for marshalling
     * @exception java.lang.ClassCastException if <code>o</code> is not an EventMilitaryInformation
     */
    @SuppressWarnings({"CastToConcreteClass"})
    public void toXml(Object o,
                         XmlMarshaller stream,
                         XmlMarshallingContext context) {
        EventMilitaryInformation value = EventMilitaryInformation.class.cast(o);
        // A count is written only when present, so on reading an absent element simply leaves that
        // count unset. Unlike the binary form, XML needs no flag.
        if (!value.isVfrFlightCountNull()) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.vfrFlightCount.name());
            IntTypeMarshaller.instance.toXml(value.getVfrFlightCount(), false, stream, context);
            stream.endNode();
        }
        if (!value.isIfrFlightCountNull()) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.ifrFlightCount.name());
            IntTypeMarshaller.instance.toXml(value.getIfrFlightCount(), false, stream, context);
            stream.endNode();
        }
        // Each remaining field becomes a child element only when non-null. Its content is written
        // between startNode and endNode by the field's own marshaller.
        if (value.getUsedFlightLevelRanges() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.usedFlightLevelRanges.name());
            _usedFlightLevelRanges.toXml(value.getUsedFlightLevelRanges(), stream, context);
            stream.endNode();
        }
        if (value.getAirspaceReservations() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.airspaceReservations.name());
            _airspaceReservations.toXml(value.getAirspaceReservations(), stream, context);
            stream.endNode();
        }
        if (value.getCdmFlexibility() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.cdmFlexibility.name());
            _cdmFlexibility.toXml(value.getCdmFlexibility(), stream, context);
            stream.endNode();
        }
        if (value.getRestrictionsApplying() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.restrictionsApplying.name());
            _restrictionsApplying.toXml(value.getRestrictionsApplying(), stream, context);
            stream.endNode();
        }
        if (value.getInvolvedParticipants() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.involvedParticipants.name());
            _involvedParticipants.toXml(value.getInvolvedParticipants(), stream, context);
            stream.endNode();
        }
        if (value.getAttachments() != null) {
            stream.startNode(EventMilitaryInformationMarshaller.Attributes.attachments.name());
            _attachments.toXml(value.getAttachments(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Unmarshall a new object from the supplied XML stream.
     * @param stream   stream to unmarshall from
     * @param context  context for marshalling
     */
    public EventMilitaryInformation fromXml(XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context) {
        EventMilitaryInformation value = new EventMilitaryInformation();
        // Each child element is handed to attributeFromXml between moveDown and moveUp. An
        // unrecognised element name throws, so one unknown child aborts the whole parse.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Unmarshall a single attribute from the XML stream.
     * @param value    object instance to set attribute on
     * @param stream    XML node stream
     * @param context  marshalling context
     * @return true if the attribute relates to this class
     * @exception java.lang.IllegalArgumentException if the attribute is unknown to this class
     */
    @SuppressWarnings({"CastToConcreteClass"})
    protected boolean attributeFromXml(EventMilitaryInformation value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // For an unknown name such as "foo", valueOf throws before attribute is assigned. The
            // catch below then sees attribute as null and reports "No attribute foo in class
            // EventMilitaryInformation".
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case vfrFlightCount:
                value.setVfrFlightCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case ifrFlightCount:
                value.setIfrFlightCount(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            case usedFlightLevelRanges:
                value.setUsedFlightLevelRanges((Set)_usedFlightLevelRanges.fromXml(stream, context));
                result = true;
                break;
            case airspaceReservations:
                value.setAirspaceReservations((StyledText)_airspaceReservations.fromXml(stream, context));
                result = true;
                break;
            case cdmFlexibility:
                value.setCdmFlexibility((StyledText)_cdmFlexibility.fromXml(stream, context));
                result = true;
                break;
            case restrictionsApplying:
                value.setRestrictionsApplying((StyledText)_restrictionsApplying.fromXml(stream, context));
                result = true;
                break;
            case involvedParticipants:
                value.setInvolvedParticipants((StyledText)_involvedParticipants.fromXml(stream, context));
                result = true;
                break;
            case attachments:
                value.setAttachments((Set)_attachments.fromXml(stream, context));
                result = true;
                break;
            default: break;
            }
        } catch (IllegalArgumentException e) {
            // A null attribute means the name lookup itself failed.
            if (attribute != null) {
                throw e;
            }
            // An IllegalArgumentException thrown inside a field's own fromXml is rethrown above,
            // so it is passed on to the caller.
            result = false;
        }
        // The method either returns true or throws; it never returns false to its caller.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EventMilitaryInformation");
        }
        return result;
    }
}
