/*
 * Converts FlightHistoryEntry objects to and from binary and XML form, covering an event type, its
 * time, a resulting flight state, a resultingOBD time and the two yes/no values efdSent and
 * fumSent. initialise assigns the six attribute marshallers that the marshall, unmarshall, toXml
 * and fromXml paths all delegate to, so it must run before any of them. The binary layout is the
 * six values in a fixed order with no names. The XML layout is one named child element per
 * non-null value, which can be read back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

//-----------------------------------------------------
//-----------------------------------------------------
//
// C L A S S    M A R S H A L L E R
//
//-----------------------------------------------------
//-----------------------------------------------------

/***
 *
 *
 * This class can be used to marshall/unmarshall:
 * <ul>
 * <li> {@link selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry}
 * </ul>
 *
 * @see selveria.cfmu.cua.domain.atfcm.FlightHistoryEntry
 */
public class FlightHistoryEntryMarshaller extends ClassMarshaller
{
    ////////////////////////////////////////////////////////
    //
    // CLASS ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    public static final FlightHistoryEntryMarshaller instance =
            new FlightHistoryEntryMarshaller(FlightHistoryEntry.class, false, false);

    ////////////////////////////////////////////////////////
    //
    // ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    /**
     * eventType attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _eventType;
    /**
     * eventTime attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _eventTime;
    /**
     * resultingState attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _resultingState;
    /**
     * resultingOBD attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _resultingOBD;
    /**
     * efdSent attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _efdSent;
    /**
     * fumSent attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _fumSent;

    /**
     * Attributes enumeration.
     */
    public enum Attributes
    {
        /**
         * The constant names double as XML element names on both the writing and reading side, so
         * renaming one, for example resultingOBD, breaks reading of XML written under the old
         * name.
         */
        eventType,
        eventTime,
        resultingState,
        resultingOBD,
        efdSent,
        fumSent
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // Class marshaller
    //--------------------------------------------------------
    //--------------------------------------------------------

    /**
     * Protected constructor used to create the shared instance.
     */
    protected FlightHistoryEntryMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Hands the type and the two false flags to ClassMarshaller. The six attribute fields stay
        // null until initialise runs.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // eventType, resultingState, efdSent and fumSent wrap enum marshallers; efdSent and
        // fumSent both use StatusYesNoMarshaller. eventTime and resultingOBD both reuse the type
        // marshaller of the shared DateTimeMarshaller. Each attribute still gets its own
        // AttributeMarshaller object.
        _eventType = new AttributeMarshaller(new EnumTypeMarshaller(EventTypeMarshaller.instance));
        _eventTime = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _resultingState = new AttributeMarshaller(new EnumTypeMarshaller(FlightStateMarshaller.instance));
        _resultingOBD = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
        _efdSent = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
        _fumSent = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // binary marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast rejects any other type with ClassCastException. A null o gets through the
        // cast and fails at getEventType.
        final FlightHistoryEntry value = FlightHistoryEntry.class.cast(o);

        // The six writes define the binary layout, position by position. The protected unmarshall
        // must read them in exactly this sequence.
        _eventType.marshall(value.getEventType(), stream, context);
        _eventTime.marshall(value.getEventTime(), stream, context);
        _resultingState.marshall(value.getResultingState(), stream, context);
        _resultingOBD.marshall(value.getResultingOBD(), stream, context);
        _efdSent.marshall(value.getEfdSent(), stream, context);
        _fumSent.marshall(value.getFumSent(), stream, context);
    }

