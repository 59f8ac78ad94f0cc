/*
 * Converts the reduced-unit state update to and from binary and XML, adding four attributes
 * (parentUnits, messageRequirement, oldIfpzInOut, passMessageToUnits) on top of
 * NonCoUnitStateUpdateMarshaller. The class is abstract in effect: its public read methods throw,
 * and concrete subclasses create the object and call the protected unmarshall and attributeFromXml
 * kept here. initialise must run before any conversion, because it builds the four attribute
 * marshallers that every method uses. In each direction the parent's fields are handled first and
 * these four follow in a fixed order.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.AreaFlagUpdate;
import selveria.cfmu.cua.domain.env.update.EnvObjectRefArrayUpdate;
import selveria.cfmu.cua.domain.env.update.ut.ReducedUnitStateUpdate;
import selveria.cfmu.cua.domain.env.update.ut.UnitMessageRequirementUpdate;
import selveria.cfmu.cua.domain.env.update.ut.UnitPMArrayUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.AreaFlagUpdateMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.update.EnvObjectRefArrayUpdateMarshaller;

public class ReducedUnitStateUpdateMarshaller
    extends NonCoUnitStateUpdateMarshaller {

    /**
     * Built with isAbstract true, so no object of this type is ever read here.
     * RoStateUpdateMarshaller and TwrStateUpdateMarshaller supply the concrete instances.
     */
    public final static ReducedUnitStateUpdateMarshaller instance = new ReducedUnitStateUpdateMarshaller(ReducedUnitStateUpdate.class, true, false);

    /**
     * The constant names serve as XML element names through name() and as lookup keys in
     * attributeFromXml. The list also repeats the parent's attributes, so valueOf succeeds for
     * those names but the switch leaves them to super.
     */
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

    /**
     * Null until initialise runs. Each one wraps the type marshaller of the matching update type.
     */
    public AttributeMarshaller<Attributes> _parentUnits;
    public AttributeMarshaller<Attributes> _messageRequirement;
    public AttributeMarshaller<Attributes> _oldIfpzInOut;
    public AttributeMarshaller<Attributes> _passMessageToUnits;

    protected ReducedUnitStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise() {
        super.initialise();
        // The parent's attribute marshallers are set up first, then each one here is taken from
        // the shared marshaller instance of its value type.
        _parentUnits = new AttributeMarshaller(EnvObjectRefArrayUpdateMarshaller.instance.getTypeMarshaller());
        _messageRequirement = new AttributeMarshaller(UnitMessageRequirementUpdateMarshaller.instance.getTypeMarshaller());
        _oldIfpzInOut = new AttributeMarshaller(AreaFlagUpdateMarshaller.instance.getTypeMarshaller());
        _passMessageToUnits = new AttributeMarshaller(UnitPMArrayUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(
        Object o,
        BinaryMarshaller<?> stream,
        MarshallingContext context
        ) {
        super.marshall(o, stream, context);
        // The parent's fields are written first, then these four in a fixed order. The protected
        // unmarshall reads them back in exactly this order, so both lists must change together or
        // every later field is misread.
        ReducedUnitStateUpdate value = ReducedUnitStateUpdate.class.cast(o);
        _parentUnits.marshall(value.getParentUnits(), stream, context);
        _messageRequirement.marshall(value.getMessageRequirement(), stream, context);
        _oldIfpzInOut.marshall(value.getOldIfpzInOut(), stream, context);
        _passMessageToUnits.marshall(value.getPassMessageToUnits(), stream, context);
    }

    @Override
    public ReducedUnitStateUpdate unmarshall(
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context
        ) {

        // No ReducedUnitStateUpdate can be created here, so binary reads must start from a
        // subclass's unmarshall.
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(
        ReducedUnitStateUpdate value,
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        // super.unmarshall first consumes the parent's fields, which leaves the stream at
        // parentUnits. Each cast relies on the attribute marshaller returning the type it was
        // built for.
        super.unmarshall(value, stream, context);
        value.setParentUnits((EnvObjectRefArrayUpdate) _parentUnits.unmarshall(stream, context));
        value.setMessageRequirement((UnitMessageRequirementUpdate) _messageRequirement.unmarshall(stream, context));
        value.setOldIfpzInOut((AreaFlagUpdate) _oldIfpzInOut.unmarshall(stream, context));
        value.setPassMessageToUnits((UnitPMArrayUpdate) _passMessageToUnits.unmarshall(stream, context));
    }

    @Override
    public void toXml(
        Object o,
        XmlMarshaller stream,
        XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        // Each attribute becomes a child element named after its enum constant. A null value
        // writes no element at all, so an absent attribute stays unset when fromXml reads it back.
        ReducedUnitStateUpdate value = ReducedUnitStateUpdate.class.cast(o);
        if (value.getParentUnits() != null) {
            stream.startNode(Attributes.parentUnits.name());
            _parentUnits.toXml(value.getParentUnits(), stream, context);
            stream.endNode();
        }
        if (value.getMessageRequirement() != null) {
            stream.startNode(Attributes.messageRequirement.name());
            _messageRequirement.toXml(value.getMessageRequirement(), stream, context);
            stream.endNode();
        }
        if (value.getOldIfpzInOut() != null) {
            stream.startNode(Attributes.oldIfpzInOut.name());
            _oldIfpzInOut.toXml(value.getOldIfpzInOut(), stream, context);
            stream.endNode();
        }
        if (value.getPassMessageToUnits() != null) {
            stream.startNode(Attributes.passMessageToUnits.name());
            _passMessageToUnits.toXml(value.getPassMessageToUnits(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReducedUnitStateUpdate fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {

        // Subclasses override this to create their own object and loop over its children, calling
        // the protected attributeFromXml below.
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(
        ReducedUnitStateUpdate value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false;
        // valueOf throws IllegalArgumentException for a name outside the enum, and the catch
        // leaves attribute null. For example, "note" is in the enum but matches no case, while "x"
        // is not in the enum at all. Both reach super with result false.
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
        } catch (IllegalArgumentException e) {
            // NOT OUR PROPERTY
        }
        if (attribute != null) {
            switch (attribute) {
            case parentUnits:
                value.setParentUnits((EnvObjectRefArrayUpdate) _parentUnits.fromXml(stream, context));
                result = true;
                break;
            case messageRequirement:
                value.setMessageRequirement((UnitMessageRequirementUpdate) _messageRequirement.fromXml(stream, context));
                result = true;
                break;
            case oldIfpzInOut:
                value.setOldIfpzInOut((AreaFlagUpdate) _oldIfpzInOut.fromXml(stream, context));
                result = true;
                break;
            case passMessageToUnits:
                value.setPassMessageToUnits((UnitPMArrayUpdate) _passMessageToUnits.fromXml(stream, context));
                result = true;
                break;
            }
        }
        // If the parent also answers false, the element is reported as unknown under this class's
        // name, so a true result is the only normal return.
        if (!result) {
          result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReducedUnitStateUpdate");
        }
        return result;
    }
}
