/*
 * Converts Fic objects to and from a binary stream and an XML tree, with every field handled by
 * NonCoUnitMarshaller. The shared instance serves both directions. Binary reading creates a Fic
 * and passes it to a protected overload, so subclasses can fill their own instance. XML reading
 * feeds each child element to attributeFromXml, which relies entirely on the superclass and fails
 * on any name the superclass rejects.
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
import selveria.cfmu.cua.domain.env.ut.Fic;

public class FicMarshaller extends
        NonCoUnitMarshaller {

    /**
     * One shared marshaller for Fic, registered as concrete and non-final. The constructor stays
     * protected for subclasses that pass a different class.
     */
    public final static FicMarshaller instance = new FicMarshaller(
            Fic.class, false, false);

    public enum Attributes {
        uuid,
        uid,
        bid,
        states}

    /**
     * Constructor accessible only for derived classes
     */
    protected FicMarshaller(final Class<?> type,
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
    public Fic unmarshall(final BinaryUnmarshaller<?> stream, final
                            UnmarshallingContext context) {
        final Fic value = new Fic();
        // Filling is split out so that a subclass can reuse the superclass read sequence on an
        // object it constructed.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall fields of an Fic containing object.
         */
    protected void unmarshall(final Fic value, final BinaryUnmarshaller<?>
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
    public Fic fromXml(final XmlUnmarshaller stream, final
                           XmlUnmarshallingContext context) {
        final Fic value = new Fic();
        // An empty element returns a default Fic. moveUp must follow each moveDown, or the next
        // iteration would inspect the wrong level of the tree.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // parse values from xml.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current xml node into a Fic.
     */
    protected boolean attributeFromXml(final Fic value,
                                       final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
            boolean result = false;
            // result is still false here, so the superclass decides for every node. It must return
            // true for the node to be accepted.
            if (!result) {
                result = super.attributeFromXml(value, stream, context);
            }
            if (!result) {
                // Any name the superclass rejects aborts the whole fromXml call with this
                // exception, so no Fic is returned.
                throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                           + " in class Fic");
        }
        return result;
        }
}
