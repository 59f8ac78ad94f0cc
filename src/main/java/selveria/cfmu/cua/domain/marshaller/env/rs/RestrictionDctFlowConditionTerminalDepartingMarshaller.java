/*
 * Converts RestrictionDctFlowConditionTerminalDeparting objects to and from binary and XML, adding
 * an aerodrome header after the base dctLimit and condition fields. Its shape matches the
 * arriving-terminal marshaller: base first on every write, a new object filled through the
 * protected unmarshall chain on binary read, and name-based dispatch to the base for XML children
 * it does not own. Conversions need initialise to have run, since the attribute marshaller is
 * created there.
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
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowConditionTerminalDeparting;

public class RestrictionDctFlowConditionTerminalDepartingMarshaller extends RestrictionDctFlowConditionMarshaller
{

    public enum Attributes
    {
        /**
         * dctLimit and condition are listed again so valueOf accepts them; attributeFromXml then
         * leaves them to the base.
         */
        dctLimit, condition, aerodromeId
    }

    /**
     * Passes isAbstract false; unlike the base, this class's unmarshall and fromXml return new
     * objects.
     */
    public static final RestrictionDctFlowConditionTerminalDepartingMarshaller instance =
            new RestrictionDctFlowConditionTerminalDepartingMarshaller(RestrictionDctFlowConditionTerminalDeparting.class, false, false);

    // Attributes
    public AttributeMarshaller<Attributes> _aerodromeId;

    protected RestrictionDctFlowConditionTerminalDepartingMarshaller (Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Built after super.initialise from the header marshaller's type marshaller, and null
        // until then.
        _aerodromeId = new AttributeMarshaller<RestrictionDctFlowConditionTerminalDepartingMarshaller.Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall (Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        super.marshall(o, stream, context);

        RestrictionDctFlowConditionTerminalDeparting value = RestrictionDctFlowConditionTerminalDeparting.class.cast(o);

        // Follows the base fields directly with no flag; the protected unmarshall reads it back at
        // the same point, so both sides must change together.
        _aerodromeId.marshall(value.getAerodromeId(), stream, context);
    }

    @Override
    public RestrictionDctFlowConditionTerminalDeparting unmarshall (BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        RestrictionDctFlowConditionTerminalDeparting value = new RestrictionDctFlowConditionTerminalDeparting();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall (RestrictionDctFlowConditionTerminalDeparting value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Base fields are consumed first to stay aligned with what marshall wrote.
        super.unmarshall(value,  stream, context);

        value.setAerodromeId((EnvObjectHeader) _aerodromeId.unmarshall(stream, context));
    }

    @Override
    public void toXml (Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        super.toXml(o, stream, context);

        RestrictionDctFlowConditionTerminalDeparting value = RestrictionDctFlowConditionTerminalDeparting.class.cast(o);

        // A null header writes nothing, and fromXml then leaves aerodromeId unset.
        if (value.getAerodromeId() != null) {
            stream.startNode(Attributes.aerodromeId.name());
            _aerodromeId.toXml(value.getAerodromeId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionDctFlowConditionTerminalDeparting fromXml (XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        RestrictionDctFlowConditionTerminalDeparting value = new RestrictionDctFlowConditionTerminalDeparting();

        // moveDown and moveUp bracket each child so attributeFromXml sees one node at a time; the
        // order of children is free.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml (RestrictionDctFlowConditionTerminalDeparting value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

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
            // Rethrows only failures under a recognised name, such as a bad header value; a
            // rejected name falls through to the base.
            if (attribute != null) {
                throw iae;
            }
        }

        if (!result) {
            // For example, dctLimit is parsed by the base here and returns true, while an
            // unrecognised name is rejected by the base's own exception.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionDctFlowConditionTerminalDeparting");
        }

        return result;
    }

}
