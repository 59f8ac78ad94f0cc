/*
 * Converts FlightExcludedOrReincludedInRegulation objects to and from a binary stream and an XML
 * tree, covering a flight identifier, an array of regulation strings and a yes/no createProposal
 * value. The three attribute marshallers are assigned only in initialise, so initialise must run
 * before any marshalling method, since every method delegates to them. Binary output writes the
 * three values in a fixed order, and binary input reads them back in that same order. XML writes
 * one child element per non-null attribute, named after the Attributes constants, and reads those
 * elements back in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.FlightExcludedOrReincludedInRegulation;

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
 * <li> {@link selveria.cfmu.cua.domain.atfcm.FlightExcludedOrReincludedInRegulation}
 * </ul>
 *
 * @see selveria.cfmu.cua.domain.atfcm.FlightExcludedOrReincludedInRegulation
 */
public class FlightExcludedOrReincludedInRegulationMarshaller extends ClassMarshaller
{
    ////////////////////////////////////////////////////////
    //
    // CLASS ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    public static final FlightExcludedOrReincludedInRegulationMarshaller instance =
            new FlightExcludedOrReincludedInRegulationMarshaller(FlightExcludedOrReincludedInRegulation.class, false, false);

    ////////////////////////////////////////////////////////
    //
    // ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    /**
     * flight attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _flight;
    /**
     * regulations attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _regulations;
    /**
     * createProposal attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _createProposal;

    /**
     * Attributes enumeration.
     */
    public enum Attributes
    {
        /**
         * Each constant name is used as the XML element name in toXml and is matched by
         * Attributes.valueOf in attributeFromXml. Renaming a constant therefore changes the XML
         * format in both directions.
         */
        flight,
        regulations,
        createProposal
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // Class marshaller
    //--------------------------------------------------------
    //--------------------------------------------------------

    /**
     * Protected constructor used to create the shared instance.
     */
    protected FlightExcludedOrReincludedInRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Passes the described type and false for both the abstract and final flags to
        // ClassMarshaller. The attribute marshallers are built in initialise, not here.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // The flight goes through the type marshaller of the shared FlightIdMarshaller, so its
        // nested fields follow that class's layout. Regulations go through an array marshaller
        // with string elements, and createProposal through an enum marshaller over
        // StatusYesNoMarshaller.
        _flight = new AttributeMarshaller(FlightIdMarshaller.instance.getTypeMarshaller());
        _regulations = new AttributeMarshaller(new ArrayTypeMarshaller(StringTypeMarshaller.instance));
        _createProposal = new AttributeMarshaller(new EnumTypeMarshaller(StatusYesNoMarshaller.instance));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // binary marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException if o is of another type. A null o passes the cast
        // and fails at the first getter.
        final FlightExcludedOrReincludedInRegulation value = FlightExcludedOrReincludedInRegulation.class.cast(o);

        // The binary form carries no field names, so the write order flight, regulations,
        // createProposal must match the read order in the protected unmarshall. Reordering only
        // one side misaligns every field after the change.
        _flight.marshall(value.getFlight(), stream, context);
        _regulations.marshall(value.getRegulations(), stream, context);
        _createProposal.marshall(value.getCreateProposal(), stream, context);
    }

    @Override
    public FlightExcludedOrReincludedInRegulation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh instance from the no-argument constructor is filled by the overload below.
        // Keeping allocation apart from reading lets the fill step also run on an instance created
        // elsewhere.
        final FlightExcludedOrReincludedInRegulation value = new FlightExcludedOrReincludedInRegulation();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightExcludedOrReincludedInRegulation value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context)
    {
        // Each read consumes the next value from the stream, so these calls must stay in the order
        // used by marshall. Each cast relies on the attribute marshaller returning the matching
        // domain type.
        value.setFlight((selveria.cfmu.cua.domain.atfcm.FlightId) _flight.unmarshall(stream, context));
        value.setRegulations((String[])(String[]) _regulations.unmarshall(stream, context));
        value.setCreateProposal((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _createProposal.unmarshall(stream,
                context));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // xml marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        final FlightExcludedOrReincludedInRegulation value = FlightExcludedOrReincludedInRegulation.class.cast(o);

        // Null attributes are left out rather than written as empty elements. When the result is
        // read back, fromXml leaves those fields as the new instance has them.
        if (value.getFlight() != null)
        {
            // The element is opened before the attribute marshaller writes its content and closed
            // right after. This returns the stream to the parent level for the next attribute.
            stream.startNode(Attributes.flight.name());
            _flight.toXml(value.getFlight(), stream, context);
            stream.endNode();
        }
        if (value.getRegulations() != null)
        {
            stream.startNode(Attributes.regulations.name());
            _regulations.toXml(value.getRegulations(), stream, context);
            stream.endNode();
        }
        if (value.getCreateProposal() != null)
        {
            stream.startNode(Attributes.createProposal.name());
            _createProposal.toXml(value.getCreateProposal(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightExcludedOrReincludedInRegulation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final FlightExcludedOrReincludedInRegulation value = new FlightExcludedOrReincludedInRegulation();

        // moveDown and moveUp bracket each child, and attributeFromXml sets one field per child.
        // Element order does not matter, and a repeated element overwrites the value set by an
        // earlier one.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightExcludedOrReincludedInRegulation value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that matches no constant, leaving
            // attribute null. The catch below uses that null to tell an unmatched name apart from
            // a failure inside an attribute marshaller.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case flight:
                    value.setFlight((selveria.cfmu.cua.domain.atfcm.FlightId) _flight.fromXml(stream, context));
                    result = true;
                    break;
                case regulations:
                    value.setRegulations((String[])(String[]) _regulations.fromXml(stream, context));
                    result = true;
                    break;
                case createProposal:
                    value.setCreateProposal((selveria.cfmu.cua.domain.atfcm.StatusYesNo) _createProposal.fromXml(
                            stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A non-null attribute means the name was recognised, so the exception came from
            // reading the value and is passed on unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }

        // result is false here only for an unmatched element name. For example, a child named
        // flightId gives "No attribute flightId in class FlightExcludedOrReincludedInRegulation".
        // Every matched case sets result to true, so the value returned is always true.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class FlightExcludedOrReincludedInRegulation");

        return result;
    }

}
