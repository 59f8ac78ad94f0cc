/*
 * Converts MonitoringMatch objects, made of an alert, an array of match strings and a comment, to
 * and from a positional binary stream and XML elements named by the Attributes constants. The
 * alert delegates to MonitoringAlertMarshaller's type marshaller, so an alert nests as a full
 * sub-structure in both encodings. initialise must run first, because every other method
 * dereferences the attribute fields it assigns.
 */
package selveria.cfmu.cua.domain.marshaller.flight.ifps;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.flight.ifps.MonitoringAlert;
import selveria.cfmu.cua.domain.flight.ifps.MonitoringMatch;

public class MonitoringMatchMarshaller extends ClassMarshaller
{
    public enum Attributes
    {
        alert,
        matches,
        comment
    }
    public AttributeMarshaller<Attributes> _alert;
    public AttributeMarshaller<Attributes> _matches;
    public AttributeMarshaller<Attributes> _comment;

    public static final MonitoringMatchMarshaller instance = new MonitoringMatchMarshaller(MonitoringMatch.class, false, false);

    protected MonitoringMatchMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    public void initialise()
    {
        super.initialise();
        _alert = new AttributeMarshaller<Attributes>(MonitoringAlertMarshaller.instance.getTypeMarshaller());
        // Matches are handled element by element by StringTypeMarshaller inside
        // ArrayTypeMarshaller. The String[] casts in both readers depend on this array marshaller
        // producing a String array.
        _matches = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
        _comment = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    /**
     * The binary order is alert, matches, comment. It must stay identical to the protected
     * unmarshall, since the stream holds no field names.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        MonitoringMatch value = MonitoringMatch.class.cast(o);
        _alert.marshall(value.getAlert(), stream, context);
        _matches.marshall(value.getMatches(), stream, context);
        _comment.marshall(value.getComment(), stream, context);
    }

    public MonitoringMatch unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        MonitoringMatch value = new MonitoringMatch();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(MonitoringMatch value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setAlert((MonitoringAlert)_alert.unmarshall(stream, context));
        value.setMatches((String[])_matches.unmarshall(stream, context));
        value.setComment((String)_comment.unmarshall(stream, context));
    }

    /**
     * Null fields produce no element, but a non-null empty matches array still gets a matches
     * element.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        MonitoringMatch value = MonitoringMatch.class.cast(o);
        if (value.getAlert() != null)
        {
            stream.startNode(Attributes.alert.name());
            _alert.toXml(value.getAlert(), stream, context);
            stream.endNode();
        }
        if (value.getMatches() != null)
        {
            stream.startNode(Attributes.matches.name());
            _matches.toXml(value.getMatches(), stream, context);
            stream.endNode();
        }
        if (value.getComment() != null)
        {
            stream.startNode(Attributes.comment.name());
            _comment.toXml(value.getComment(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Children are matched by name, not by position, and a second element with the same name
     * replaces the value set by the first.
     */
    public MonitoringMatch fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        MonitoringMatch value = new MonitoringMatch();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * An unknown element name ends in the exception below. Never returns false.
     */
    protected boolean attributeFromXml(MonitoringMatch value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        Attributes attribute = null;
        try
        {
            attribute = Attributes.valueOf(stream.getNodeName());
            // If the name matches but a nested fromXml throws IllegalArgumentException, the catch
            // rethrows it instead of reporting an unknown attribute.
            switch (attribute)
            {
                case alert:
                    value.setAlert((MonitoringAlert)_alert.fromXml(stream, context));
                    result = true;
                    break;
                case matches:
                    value.setMatches((String[])_matches.fromXml(stream, context));
                    result = true;
                    break;
                case comment:
                    value.setComment((String)_comment.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            if (attribute != null)
            {
                throw e;
            }
            // Unknown attribute name; reported below
        }
        if (!result)
        {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MonitoringMatch");
        }
        return result;
    }
}
