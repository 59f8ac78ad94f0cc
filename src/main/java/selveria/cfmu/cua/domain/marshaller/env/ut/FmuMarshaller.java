/*
 * Converts Fmu objects to and from a binary stream and an XML tree, with every field handled by
 * NonCoUnitMarshaller. The shared instance serves both directions. Binary reading creates an Fmu
 * and passes it to a protected overload, so subclasses can fill their own instance. XML reading
 * feeds each child element to attributeFromXml, which relies wholly on the superclass and fails on
 * any name it rejects.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.Fmu;

public class FmuMarshaller extends
        NonCoUnitMarshaller {

    /**
     * One shared marshaller for Fmu, registered as concrete and non-final. The protected
     * constructor lets subclasses pass their own class.
     */
    public final static FmuMarshaller instance = new FmuMarshaller(
            Fmu.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states}

    /**
     * Constructor accessible only for derived classes
     */
    protected FmuMarshaller(final Class<?> type,
                final boolean isAbstract, final boolean isFinal) {
            super(type, isAbstract, isFinal);
        }

        @Override
        public void initialise() {
            super.initialise();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void marshall(final Object o, final BinaryMarshaller<?> stream,
                final MarshallingContext context) {
            super.marshall(o, stream, context);
        }

        /**
         * {@inheritDoc}
         */
        @Override
    public Fmu unmarshall(final BinaryUnmarshaller<?> stream, final
                            UnmarshallingContext context) {
        final Fmu value = new Fmu();
        // The overload performs the reading, so a subclass can fill an object it made with the
        // same superclass order.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall fields of an Fmu containing object.
         */
    protected void unmarshall(final Fmu value, final BinaryUnmarshaller<?>
                        stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Fmu fromXml(final XmlUnmarshaller stream, final
                           XmlUnmarshallingContext context) {
        final Fmu value = new Fmu();
        // An empty element returns a default Fmu. moveUp must follow moveDown so the loop stays on
        // the parent's list of children.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // parse values from xml.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current xml node into an Fmu.
     */
    protected boolean attributeFromXml(final Fmu value,
                                       final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
            boolean result = false;
            // Always taken, since result is still false. The superclass alone decides whether the
            // current node belongs to an Fmu.
            if (!result) {
                result = super.attributeFromXml(value, stream, context);
            }
            if (!result) {
                // Raised when the superclass declines, ending fromXml, so one unrecognised element
                // means no Fmu is produced.
                throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                           + " in class Fmu");
        }
        return result;
        }
}
