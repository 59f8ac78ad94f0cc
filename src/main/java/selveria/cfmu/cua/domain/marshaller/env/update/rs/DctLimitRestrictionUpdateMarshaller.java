/*
 * Marshals the concrete DCT limit restriction update, which carries no fields beyond the abstract
 * restriction update, so its binary and XML forms are the parent's states array and inherited
 * fields. It supplies the concrete object: unmarshall and fromXml create a new instance and let
 * the parent fill it.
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
import selveria.cfmu.cua.domain.env.update.rs.DctLimitRestrictionUpdate;

/**
 * Marshalling utility class for DctLimitRestrictionUpdate class and sub-classes
 */
public class DctLimitRestrictionUpdateMarshaller extends
    AbstractRestrictionUpdateMarshaller {

    /**
     * Marshaller instance
     */
    public static final DctLimitRestrictionUpdateMarshaller instance =
        new DctLimitRestrictionUpdateMarshaller(
            DctLimitRestrictionUpdate.class, false, false);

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
    protected DctLimitRestrictionUpdateMarshaller(final Class<?> type,
                                                  final boolean isAbstract,
                                                  final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Nothing to add; the states array marshaller comes from the parent's initialise, which
        // must have run before marshalling.
        super.initialise();
    }


    @Override
    public void marshall(final Object o,
                         final BinaryMarshaller<?> stream,
                         MarshallingContext context) {
        super.marshall(o, stream, context);
    }

    @Override
    public DctLimitRestrictionUpdate unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final DctLimitRestrictionUpdate value = new DctLimitRestrictionUpdate();
        // Resolves to the protected overload taking DctLimitRestrictionUpdate, which calls the
        // parent's protected unmarshall to read the inherited fields and then the states.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall a DctLimitRestrictionUpdate instance
     *
     * @param value DctLimitRestrictionUpdate instance
     * @param stream binary stream
     */
    protected void unmarshall(final DctLimitRestrictionUpdate value,
                              final BinaryUnmarshaller<?> stream,
                              final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

    }

    @Override
    public void toXml(final Object o,
                      final XmlMarshaller stream,
                      final XmlMarshallingContext context) {
        // The parent writes a states element only when states is non-null, so an update without
        // states has no states child.
        super.toXml(o, stream, context);
    }

    @Override
    public DctLimitRestrictionUpdate fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final DctLimitRestrictionUpdate value = new DctLimitRestrictionUpdate();
        // Children are handled one by one in document order, and every moveDown is matched by a
        // moveUp before the next hasMoreChildren check. An element with no children gives an
        // update with nothing set here, and a repeated states child is read twice, the second
        // applied last.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }


    /**
     * Check attribute and fill corresponding property (when match)
     * of a DctLimitRestrictionUpdate instance
     *
     * @param value DctLimitRestrictionUpdate instance
     * @param stream Xml stream
     * @return true if a match found
     */
    protected boolean attributeFromXml(final DctLimitRestrictionUpdate value,
                                       final XmlUnmarshaller stream,
                                       final XmlUnmarshallingContext context) {
        boolean result = false;
        if (!result) {
            // Always delegates: this class handles no node itself, and the parent either matches
            // the name or throws IllegalArgumentException.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " +
                stream.getNodeName() + " in class " +
                "DctLimitRestrictionUpdate");
        }
        return result;
    }


}
