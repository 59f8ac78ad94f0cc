/*
 * Converts RestrictionDctFlowConditionTerminalArriving objects to and from binary and XML by
 * adding one aerodrome header to the base condition fields. marshall and toXml run the base first
 * and then write aerodromeId, and unmarshall builds a new object and reads the base fields through
 * the protected chain before the header. XML children are read by name in any order; only
 * aerodromeId is handled here and the rest go to the base. initialise must be called before any
 * conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowConditionTerminalArriving;

public class RestrictionDctFlowConditionTerminalArrivingMarshaller extends RestrictionDctFlowConditionMarshaller
{

    public enum Attributes
    {
        /**
         * Repeats the base names so that dctLimit and condition parse to constants here and reach
         * the default branch rather than the catch.
         */
        dctLimit, condition, aerodromeId
    }

    public static final RestrictionDctFlowConditionTerminalArrivingMarshaller instance =
            new RestrictionDctFlowConditionTerminalArrivingMarshaller(RestrictionDctFlowConditionTerminalArriving.class, false, false);

    // Attributes
    public AttributeMarshaller<Attributes> _aerodromeId;

    protected RestrictionDctFlowConditionTerminalArrivingMarshaller (Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // super.initialise runs first so the base marshallers used by the chained calls also
        // exist.
        _aerodromeId = new AttributeMarshaller<RestrictionDctFlowConditionTerminalArrivingMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);

        RestrictionDctFlowConditionTerminalArriving value = RestrictionDctFlowConditionTerminalArriving.class.cast(o);

        // Written with no presence flag, right after the base fields; unmarshall reads it at the
        // same position.
        _aerodromeId.marshall(value.getAerodromeId(), stream, context);
    }

    @Override
    public RestrictionDctFlowConditionTerminalArriving unmarshall (BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RestrictionDctFlowConditionTerminalArriving value = new RestrictionDctFlowConditionTerminalArriving();
        // The protected overload consumes the base fields before the header, matching the write
        // order of marshall.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall (RestrictionDctFlowConditionTerminalArriving value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value,  stream, context);

        value.setAerodromeId((EnvObjectHeader) _aerodromeId.unmarshall(stream, context));
    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        RestrictionDctFlowConditionTerminalArriving value = RestrictionDctFlowConditionTerminalArriving.class.cast(o);

        // No node for a null aerodrome, so reading such XML leaves the setter uncalled.
        if (value.getAerodromeId() != null) {
            stream.startNode(Attributes.aerodromeId.name());
            _aerodromeId.toXml(value.getAerodromeId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionDctFlowConditionTerminalArriving fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RestrictionDctFlowConditionTerminalArriving value = new RestrictionDctFlowConditionTerminalArriving();

        // Each child is handled in turn; a duplicate aerodromeId overwrites the earlier one.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml (RestrictionDctFlowConditionTerminalArriving value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // An unknown name makes valueOf throw. The catch passes the name on to the base,
            // which throws if it cannot handle it either.
            attribute = Attributes.valueOf(stream.getNodeName());

            // Only aerodromeId has a case; dctLimit and condition fall to default with result
            // false and are handled by the base below.
            switch (attribute) {
                case aerodromeId:
                    value.setAerodromeId((EnvObjectHeader) _aerodromeId.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            // Non-null means the name was valid and the failure came from reading its value, so it
            // is rethrown.
            if (attribute != null) {
                throw iae;
            }
        }

        if (!result) {
            // Example: a condition node is set by the base, which returns true; a node named foo
            // makes the base throw with a message naming RestrictionDctFlowCondition.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionDctFlowConditionTerminalArriving");
        }

        return result;
    }

}
