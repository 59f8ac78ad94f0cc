/*
 * Converts TwrStateUpdate to and from binary and XML. It keeps the reduced-unit fields of
 * ReducedUnitStateUpdateMarshaller and adds one attribute, ssrCodeAssignmentRequirements, held as
 * an AerodromeSsrCodeTimesUpdate. initialise must run before any conversion, because it builds
 * that attribute's marshaller. Writing appends the extra attribute after all parent fields.
 * Reading creates a concrete TwrStateUpdate, lets the parent chain consume its fields, reads the
 * extra one last, and dispatches XML children by element name.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.ccams.AerodromeSsrCodeTimesUpdate;
import selveria.cfmu.cua.domain.env.update.ut.TwrStateUpdate;
import selveria.cfmu.cua.domain.marshaller.env.update.ccams.AerodromeSsrCodeTimesUpdateMarshaller;

public class TwrStateUpdateMarshaller
    extends ReducedUnitStateUpdateMarshaller {

    /**
     * Non-abstract singleton, so unmarshall and fromXml create TwrStateUpdate objects instead of
     * throwing as the parent does.
     */
    public final static TwrStateUpdateMarshaller instance = new TwrStateUpdateMarshaller(TwrStateUpdate.class, false, false);

    /**
     * The parent's names plus ssrCodeAssignmentRequirements. Only that last constant has a case in
     * this class's switch, and the rest fall through to super.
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
        passMessageToUnits,
        ssrCodeAssignmentRequirements
    }

    /**
     * Null until initialise runs. It wraps the type marshaller of AerodromeSsrCodeTimesUpdate.
     */
    public AttributeMarshaller<Attributes> _ssrCodeAssignmentRequirements;

    protected TwrStateUpdateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }


    @Override
    public void initialise() {
        super.initialise();
        _ssrCodeAssignmentRequirements = new AttributeMarshaller(AerodromeSsrCodeTimesUpdateMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(
        Object o,
        BinaryMarshaller<?> stream,
        MarshallingContext context
        ) {
        super.marshall(o, stream, context);
        // Written after every parent field. unmarshall reads it in the same last position, so any
        // new attribute must be added to both methods at the same place.
        TwrStateUpdate value = TwrStateUpdate.class.cast(o);
        _ssrCodeAssignmentRequirements.marshall(value.getSsrCodeAssignmentRequirements(), stream, context);
    }

    @Override
    public TwrStateUpdate unmarshall(
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context
        ) {
        // The concrete object is created here and passed down the protected unmarshall chain,
        // which fills the parent fields before this class reads its own.
        TwrStateUpdate value = new TwrStateUpdate();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(
        TwrStateUpdate value,
        BinaryUnmarshaller<?> stream,
        UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setSsrCodeAssignmentRequirements((AerodromeSsrCodeTimesUpdate) _ssrCodeAssignmentRequirements.unmarshall(stream, context));
    }

    @Override
    public void toXml(
        Object o,
        XmlMarshaller stream,
        XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        TwrStateUpdate value = TwrStateUpdate.class.cast(o);
        // A null value writes no element, so fromXml leaves the attribute unset.
        if (value.getSsrCodeAssignmentRequirements() != null) {
            stream.startNode(Attributes.ssrCodeAssignmentRequirements.name());
            _ssrCodeAssignmentRequirements.toXml(value.getSsrCodeAssignmentRequirements(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public TwrStateUpdate fromXml(
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        TwrStateUpdate value = new TwrStateUpdate();
        // One child element per attribute, entered with moveDown and left with moveUp so the loop
        // continues at the next sibling.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(
        TwrStateUpdate value,
        XmlUnmarshaller stream,
        XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // Unlike the parent, the switch sits inside the try, so the catch has to tell two failure
        // sources apart. If valueOf failed, attribute is still null and the node simply belongs to
        // another level. If attribute is set, the exception came from reading the element's
        // content and is rethrown rather than hidden. For example, "foo" passes on to super, while
        // a malformed ssrCodeAssignmentRequirements body propagates.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case ssrCodeAssignmentRequirements:
                value.setSsrCodeAssignmentRequirements((AerodromeSsrCodeTimesUpdate) _ssrCodeAssignmentRequirements.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // NOT OUR PROPERTY
        }
        // Names such as parentUnits are enum constants with no case here, so they arrive with
        // result false and are handled by ReducedUnitStateUpdateMarshaller.
        if (!result) {
          result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TwrStateUpdate");
        }
        return result;
    }
}
