/*
 * Converts ReferenceLocationStateUpdate objects to and from binary and XML form, adding a single
 * flows field, an EnvObjectRefArrayUpdate, after the fields of its superclass. The flows value is
 * converted by the type marshaller of EnvObjectRefArrayUpdateMarshaller's shared instance, which
 * is fetched when initialise runs; until then _flows is null, and every conversion method depends
 * on it. Binary writing and reading both call the superclass first, so the field order matches.
 * XML reading dispatches each child node by name and gives any name other than flows to the
 * superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rl;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.rl.ReferenceLocationStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectStateUpdateMarshaller;

public class ReferenceLocationStateUpdateMarshaller extends EnvObjectStateUpdateMarshaller {
    /**
     * Shared instance; the protected constructor lets subclasses pass their own type.
     */
    public static final ReferenceLocationStateUpdateMarshaller instance = new ReferenceLocationStateUpdateMarshaller(ReferenceLocationStateUpdate.class, false, false);

    /**
     * period has no case in this class's switch and is left to the superclass.
     */
    public static enum Attributes {
        period,
        flows,
    }

    public AttributeMarshaller<Attributes> _flows;

    protected ReferenceLocationStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();

        // flows is one object, not an array, so its type marshaller is used without an
        // ArrayTypeMarshaller wrapper.
        _flows = new AttributeMarshaller<Attributes>(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The superclass writes first, and the protected unmarshall reads in the same order.
        super.marshall(o, stream, context);

        ReferenceLocationStateUpdate value = ReferenceLocationStateUpdate.class.cast(o);
        _flows.marshall(value.getFlows(), stream, context);
    }

    @Override
    public ReferenceLocationStateUpdate unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        ReferenceLocationStateUpdate value = new ReferenceLocationStateUpdate();

        // The protected overload fills an existing instance so subclasses can reuse it.
        unmarshall(value, stream, context);

        return value;
    }

    protected void unmarshall(ReferenceLocationStateUpdate value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // The cast fails with ClassCastException if the nested marshaller returns another type.
        value.setFlows((EnvObjectRefArrayUpdate)_flows.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);

        ReferenceLocationStateUpdate value = ReferenceLocationStateUpdate.class.cast(o);

        // The node is left out when flows is null, so reading it back never calls setFlows.
        if (value.getFlows() != null) {
            stream.startNode(Attributes.flows.name());
            _flows.toXml(value.getFlows(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationStateUpdate fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocationStateUpdate value = new ReferenceLocationStateUpdate();

        // Each child is read between moveDown and moveUp, so the cursor is back on the parent for
        // the next loop test.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }

        return value;
    }

    protected boolean attributeFromXml(ReferenceLocationStateUpdate value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;

        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());

            switch (attribute) {
            case flows:
                value.setFlows((EnvObjectRefArrayUpdate)_flows.fromXml(stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
        }

        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }

        // Example: "flows" is set above; "period" or an unknown name goes to
        // super.attributeFromXml, and if that returns false this error names the node and this
        // class.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "ReferenceLocationStateUpdate");
        }

        return result;
    }

}
