/*
 * Converts FlightModelComparison objects, which hold two DeltaEntry values, to and from binary and
 * XML form. Both entries are encoded through the type marshaller of the shared
 * DeltaEntryMarshaller, so they share one encoding and are told apart only by position in binary
 * form and by element name in XML. initialise assigns the two attribute marshallers that every
 * marshalling method delegates to, so it must run first. XML omits null entries and accepts the
 * elements in any order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.FlightModelComparison;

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
 * <li> {@link selveria.cfmu.cua.domain.atfcm.FlightModelComparison}
 * </ul>
 *
 * @see selveria.cfmu.cua.domain.atfcm.FlightModelComparison
 */
public class FlightModelComparisonMarshaller extends ClassMarshaller
{
    ////////////////////////////////////////////////////////
    //
    // CLASS ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    public static final FlightModelComparisonMarshaller instance =
            new FlightModelComparisonMarshaller(FlightModelComparison.class, false, false);

    ////////////////////////////////////////////////////////
    //
    // ATTRIBUTES
    //
    ////////////////////////////////////////////////////////

    /**
     * firstDeltaEntry attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _firstDeltaEntry;
    /**
     * secondDeltaEntry attribute marshaller.
     */
    public AttributeMarshaller<Attributes> _secondDeltaEntry;

    /**
     * Attributes enumeration.
     */
    public enum Attributes
    {
        /**
         * Each constant name is the XML element name for that entry, so renaming one changes the
         * XML that is written and accepted.
         */
        firstDeltaEntry,
        secondDeltaEntry
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // Class marshaller
    //--------------------------------------------------------
    //--------------------------------------------------------

    /**
     * Protected constructor used to create the shared instance.
     */
    protected FlightModelComparisonMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        // Passes the type and false for both flags to ClassMarshaller. The attribute marshallers
        // stay null until initialise.
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Both attributes get their own AttributeMarshaller around the same DeltaEntry type
        // marshaller, so the two entries are encoded identically.
        _firstDeltaEntry = new AttributeMarshaller(DeltaEntryMarshaller.instance.getTypeMarshaller());
        _secondDeltaEntry = new AttributeMarshaller(DeltaEntryMarshaller.instance.getTypeMarshaller());
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // binary marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Class.cast throws ClassCastException for another type. A null o fails at
        // getFirstDeltaEntry.
        final FlightModelComparison value = FlightModelComparison.class.cast(o);

        // The first entry must be written before the second, because the protected unmarshall
        // assigns the values by position.
        _firstDeltaEntry.marshall(value.getFirstDeltaEntry(), stream, context);
        _secondDeltaEntry.marshall(value.getSecondDeltaEntry(), stream, context);
    }

    @Override
    public FlightModelComparison unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh object from the no-argument constructor is filled by the overload below.
        final FlightModelComparison value = new FlightModelComparison();

        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(FlightModelComparison value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Both reads return a DeltaEntry, so swapping them would compile and silently exchange the
        // first and second entries. The order must match marshall.
        value.setFirstDeltaEntry((selveria.cfmu.cua.domain.atfcm.DeltaEntry) _firstDeltaEntry
                .unmarshall(stream, context));
        value.setSecondDeltaEntry((selveria.cfmu.cua.domain.atfcm.DeltaEntry) _secondDeltaEntry.unmarshall(stream,
                context));
    }

    //--------------------------------------------------------
    //--------------------------------------------------------
    // xml marshalling
    //--------------------------------------------------------
    //--------------------------------------------------------

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        final FlightModelComparison value = FlightModelComparison.class.cast(o);

        // Each entry is written only when non-null. If the first entry is null, only a
        // secondDeltaEntry element is written, and reading it back leaves the first entry unset.
        if (value.getFirstDeltaEntry() != null)
        {
            // The element name, not the position, is what tells the two identically encoded
            // entries apart on the reading side.
            stream.startNode(Attributes.firstDeltaEntry.name());
            _firstDeltaEntry.toXml(value.getFirstDeltaEntry(), stream, context);
            stream.endNode();
        }
        if (value.getSecondDeltaEntry() != null)
        {
            stream.startNode(Attributes.secondDeltaEntry.name());
            _secondDeltaEntry.toXml(value.getSecondDeltaEntry(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightModelComparison fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        final FlightModelComparison value = new FlightModelComparison();

        // Children are read one at a time between moveDown and moveUp. Their order does not
        // matter, and a repeated element overwrites the earlier entry.
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(FlightModelComparison value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unmatched name before attribute is
            // assigned, and the catch uses that null to report it below.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute)
            {
                case firstDeltaEntry:
                    value.setFirstDeltaEntry((selveria.cfmu.cua.domain.atfcm.DeltaEntry) _firstDeltaEntry.fromXml(
                            stream, context));
                    result = true;
                    break;
                case secondDeltaEntry:
                    value.setSecondDeltaEntry((selveria.cfmu.cua.domain.atfcm.DeltaEntry) _secondDeltaEntry
                            .fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // With a recognised name, the exception came from the DeltaEntry marshaller and is
            // rethrown unchanged.
            if (attribute != null)
            {
                throw e;
            }
            // unknown node name, reported below
        }

        // Only an unmatched name reaches this throw. For example, a child named thirdDeltaEntry
        // gives "No attribute thirdDeltaEntry in class FlightModelComparison". Both matched cases
        // set result to true, so the value returned is always true.
        if (!result)
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class FlightModelComparison");

        return result;
    }

}
