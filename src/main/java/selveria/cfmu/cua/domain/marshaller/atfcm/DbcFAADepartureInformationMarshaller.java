/*
 * Marshals DbcFAADepartureInformation, a query type whose own fields are an optional originator
 * and an FDIMessage flight command, to and from binary streams and XML trees. The singleton's
 * attribute marshallers are built by initialise from the OptionalOriginator and FDIMessage
 * marshallers, so initialise has to run before any conversion. In both binary directions the
 * QueryMarshaller part comes first, followed by the originator and then the flight command. XML
 * reading walks the children one by one and matches each element name to an enum constant, or else
 * to the superclass, and throws if neither accepts it.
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
import selveria.cfmu.cua.domain.atfcm.DbcFAADepartureInformation;
import selveria.cfmu.cua.domain.atfcm.FDIMessage;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;

/** DbcFAADepartureInformationMarshaller marshaller for class DbcFAADepartureInformation. */
public class DbcFAADepartureInformationMarshaller extends QueryMarshaller
{
    /** instance */
    public static final DbcFAADepartureInformationMarshaller instance = new DbcFAADepartureInformationMarshaller(DbcFAADepartureInformation.class, false, false);

    /**
     * The constant names are written as XML element names and parsed back with valueOf, so they
     * must match the element names exactly, including case.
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
    protected DbcFAADepartureInformationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#initialise()
    */
    @Override
    public void initialise()
    {
        // Runs the superclass setup before creating the two attribute marshallers, which stay null
        // until this point and are needed by every conversion method.
        super.initialise();
        _optionalOriginator = new AttributeMarshaller<Attributes>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
        // The flight command is encoded by the FDIMessageMarshaller singleton's type marshaller.
        _flightCommand = new AttributeMarshaller<Attributes>(FDIMessageMarshaller.instance.getTypeMarshaller());

    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
    */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // The superclass writes first and the field order after it must match the reads in the
        // protected unmarshall; swapping the two lines would misalign every field read after them.
        super.marshall(o, stream, context);
        DbcFAADepartureInformation value = DbcFAADepartureInformation.class.cast(o);
        _optionalOriginator.marshall(value.getOptionalOriginator(), stream, context);
        _flightCommand.marshall(value.getFlightCommand(), stream, context);
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
    */
    @Override
    public DbcFAADepartureInformation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        DbcFAADepartureInformation value = new DbcFAADepartureInformation();
        unmarshall(value, stream, context);
        // The new instance is filled by the protected overload, which reads the superclass part
        // and then this class's two fields.
        return value;
    }

    /** Unmarshall value */
    protected void unmarshall(DbcFAADepartureInformation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value, stream, context);
        value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
        // This cast expects the attribute marshaller to return an FDIMessage, which follows from
        // the marshaller it was built from in initialise.
        value.setFlightCommand((FDIMessage) _flightCommand.unmarshall(stream, context));
    }

    /* (non-Javadoc)
    * @see selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
    */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbcFAADepartureInformation value = DbcFAADepartureInformation.class.cast(o);
        // Only non-null fields become elements, each wrapped in a node named after its enum
        // constant and closed with endNode.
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
    public DbcFAADepartureInformation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        DbcFAADepartureInformation value = new DbcFAADepartureInformation();
        // Each child is read in turn; moveDown enters the element so attributeFromXml sees its
        // name, and moveUp returns the cursor for the next sibling.
        while(stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /** Set XML Attribute to value */
    protected boolean attributeFromXml(DbcFAADepartureInformation value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // For an unknown name, valueOf throws IllegalArgumentException while attribute is
            // still null, and the catch block ignores that case.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute)
            {
                case optionalOriginator:
                    value.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case flightCommand:
                    value.setFlightCommand((FDIMessage) _flightCommand.fromXml(stream, context));
                    result = true;
                    break;
                default: break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                // A non-null attribute means the exception was raised while reading a known
                // element's content, so it is passed on.
                throw e;
            }
            // not in Attributes enum ... ignore
        }
        // Falls back to the superclass for inherited or unknown names; the result from that call
        // decides whether the element was placed.
        if (!result)
        {
            // try to unmarshall from superclass ...
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result)
        {
            // Example: a child element named baz that matches nothing stops the read with "No
            // attribute baz in class DbcFAADepartureInformation".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcFAADepartureInformation");
        }
        return result;
    }
}
/* vim:set et sw=4 ts=4: */
