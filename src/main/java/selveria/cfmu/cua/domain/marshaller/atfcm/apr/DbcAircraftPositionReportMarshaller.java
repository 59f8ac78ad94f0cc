/*
 * Converts DbcAircraftPositionReport queries to and from binary and XML, adding an optional
 * originator and a nested flight command to the fields QueryMarshaller handles. The flight command
 * is an AircraftPositionReport and is encoded by the type marshaller of
 * AircraftPositionReportMarshaller.instance, so the nested report's layout is whatever that class
 * defines. Each method runs the superclass part first, or for XML reading as a fallback.
 * initialise must run before the other methods, because both attribute marshallers are null until
 * then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm.apr;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.OptionalOriginator;
import selveria.cfmu.cua.domain.atfcm.apr.AircraftPositionReport;
import selveria.cfmu.cua.domain.atfcm.apr.DbcAircraftPositionReport;
import selveria.cfmu.cua.domain.marshaller.atfcm.OptionalOriginatorMarshaller;
import selveria.cfmu.cua.domain.marshaller.atfcm.QueryMarshaller;

public class DbcAircraftPositionReportMarshaller
    extends QueryMarshaller
{
    /**
     * Child element names in XML; both constants have a case in attributeFromXml, so any other
     * name goes straight to the superclass.
     */
    public enum Attributes
    {
        optionalOriginator,
        flightCommand,
        
    }


    public static final DbcAircraftPositionReportMarshaller instance = new DbcAircraftPositionReportMarshaller(DbcAircraftPositionReport.class, false, false);


    public AttributeMarshaller<Attributes> _optionalOriginator;
    public AttributeMarshaller<Attributes> _flightCommand;


    protected DbcAircraftPositionReportMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise()
    {
        super.initialise();
        _optionalOriginator = new AttributeMarshaller<>(OptionalOriginatorMarshaller.instance.getTypeMarshaller());
        // Reuses the shared report marshaller's type marshaller, so any change to
        // AircraftPositionReportMarshaller's layout also changes how the flight command is nested
        // here.
        _flightCommand = new AttributeMarshaller<>(AircraftPositionReportMarshaller.instance.getTypeMarshaller());
    }


    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);
        DbcAircraftPositionReport v = DbcAircraftPositionReport.class.cast(o);
        // The originator comes before the flight command, and unmarshall reads them in the same
        // order after the inherited fields.
        _optionalOriginator.marshall(v.getOptionalOriginator(), stream, context);
        _flightCommand.marshall(v.getFlightCommand(), stream, context);
    }


    @Override
    public DbcAircraftPositionReport unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Builds a fresh query and delegates to the protected overload, which subclasses can call
        // with their own instance.
        DbcAircraftPositionReport v = new DbcAircraftPositionReport();
        unmarshall(v, stream, context);
        return v;
    }


    protected void unmarshall(DbcAircraftPositionReport v, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(v, stream, context);
        v.setOptionalOriginator((OptionalOriginator) _optionalOriginator.unmarshall(stream, context));
        v.setFlightCommand((AircraftPositionReport) _flightCommand.unmarshall(stream, context));
    }


    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        DbcAircraftPositionReport v = DbcAircraftPositionReport.class.cast(o);
        // Each absent part is omitted; a query with only a flight command, for instance, yields a
        // single flightCommand child besides the inherited ones.
        if (v.getOptionalOriginator() != null)
        {
            stream.startNode(Attributes.optionalOriginator.name());
            _optionalOriginator.toXml(v.getOptionalOriginator(), stream, context);
            stream.endNode();
        }
        if (v.getFlightCommand() != null)
        {
            stream.startNode(Attributes.flightCommand.name());
            _flightCommand.toXml(v.getFlightCommand(), stream, context);
            stream.endNode();
        }
    }


    @Override
    public DbcAircraftPositionReport fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Children may arrive in any order; each is routed by name through attributeFromXml.
        DbcAircraftPositionReport v = new DbcAircraftPositionReport();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(v, stream, context);
            stream.moveUp();
        }
        return v;
    }


    protected boolean attributeFromXml(DbcAircraftPositionReport v, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case optionalOriginator:
                    v.setOptionalOriginator((OptionalOriginator) _optionalOriginator.fromXml(stream, context));
                    result = true;
                    break;
                case flightCommand:
                    // The nested node's content is decoded by the report marshaller. An
                    // IllegalArgumentException from it therefore propagates through the rethrow
                    // below rather than being treated as an unknown name.
                    v.setFlightCommand((AircraftPositionReport) _flightCommand.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException exception)
        {
            if (attribute != null)
            {
                throw exception;
            }
        }
        // Names not in this enum fall through to the superclass; a name that neither accepts is
        // rejected below.
        if (!result) result = super.attributeFromXml(v, stream, context);
        if (!result)
        { // not yet found, then it is invalid
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbcAircraftPositionReport");
        }
        return result;
    }


}
