/*
 * Converts DbcDeparturePlanningInformation objects to and from binary and XML form, adding an
 * optional originator and a DeparturePlanningInformation flight command to the fields handled by
 * QueryMarshaller. Its two attribute marshallers start as null and are created in initialise, so
 * that method must run on the singleton before any conversion. The binary writer and reader handle
 * the superclass part first, then the two fields in a fixed order that both sides share. When
 * reading XML, each child element goes to attributeFromXml, which sets one of the two fields,
 * passes the element to the superclass, or throws.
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
import selveria.cfmu.cua.domain.atfcm.DbcDeparturePlanningInformation;
import selveria.cfmu.cua.domain.atfcm.DeparturePlanningInformation;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

/** DbcDeparturePlanningInformationMarshaller marshaller for class DbcDeparturePlanningInformation. */
public class DbcDeparturePlanningInformationMarshaller extends QueryMarshaller
{
    /** instance */
    public static final DbcDeparturePlanningInformationMarshaller instance = new DbcDeparturePlanningInformationMarshaller(DbcDeparturePlanningInformation.class, false, false);

    /**
     * Each constant is both a dispatch key in attributeFromXml and the element name written by
     * toXml.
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
    protected DbcDeparturePlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#initialise()
    */
    @Override
    public void initialise()
    {
        // The superclass must initialise first; the fields assigned below are used by every
        // conversion method, and those methods fail on a null marshaller if this call is skipped.
        super.initialise();
        _optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
        // The flight command is handled by DeparturePlanningInformationMarshaller's type
        // marshaller, so its encoding follows that class.
        _flightCommand = new AttributeMarshaller<Attributes>(DeparturePlanningInformationMarshaller.instance.getTypeMarshaller());

    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass part goes out first, then the originator, then the flight command; the
        // protected unmarshall depends on this exact sequence.
        super.marshall(o, stream, context);
        DbcDeparturePlanningInformation value = DbcDeparturePlanningInformation.class.cast(o);
        // Both values are passed on without a null check, unlike in toXml, so how a null is
        // encoded depends on AttributeMarshaller.
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _flightCommand.marshall(value.getFlightCommand(), stream, context);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    @Override
    public DbcDeparturePlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbcDeparturePlanningInformation value = new DbcDeparturePlanningInformation();
        // The protected overload does the actual reading; this method only supplies a new, empty
        // instance for it to fill.
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshall value */
    protected void unmarshall(DbcDeparturePlanningInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
        value.setFlightCommand((DeparturePlanningInformation) _flightCommand.unmarshall(stream, context));
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbcDeparturePlanningInformation value = DbcDeparturePlanningInformation.class.cast(o);
        // A null field writes no element, so a null value and a missing element mean the same
        // thing in the XML form.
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
    public DbcDeparturePlanningInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // No superclass fromXml call is made here; inherited fields are set element by element
        // through super.attributeFromXml instead.
        DbcDeparturePlanningInformation value = new DbcDeparturePlanningInformation();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /** Set XML Attribute to value */
    protected boolean attributeFromXml(DbcDeparturePlanningInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw before attribute is assigned, so attribute
            // staying null marks that case for the catch block.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case optionalOriginator:
                    value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case flightCommand:
                    value.setFlightCommand((DeparturePlanningInformation) _flightCommand.fromXml(stream, context));
                    result = true;
                    break;
                default: break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // Here the name was known, so the IllegalArgumentException came from the nested
                // fromXml and is passed on.
                throw e;
            }
            // not in Attributes enum ... ignore
        }
        // Names outside this enum are offered to the superclass with the same value and cursor.
        if (!result)
        {
            // try to unmarshall from superclass ...
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Reached when neither level recognises the element; for a child named bar the message
            // is "No attribute bar in class DbcDeparturePlanningInformation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcDeparturePlanningInformation");
        }
        return result;
    }
}
/* vim:set et sw=4 ts=4: */
