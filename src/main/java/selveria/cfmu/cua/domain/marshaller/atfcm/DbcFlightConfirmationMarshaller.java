/*
 * Marshals DbcFlightConfirmation, a QueryMarshaller subtype that adds an optional originator and a
 * CasFlightConfirmationMessage flight command, in both binary and XML form. The singleton becomes
 * usable only after initialise, which creates the two attribute marshallers from the singletons of
 * the marshallers for those types. The binary path writes and reads the inherited part first, then
 * the originator, then the flight command, always in this order. The XML path sends every child
 * element through attributeFromXml, which sets one of the two fields, lets the superclass handle
 * the name, or fails.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.CasFlightConfirmationMessage;
import selveria.cfmu.cua.domain.atfcm.DbcFlightConfirmation;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

/** DbcFlightConfirmationMarshaller marshaller for class DbcFlightConfirmation. */
public class DbcFlightConfirmationMarshaller extends QueryMarshaller
{
    /** instance */
    public static final DbcFlightConfirmationMarshaller instance = new DbcFlightConfirmationMarshaller(DbcFlightConfirmation.class, false, false);

    /**
     * These names are the XML element names for the two fields, both when writing and when looking
     * a name up with valueOf.
     */
    public enum Attributes
    {
        optionalOriginator,
        flightCommand;
    };

    /** optionalOriginator attribute marshaller */
    public AttributeMarshaller<Attributes> _optionalOriginator;
    /** flightCommand attribute marshaller */
    public AttributeMarshaller<Attributes> _flightCommand;

    /** Constructor */
    protected DbcFlightConfirmationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#initialise()
    */
    @Override
    public void initialise()
    {
        // The superclass must finish its own setup first; the two fields below remain null until
        // this method runs, and every conversion uses them.
        super.initialise();
        _optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
        // The flight command uses CasFlightConfirmationMessageMarshaller's type marshaller, so its
        // format follows that class.
        _flightCommand = new AttributeMarshaller<Attributes>(CasFlightConfirmationMessageMarshaller.instance.getTypeMarshaller());

    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Writes the inherited part first, then the two fields in the same order the protected
        // unmarshall reads them.
        super.marshall(o, stream, context);
        DbcFlightConfirmation value = DbcFlightConfirmation.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _flightCommand.marshall(value.getFlightCommand(), stream, context);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    @Override
    public DbcFlightConfirmation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbcFlightConfirmation value = new DbcFlightConfirmation();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshall value */
    protected void unmarshall(DbcFlightConfirmation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // The read order must match marshall exactly: superclass part, originator, flight command.
        super.unmarshall(value, stream, context);
        value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
        value.setFlightCommand((CasFlightConfirmationMessage) _flightCommand.unmarshall(stream, context));
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbcFlightConfirmation value = DbcFlightConfirmation.class.cast(o);
        // A null field produces no element, so the XML carries only the fields that are set.
        if (value.getOptionalOriginator() != null)
        {
            stream.startNode(Attributes.optionalOriginator.name());
            _optionalOriginator.toXml(value.getOptionalOriginator(), stream, context);
            stream.endNode();
        }
        if (value.getFlightCommand() != null)
        {
            stream.startNode(Attributes.flightCommand.name());
            _flightCommand.toXml(value.getFlightCommand(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
    */
    @Override
    public DbcFlightConfirmation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // A new instance is filled from the child elements; inherited fields are handled through
        // the superclass fallback in attributeFromXml, not through super.fromXml.
        DbcFlightConfirmation value = new DbcFlightConfirmation();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            // The return value can be ignored because any element that is not placed throws
            // instead of returning false.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /** Set XML Attribute to value */
    protected boolean attributeFromXml(DbcFlightConfirmation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // If valueOf rejects the name, attribute stays null, and the catch block treats that
            // as an unknown name rather than an error.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case optionalOriginator:
                    value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case flightCommand:
                    value.setFlightCommand((CasFlightConfirmationMessage) _flightCommand.fromXml(stream, context));
                    result = true;
                    break;
                default: break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // The element name was valid, so this exception came from reading its content and
                // is passed on.
                throw e;
            }
            // not in Attributes enum ... ignore
        }
        // An unplaced element is offered to the superclass on the same value and cursor.
        if (!result)
        {
            // try to unmarshall from superclass ...
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Example: an unplaced element named qux fails with "No attribute qux in class
            // DbcFlightConfirmation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcFlightConfirmation");
        }
        return result;
    }
}
/* vim:set et sw=4 ts=4: */
