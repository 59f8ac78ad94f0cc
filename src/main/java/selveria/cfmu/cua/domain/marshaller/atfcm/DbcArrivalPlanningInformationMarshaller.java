/*
 * Converts DbcArrivalPlanningInformation objects to and from a binary stream and an XML tree,
 * adding two fields to the query fields that QueryMarshaller handles. Call initialise on the
 * shared singleton before using it, because that call builds the two attribute marshallers from
 * the OptionalOriginator and ArrivalPlanningInformation marshallers. The binary form writes the
 * superclass fields, then the originator, then the flight command, and unmarshall reads them back
 * in that same order. The XML form is read element by element by child name, and any name not in
 * the enum is passed to the superclass.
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
import selveria.cfmu.cua.domain.atfcm.ArrivalPlanningInformation;
import selveria.cfmu.cua.domain.atfcm.DbcArrivalPlanningInformation;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

/** DbcArrivalPlanningInformationMarshaller marshaller for class DbcArrivalPlanningInformation. */
public class DbcArrivalPlanningInformationMarshaller extends QueryMarshaller
{
    /** instance */
    public static final DbcArrivalPlanningInformationMarshaller instance = new DbcArrivalPlanningInformationMarshaller(DbcArrivalPlanningInformation.class, false, false);

    /**
     * The constant names are also the XML element names: toXml writes them with name() and
     * attributeFromXml maps them back with valueOf, so renaming a constant changes the XML format.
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
    protected DbcArrivalPlanningInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#initialise()
    */
    @Override
    public void initialise()
    {
        // The superclass setup runs first. Until this method has run, both attribute marshaller
        // fields are null, and any marshall, unmarshall, toXml or fromXml call that uses them
        // throws NullPointerException.
        super.initialise();
        _optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
        // The flight command uses the type marshaller of the ArrivalPlanningInformationMarshaller
        // singleton, so this field is encoded in that class's format.
        _flightCommand = new AttributeMarshaller<Attributes>(ArrivalPlanningInformationMarshaller.instance.getTypeMarshaller());

    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Inherited fields are written first. The two writes below must keep the same order as the
        // reads in the protected unmarshall, or the binary stream is read into the wrong fields.
        super.marshall(o, stream, context);
        DbcArrivalPlanningInformation value = DbcArrivalPlanningInformation.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _flightCommand.marshall(value.getFlightCommand(), stream, context);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    @Override
    public DbcArrivalPlanningInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbcArrivalPlanningInformation value = new DbcArrivalPlanningInformation();
        unmarshall(value, stream, context);
        return value;
    }

    /** Unmarshall value */
    protected void unmarshall(DbcArrivalPlanningInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Reads the superclass part, then the originator, then the flight command, in the same
        // order marshall wrote them; the casts expect the attribute marshallers to return those
        // types.
        super.unmarshall(value, stream, context);
        value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
        value.setFlightCommand((ArrivalPlanningInformation) _flightCommand.unmarshall(stream, context));
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbcArrivalPlanningInformation value = DbcArrivalPlanningInformation.class.cast(o);
        // A null attribute produces no element, so an element missing from the XML leaves that
        // field as the freshly constructed instance in fromXml has it.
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
    public DbcArrivalPlanningInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbcArrivalPlanningInformation value = new DbcArrivalPlanningInformation();
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            // The boolean result is ignored because attributeFromXml throws for any element it
            // cannot place; moveUp then returns the cursor to this node for the next sibling.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /** Set XML Attribute to value */
    protected boolean attributeFromXml(DbcArrivalPlanningInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For a name that is not a constant, valueOf throws IllegalArgumentException and
            // leaves attribute null; the catch uses that null to tell an unknown name from a
            // failure while reading a known element.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case optionalOriginator:
                    value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case flightCommand:
                    value.setFlightCommand((ArrivalPlanningInformation) _flightCommand.fromXml(stream, context));
                    result = true;
                    break;
                default: break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // The name did match a constant, so the exception came from reading that element's
                // content and is passed on rather than ignored.
                throw e;
            }
            // not in Attributes enum ... ignore
        }
        if (!result)
        {
            // try to unmarshall from superclass ...
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Example: a child element named foo that neither this enum nor the superclass accepts
            // stops the whole read with "No attribute foo in class DbcArrivalPlanningInformation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcArrivalPlanningInformation");
        }
        return result;
    }
}
/* vim:set et sw=4 ts=4: */
