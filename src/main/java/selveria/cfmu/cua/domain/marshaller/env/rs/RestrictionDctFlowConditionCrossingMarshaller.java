/*
 * Converts RestrictionDctFlowConditionCrossing objects to and from a binary stream and XML, adding
 * an airspace header and an altitude range to the base condition fields. Every write calls the
 * base first, so the base fields lead both the binary sequence and the XML children, and the
 * binary read follows that same order through the protected unmarshall chain. XML reading walks
 * the child nodes, handles its own two names and hands any other name to the base. initialise must
 * run before any conversion.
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
import selveria.cfmu.cua.domain.AltitudeRange;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowConditionCrossing;
import selveria.cfmu.cua.domain.marshaller.AltitudeRangeMarshaller;

public class RestrictionDctFlowConditionCrossingMarshaller extends RestrictionDctFlowConditionMarshaller
{

    /**
     * Repeats the base's names, so valueOf accepts dctLimit and condition here too; they hit the
     * default branch of attributeFromXml and are then resolved by the base.
     */
    public enum Attributes
    {
        dctLimit, condition, airspaceId, verticalLimits
    }

    public static final RestrictionDctFlowConditionCrossingMarshaller instance =
            new RestrictionDctFlowConditionCrossingMarshaller(RestrictionDctFlowConditionCrossing.class, false, false);

    // Attributes
    public AttributeMarshaller<Attributes> _airspaceId;
    /**
     * Both stay null until initialise runs, and marshall and unmarshall dereference them
     * unconditionally, so calling those first throws a NullPointerException.
     */
    public AttributeMarshaller<Attributes>  _verticalLimits;

    protected RestrictionDctFlowConditionCrossingMarshaller (Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        // Runs first so the base's _dctLimit and _condition exist as well.
        super.initialise();

        _airspaceId = new AttributeMarshaller<RestrictionDctFlowConditionCrossingMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        _verticalLimits = new AttributeMarshaller<RestrictionDctFlowConditionCrossingMarshaller.Attributes>(AltitudeRangeMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // Base fields go out first (presence flag, optional dctLimit, condition), then airspaceId
        // and verticalLimits; the protected unmarshall reads them in exactly this order, so
        // changing one side alone misreads the stream.
        super.marshall(o, stream, context);

        RestrictionDctFlowConditionCrossing value = RestrictionDctFlowConditionCrossing.class.cast(o);

        _airspaceId.marshall(value.getAirspaceId(), stream, context);
        _verticalLimits.marshall(value.getVerticalLimits(), stream, context);
    }

    @Override
    public RestrictionDctFlowConditionCrossing unmarshall (BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RestrictionDctFlowConditionCrossing value = new RestrictionDctFlowConditionCrossing();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall (RestrictionDctFlowConditionCrossing value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        super.unmarshall(value,  stream, context);

        value.setAirspaceId((EnvObjectHeader) _airspaceId.unmarshall(stream, context));
        value.setVerticalLimits((AltitudeRange) _verticalLimits.unmarshall(stream, context));
    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        RestrictionDctFlowConditionCrossing value = RestrictionDctFlowConditionCrossing.class.cast(o);

        // A null attribute produces no node, so fromXml never calls its setter and the field keeps
        // whatever the new object starts with.
        if (value.getAirspaceId() != null) {
            stream.startNode(Attributes.airspaceId.name());
            _airspaceId.toXml(value.getAirspaceId(), stream, context);
            stream.endNode();
        }
        if (value.getVerticalLimits() != null) {
            stream.startNode(Attributes.verticalLimits.name());
            _verticalLimits.toXml(value.getVerticalLimits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionDctFlowConditionCrossing fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RestrictionDctFlowConditionCrossing value = new RestrictionDctFlowConditionCrossing();

        // Children are dispatched by name, so their order is free; a repeated node calls the
        // setter again and the last one wins.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml (RestrictionDctFlowConditionCrossing value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in the enum. The catch
            // lets the base class try that name instead.
            attribute = Attributes.valueOf(stream.getNodeName());

            // For example, a node named verticalLimits is set here and returns true, while a node
            // named condition maps to a constant with no case, leaves result false and goes to the
            // base.
            switch (attribute) {
                case airspaceId:
                    value.setAirspaceId((EnvObjectHeader) _airspaceId.fromXml(stream, context));
                    result = true;
                    break;
                case verticalLimits:
                    value.setVerticalLimits((AltitudeRange) _verticalLimits.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            // Non-null means the name was valid, so the exception came from reading the nested
            // value and is passed up rather than treated as an unknown name.
            if (attribute != null) {
                throw iae;
            }
        }

        if (!result) {
            // An unknown name such as foo fails in the base as well, which throws its own
            // exception naming RestrictionDctFlowCondition.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionDctFlowConditionCrossing");
        }

        return result;
    }

}
