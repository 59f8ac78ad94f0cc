/*
 * Abstract base marshaller for DctFlow restriction conditions: it converts the shared dctLimit and
 * condition fields to and from binary and XML and leaves object creation to the subclasses. Each
 * subclass here calls marshall and toXml first, and reaches the protected unmarshall and
 * attributeFromXml with an object it created, so base fields come first on the wire and back up
 * unknown XML names. The public unmarshall and fromXml only throw MarshallerException. initialise
 * must run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.RestrictionDctFlowCondition;
import selveria.cfmu.cua.domain.env.rs.trees.Condition;
import selveria.cfmu.cua.domain.marshaller.env.rs.trees.ConditionMarshaller;

public class RestrictionDctFlowConditionMarshaller extends ClassMarshaller
{

    public enum Attributes
    {
        dctLimit, condition
    }

    /**
     * Created with isAbstract true, matching the public unmarshall and fromXml, which only throw.
     */
    public static final RestrictionDctFlowConditionMarshaller instance =
            new RestrictionDctFlowConditionMarshaller(RestrictionDctFlowCondition.class, true, false);

    // Attributes
    public AttributeMarshaller<Attributes> _dctLimit;
    public AttributeMarshaller<Attributes> _condition;

    protected RestrictionDctFlowConditionMarshaller (Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super((Class) type, isAbstract, isFinal);
    }

    @Override
    public void initialise()
    {
        super.initialise();

        // Only the binary path goes through _dctLimit; toXml and attributeFromXml call
        // IntTypeMarshaller.instance directly.
        _dctLimit = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _condition = new AttributeMarshaller<Attributes>(ConditionMarshaller.instance.getTypeMarshaller());
    }

    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        RestrictionDctFlowCondition value = RestrictionDctFlowCondition.class.cast(object);

        // dctLimit
        boolean isMarshalled = !value.isDctLimitNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(isMarshalled, stream, context);
        if (isMarshalled) {
            _dctLimit.marshall(value.getDctLimit(), stream, context);
        }

        _condition.marshall(value.getCondition(), stream, context);
    }

    @Override
    public RestrictionDctFlowCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(RestrictionDctFlowCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // dctLimit
        boolean isMarshalled = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // Mirrors marshall: when the flag is false no int follows, the setter is skipped and the
        // next bytes are read as the condition.
        if (isMarshalled) {
            value.setDctLimit(_dctLimit.unmarshallInt(stream, context));
        }

        value.setCondition((Condition) _condition.unmarshall(stream, context));
    }

    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        RestrictionDctFlowCondition value = RestrictionDctFlowCondition.class.cast(object);

        // A null limit yields no dctLimit node, which attributeFromXml then never sees, so the
        // limit stays unset after an XML round trip.
        if (!value.isDctLimitNull()) {
            stream.startNode(Attributes.dctLimit.name());
            IntTypeMarshaller.instance.toXml(value.getDctLimit(), false, stream, context);
            stream.endNode();
        }

        if (value.getCondition() != null) {
            stream.startNode(Attributes.condition.name());
            _condition.toXml(value.getCondition(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RestrictionDctFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml (RestrictionDctFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;

        Attributes attribute = null;
        try {
            // valueOf matches enum constants exactly and is case-sensitive, so for example
            // DctLimit counts as unknown.
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
                case dctLimit:
                    value.setDctLimit(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case condition:
                    value.setCondition((Condition) _condition.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        }
        catch (IllegalArgumentException iae) {
            // A null attribute means valueOf rejected the name, and the exception is swallowed so
            // the message below can name the node; otherwise it came from parsing the value and is
            // rethrown.
            if (attribute != null) {
                throw iae;
            }
        }

        if (!result) {
            // Reached by the subclasses as their last resort, this is where an unknown child node
            // stops the XML read.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RestrictionDctFlowCondition");
        }

        return result;
    }

}
