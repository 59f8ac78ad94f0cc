/*
 * Converts FlightPlanOrInvalidFiling replies to and from binary and XML, adding two attributes, a
 * flight plan summary and an invalid filing, on top of what ReplyMarshaller handles. Each
 * direction delegates to the superclass first, so in the binary stream the base reply fields come
 * before these two attributes, and unmarshall must read them in that same order. The nested values
 * go through the type marshallers that FlightPlanSummaryMarshaller and InvalidFilingMarshaller
 * expose, which are wired up in initialise. In XML, child names that are not declared here are
 * passed to the base class before being rejected.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanOrInvalidFiling;
import selveria.cfmu.cua.domain.flight.shared.FlightPlanSummary;
import selveria.cfmu.cua.domain.flight.shared.InvalidFiling;
import selveria.cfmu.cua.domain.marshaller.ReplyMarshaller;

/**
 * Marshaller for FlightPlanOrInvalidFiling.
 */
public class FlightPlanOrInvalidFilingMarshaller extends ReplyMarshaller
{
    public static final FlightPlanOrInvalidFilingMarshaller instance = new FlightPlanOrInvalidFilingMarshaller(FlightPlanOrInvalidFiling.class, false, false);

    protected FlightPlanOrInvalidFilingMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();
        // The fields stay null until this runs, so initialise must precede every marshalling call.
        _lastValidFlightPlan = new AttributeMarshaller<>(FlightPlanSummaryMarshaller.instance.getTypeMarshaller());
        _currentInvalid = new AttributeMarshaller<>(InvalidFilingMarshaller.instance.getTypeMarshaller());
    }

    public  enum Attributes
    {
        lastValidFlightPlan,
        currentInvalid
    }

    public AttributeMarshaller<Attributes> _lastValidFlightPlan;
    public AttributeMarshaller<Attributes> _currentInvalid;

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        // The base reply fields go out first; writing them after these attributes would put the
        // stream out of step with the read order in unmarshall.
        super.marshall(o, stream, context);
        final FlightPlanOrInvalidFiling value = FlightPlanOrInvalidFiling.class.cast(o);
        // No presence flag is written here; how a null summary or a null filing is encoded is left
        // to AttributeMarshaller.
        _lastValidFlightPlan.marshall(value.getLastValidFlightPlan(), stream, context);
        _currentInvalid.marshall(value.getCurrentInvalid(), stream, context);
    }

    @Override
    public FlightPlanOrInvalidFiling unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final FlightPlanOrInvalidFiling value = new FlightPlanOrInvalidFiling();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final FlightPlanOrInvalidFiling value, final BinaryUnmarshaller<?> stream,
            final UnmarshallingContext context)
    {
        // Mirrors marshall: the base fields, then lastValidFlightPlan, then currentInvalid.
        super.unmarshall(value, stream, context);
        value.setLastValidFlightPlan((FlightPlanSummary)_lastValidFlightPlan.unmarshall(stream, context));
        value.setCurrentInvalid((InvalidFiling)_currentInvalid.unmarshall(stream, context));
    }

    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);
        final FlightPlanOrInvalidFiling value = FlightPlanOrInvalidFiling.class.cast(o);
        // A null attribute produces no element, so fromXml leaves it unset on the new object.
        if (value.getLastValidFlightPlan() != null)
        {
            stream.startNode(Attributes.lastValidFlightPlan.name());
            _lastValidFlightPlan.toXml(value.getLastValidFlightPlan(), stream, context);
            stream.endNode();
        }
        if (value.getCurrentInvalid() != null)
        {
            stream.startNode(Attributes.currentInvalid.name());
            _currentInvalid.toXml(value.getCurrentInvalid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public FlightPlanOrInvalidFiling fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        final FlightPlanOrInvalidFiling value = new FlightPlanOrInvalidFiling();
        // Every child, including the base reply's own elements, goes through attributeFromXml,
        // which falls back to the superclass.
        while (stream.hasMoreChildren())
		{
			stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(FlightPlanOrInvalidFiling value,
            XmlUnmarshaller stream,
            XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try
        {
            // An unknown name makes valueOf throw, and attribute then stays null, which the catch
            // below uses to tell it apart from a value error.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute)
            {
                case lastValidFlightPlan:
                    value.setLastValidFlightPlan((FlightPlanSummary)_lastValidFlightPlan.fromXml(stream, context));
                    result = true;
                    break;
                case currentInvalid:
                    value.setCurrentInvalid((InvalidFiling)_currentInvalid.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e)
        {
            // A name that matched but whose nested value failed to parse is rethrown rather than
            // passed on to the base class.
            if (attribute != null)
            {
                throw e;
            }
        }

        // attributes not declared here may belong to the reply base class
        if (!result)
        {
            // Reached only when the name is not in Attributes, because the switch covers both of
            // its constants.
            result = super.attributeFromXml(value, stream, context);
        }

        if (!result)
        {
            // If the base class also returns false for a child such as foo, the message reads "No
            // attribute foo in class FlightPlanOrInvalidFiling".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class FlightPlanOrInvalidFiling");
        }
        return result;
    }
}
