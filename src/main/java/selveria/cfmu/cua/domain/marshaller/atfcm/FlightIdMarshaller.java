/*
 * Converts FlightId values, made of the strings aircraftId and adep plus an iobt DateTime, to and
 * from binary and XML form. Its type marshaller is also used for the flight attribute of
 * FlightExcludedOrReincludedInRegulationMarshaller, so changing this layout changes that class's
 * encodings too. initialise assigns the three attribute marshallers that every marshalling method
 * uses. The binary form writes the values in a fixed order, and XML writes one named element per
 * non-null value.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlightId;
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
 * <li> {@link selveria.cfmu.cua.domain.atfcm.FlightId}
 * </ul>
 *
 * @see selveria.cfmu.cua.domain.atfcm.FlightId
 */
public class FlightIdMarshaller extends ClassMarshaller
{
    ////////////////////////////////////////////////////////
    //
    // CLASS ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    public static final FlightIdMarshaller instance = new FlightIdMarshaller(FlightId.class, false, false);

    ////////////////////////////////////////////////////////
    //
    // ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    /**
     * aircraftId attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _aircraftId;
    /**
     * adep attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _adep;
    /**
     * iobt attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _iobt;

    /**
     * Attributes enumeration.
     */
    public enum Attributes
    {
        /**
         * These names are written as XML element names and matched back by valueOf, so they form
         * part of the XML format.
         */
        aircraftId,
        adep,
        iobt
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // Class marshaller
    //--------------------------------------------------------
    //--------------------------------------------------------

    /**
     * Protected constructor used to create the shared instance.
     */
    protected FlightIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Passes the type and false for both flags to ClassMarshaller. The attribute marshallers
        // are created later, in initialise.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // aircraftId and adep share the single StringTypeMarshaller instance, and iobt uses the
        // type marshaller of the shared DateTimeMarshaller.
        _aircraftId = new AttributeMarshaller(StringTypeMarshaller.instance);
        _adep = new AttributeMarshaller(StringTypeMarshaller.instance);
        _iobt = new AttributeMarshaller(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // binary marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for a different type. A null o fails at the first
        // getter instead.
        final FlightId value = FlightId.class.cast(o);

        // This write order aircraftId, adep, iobt is the whole binary layout, and the protected
        // unmarshall reads it back position by position.
        _aircraftId.marshall(value.getAircraftId(), stream, context);
        _adep.marshall(value.getAdep(), stream, context);
        _iobt.marshall(value.getIobt(), stream, context);
    }

    @Override
    public FlightId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // An empty FlightId from the no-argument constructor is populated by the overload below.
        final FlightId value = new FlightId();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // aircraftId and adep are both strings, so swapping these two reads would compile yet
        // silently exchange the values. The order must mirror marshall.
        value.setAircraftId((String) _aircraftId.unmarshall(stream, context));
        value.setAdep((String) _adep.unmarshall(stream, context));
        value.setIobt((selveria.cfmu.cua.domain.DateTime) _iobt.unmarshall(stream, context));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // xml marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        final FlightId value = FlightId.class.cast(o);

        // Null values produce no element at all. A FlightId with only aircraftId set yields a
        // single aircraftId child, and reading it back leaves adep and iobt unset.
        if (value.getAircraftId() != null)
        {
            stream.startNode(Attributes.aircraftId.name());
            _aircraftId.toXml(value.getAircraftId(), stream, context);
            stream.endNode();
        }
        if (value.getAdep() != null)
        {
            stream.startNode(Attributes.adep.name());
            _adep.toXml(value.getAdep(), stream, context);
            stream.endNode();
        }
        if (value.getIobt() != null)
        {
            stream.startNode(Attributes.iobt.name());
            _iobt.toXml(value.getIobt(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final FlightId value = new FlightId();

        // Each child is processed between moveDown and moveUp. Any order is accepted, and a
        // duplicated element overwrites the earlier value.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightId value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unmatched node name makes valueOf throw IllegalArgumentException while attribute
            // is still null.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case aircraftId:
                    value.setAircraftId((String) _aircraftId.fromXml(stream, context));
                    result = true;
                    break;
                case adep:
                    value.setAdep((String) _adep.fromXml(stream, context));
                    result = true;
                    break;
                case iobt:
                    value.setIobt((selveria.cfmu.cua.domain.DateTime) _iobt.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A recognised name means the exception was raised while reading the value, so it is
            // propagated as is.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }

        // Reached only for an unmatched name. For example, a child named adès gives "No attribute
        // adès in class FlightId". Otherwise result is true, which is the value always returned.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightId");

        return result;
    }

}
