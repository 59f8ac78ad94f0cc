/*
 * Converts RoStateUpdate, a concrete state update that adds nothing to
 * ReducedUnitStateUpdateMarshaller. marshall and toXml delegate whole. unmarshall and fromXml
 * create the RoStateUpdate that the abstract parent cannot and then fill it through the parent's
 * protected steps. The byte layout and the element names therefore come solely from the parent
 * chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ut.RoStateUpdate;

public class RoStateUpdateMarshaller
    extends ReducedUnitStateUpdateMarshaller {

    /**
     * Non-abstract singleton, unlike the parent's instance, so the read methods here create
     * objects instead of throwing.
     */
    public final static RoStateUpdateMarshaller instance = new RoStateUpdateMarshaller(RoStateUpdate.class, false, false);

    public enum Attributes {
        period,
        name,
        note,
        country,
        addresses,
        aerodromeUnits,
        airspaceUnits,
        relatedRoutes,
        ifpsErrorGroup,
        delegatedAirspaces,
        parentUnits,
        messageRequirement,
        oldIfpzInOut,
        passMessageToUnits
    }

    protected RoStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(
        Object o,
        BinaryMarshaller<?> stream,
        MarshallingContext context
        ) {
        super.marshall(o, stream, context);
    }

    @Override
    public RoStateUpdate unmarshall(
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context
        ) {
        // Because value is typed RoStateUpdate, this call resolves to this class's protected
        // overload. That overload reaches ReducedUnitStateUpdateMarshaller's version, which reads
        // the parent fields and then the four reduced-unit attributes.
        RoStateUpdate value = new RoStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        RoStateUpdate value,
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    @Override
    public void toXml(
        Object o,
        XmlMarshaller stream,
        XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public RoStateUpdate fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        RoStateUpdate value = new RoStateUpdate();
        // One child element per attribute. The moveUp after each one returns the cursor to the
        // RoStateUpdate element for the next hasMoreChildren check, and an unknown child aborts
        // with IllegalArgumentException.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Static typing again selects the RoStateUpdate overload of attributeFromXml below,
            // not the parent's.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        RoStateUpdate value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false;
        // No attributes are local, so every node goes to the parent. A false answer turns into an
        // exception naming RoStateUpdate.
        if (!result) {
          result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoStateUpdate");
        }
        return result;
    }
}
