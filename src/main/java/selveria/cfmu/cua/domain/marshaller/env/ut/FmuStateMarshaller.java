/*
 * Converts FmuState objects to and from a binary stream and an XML tree, and defers every field to
 * ReducedUnitStateMarshaller. The shared instance serves both directions. Binary reading creates
 * an FmuState and passes it to a protected overload, so subclasses can fill their own instance.
 * XML reading sends each child element of the current node to attributeFromXml, which lets the
 * superclass decide and throws on any element left unaccepted.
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
import selveria.cfmu.cua.domain.env.ut.FmuState;

public class FmuStateMarshaller extends
        ReducedUnitStateMarshaller {

    /**
     * One shared marshaller for FmuState, registered as concrete and non-final. The protected
     * constructor is there for subclasses that pass another class.
     */
    public final static FmuStateMarshaller instance = new FmuStateMarshaller(
            FmuState.class, false, false);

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
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits}

    /**
     * Constructor accessible only for derived classes
     */
    protected FmuStateMarshaller(final Class<?> type,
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
    public FmuState unmarshall(final BinaryUnmarshaller<?> stream, final
                            UnmarshallingContext context) {
        final FmuState value = new FmuState();
        // Reading is delegated to the overload so a subclass can fill its own object in the
        // superclass's field order.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall fields of an FmuState containing object.
         */
        protected void unmarshall(final FmuState value, final BinaryUnmarshaller<?>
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
    public FmuState fromXml(final XmlUnmarshaller stream, final
                           XmlUnmarshallingContext context) {
        final FmuState value = new FmuState();
        // A node with no children gives a default FmuState. Pairing each moveDown with moveUp
        // keeps the cursor on the parent so the next sibling is visited.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // parse values from xml.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current xml node into an FmuState.
     */
    protected boolean attributeFromXml(final FmuState value,
                                       final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
            boolean result = false;
            // result is false here, so every node is judged by the superclass. The Attributes list
            // plays no part in this lookup.
            if (!result) {
                result = super.attributeFromXml(value, stream, context);
            }
            if (!result) {
                // Reached only when the superclass declines. The exception leaves fromXml, so an
                // unknown element fails the whole read instead of being ignored.
                throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                       + " in class FmuState");
        }
        return result;
        }
}
