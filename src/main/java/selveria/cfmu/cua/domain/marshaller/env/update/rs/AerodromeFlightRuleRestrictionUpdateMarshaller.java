/*
 * Marshals the concrete aerodrome flight-rule restriction update, which adds no fields of its own,
 * so its binary and XML output is exactly what the abstract restriction-update marshaller writes.
 * Its job is to supply the object the abstract marshaller cannot create: unmarshall and fromXml
 * build a new instance and then let the parent read the fields. The shared instance is registered
 * as neither abstract nor final.
 */
package selveria.cfmu.cua.domain.marshaller.env.update.rs;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.update.rs.AerodromeFlightRuleRestrictionUpdate;

/**
 * Marshalling utility class for AerodromeFlightRuleRestrictionUpdate class and sub-classes
 */
public class AerodromeFlightRuleRestrictionUpdateMarshaller extends
    AbstractRestrictionUpdateMarshaller {

    /**
     * Marshaller instance
     */
    public static final AerodromeFlightRuleRestrictionUpdateMarshaller instance =
        new AerodromeFlightRuleRestrictionUpdateMarshaller(
            AerodromeFlightRuleRestrictionUpdate.class, false, false);

    /**
     * Attributes
     */
    public enum Attributes {
        uuid,
        uid,
        bid,
        states
    }

    /**
     * Constructor
     *
     * @param type class type
     * @param isAbstract abstract flag
     * @param isFinal final flag
     */
    protected AerodromeFlightRuleRestrictionUpdateMarshaller(final Class<?> type,
                                                             final boolean isAbstract,
                                                             final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // No attributes of its own, so only the parent's states marshaller needs setting up;
        // initialise must still run before use.
        super.initialise();
    }


    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public AerodromeFlightRuleRestrictionUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final AerodromeFlightRuleRestrictionUpdate value = new AerodromeFlightRuleRestrictionUpdate();
        // The static type of value picks the protected overload below, which passes straight on to
        // the parent's unmarshall for the inherited fields and the states.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall a AerodromeFlightRuleRestrictionUpdate instance
     *
     * @param value AerodromeFlightRuleRestrictionUpdate instance
     * @param stream binary stream
     */
    protected void unmarshall(final AerodromeFlightRuleRestrictionUpdate value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    @Override
    public AerodromeFlightRuleRestrictionUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final AerodromeFlightRuleRestrictionUpdate value = new AerodromeFlightRuleRestrictionUpdate();
        // Visits each child element once; moveUp must follow every moveDown so hasMoreChildren is
        // asked at the parent level again. Children may come in any order, and a repeated child
        // has its setter called twice, the later value applied last. With no children the new
        // object is returned with nothing set by this loop.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Check attribute and fill corresponding property (when match)
     * of a AerodromeFlightRuleRestrictionUpdate instance
     *
     * @param value AerodromeFlightRuleRestrictionUpdate instance
     * @param stream Xml stream
     * @return true if a match found
     */
    protected boolean attributeFromXml(final AerodromeFlightRuleRestrictionUpdate value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // The parent's attributeFromXml either returns true or throws
            // IllegalArgumentException, so an unmatched node name stops the whole fromXml call.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " +
                "AerodromeFlightRuleRestrictionUpdate");
        }
        return result;
    }


}