    @Override
    public FlightHistoryEntry unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The object comes from the no-argument constructor, and all six fields are then assigned
        // by the overload below.
        final FlightHistoryEntry value = new FlightHistoryEntry();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightHistoryEntry value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Swapping the eventTime and resultingOBD reads would still compile, because both are
        // DateTime. It would silently exchange the two times, and the same holds for efdSent and
        // fumSent. This order must therefore be kept in step with marshall by inspection.
        value.setEventType((selveria.cfmu.cua.domain.atfcm.EventType) _eventType.unmarshall(stream, context));
        value.setEventTime((selveria.cfmu.cua.domain.DateTime) _eventTime.unmarshall(stream, context));
        value.setResultingState((selveria.cfmu.cua.domain.atfcm.FlightState) _resultingState
                .unmarshall(stream, context));
        value.setResultingOBD((selveria.cfmu.cua.domain.DateTime) _resultingOBD.unmarshall(stream, context));
        value.setEfdSent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _efdSent.unmarshall(stream, context));
        value.setFumSent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _fumSent.unmarshall(stream, context));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // xml marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        final FlightHistoryEntry value = FlightHistoryEntry.class.cast(o);

        // Each attribute is written only when its getter returns non-null. An entry with only
        // eventType set produces a single eventType child, and reading it back leaves the other
        // five fields unset.
        if (value.getEventType() != null)
        {
            // Wrapping each value in an element named after its constant is what lets
            // attributeFromXml pick the right field without relying on position.
            stream.startNode(Attributes.eventType.name());
            _eventType.toXml(value.getEventType(), stream, context);
            stream.endNode();
        }
        if (value.getEventTime() != null)
        {
            stream.startNode(Attributes.eventTime.name());
            _eventTime.toXml(value.getEventTime(), stream, context);
            stream.endNode();
        }
        if (value.getResultingState() != null)
        {
            stream.startNode(Attributes.resultingState.name());
            _resultingState.toXml(value.getResultingState(), stream, context);
            stream.endNode();
        }
        if (value.getResultingOBD() != null)
        {
            stream.startNode(Attributes.resultingOBD.name());
            _resultingOBD.toXml(value.getResultingOBD(), stream, context);
            stream.endNode();
        }
        if (value.getEfdSent() != null)
        {
            stream.startNode(Attributes.efdSent.name());
            _efdSent.toXml(value.getEfdSent(), stream, context);
            stream.endNode();
        }
        if (value.getFumSent() != null)
        {
            stream.startNode(Attributes.fumSent.name());
            _fumSent.toXml(value.getFumSent(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightHistoryEntry fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final FlightHistoryEntry value = new FlightHistoryEntry();

        // Each child element is handled in isolation between moveDown and moveUp. Children may
        // appear in any order, and a repeated one overwrites the earlier value through its setter.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightHistoryEntry value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // A node name with no matching constant makes valueOf throw before attribute is
            // assigned. That null attribute is what the catch below checks.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case eventType:
                    value.setEventType((selveria.cfmu.cua.domain.atfcm.EventType) _eventType.fromXml(stream,
                            context));
                    result = true;
                    break;
                case eventTime:
                    value.setEventTime((selveria.cfmu.cua.domain.DateTime) _eventTime.fromXml(stream, context));
                    result = true;
                    break;
                case resultingState:
                    value.setResultingState((selveria.cfmu.cua.domain.atfcm.FlightState) _resultingState.fromXml(
                            stream, context));
                    result = true;
                    break;
                case resultingOBD:
                    value.setResultingOBD((selveria.cfmu.cua.domain.DateTime) _resultingOBD.fromXml(stream, context));
                    result = true;
                    break;
                case efdSent:
                    value.setEfdSent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _efdSent.fromXml(stream, context));
                    result = true;
                    break;
                case fumSent:
                    value.setFumSent((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _fumSent.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // When the name was recognised, any IllegalArgumentException comes from the attribute
            // marshaller and is rethrown unchanged rather than reported as an unmatched name.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }

        // Only an unmatched element name gets here. For example, a child named eventDate produces
        // "No attribute eventDate in class FlightHistoryEntry".
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightHistoryEntry");

        // Every matched case sets result to true and every other path throws, so a normal return
        // is always true.
        return result;
    }

}
