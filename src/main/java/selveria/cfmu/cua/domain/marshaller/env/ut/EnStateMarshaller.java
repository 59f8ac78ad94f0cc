/*
 * Converts EnState objects to and from a binary stream and an XML tree, and leaves every field to
 * ReducedUnitStateMarshaller. The shared instance handles both directions. Binary reading builds a
 * fresh EnState and passes it to the protected unmarshall overload, so a subclass can fill an
 * object it created itself. XML reading walks each child element of the current node and hands it
 * to attributeFromXml. That method looks the element name up in Attributes, then lets the
 * superclass decide, and throws if no level accepts the name.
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
import selveria.cfmu.cua.domain.env.ut.EnState;

public class EnStateMarshaller extends
        ReducedUnitStateMarshaller {

    /**
     * One shared marshaller, registered as a concrete, non-final type. The constructor is
     * protected so subclasses can pass their own class instead.
     */
    public final static EnStateMarshaller instance = new EnStateMarshaller(
            EnState.class, false, false);

    /**
     * Element names this class recognises as children of an EnState. Enum.valueOf matches them by
     * exact, case-sensitive spelling.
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
        childUnits,
        getMessageFromUnits,
        messageRequirement,
        oldIfpzInOut,
        parentUnits,
        passMessageToUnits}

    /**
     * Constructor accessible only for derived classes
     */
    protected EnStateMarshaller(final Class<?> type,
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
    public EnState unmarshall(final BinaryUnmarshaller<?> stream, final
                            UnmarshallingContext context) {
        final EnState value = new EnState();
        // The fields are read by the overload below, so the read order stays the one the
        // superclass uses when writing.
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall fields of an EnState containing object.
         */
        protected void unmarshall(final EnState value, final BinaryUnmarshaller<?>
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
    public EnState fromXml(final XmlUnmarshaller stream, final
                           XmlUnmarshallingContext context) {
        final EnState value = new EnState();
        // An element with no children yields a default EnState. Each moveDown must be paired with
        // moveUp so that the next hasMoreChildren check sees the following sibling, not the
        // child's own children. The boolean from attributeFromXml needs no check because it is
        // true or an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // parse values from xml.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current xml node into an EnState.
     */
    protected boolean attributeFromXml(final EnState value,
                                       final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
            boolean result = false;
            try {
                // valueOf throws IllegalArgumentException for a name outside Attributes. The catch
                // below turns that into a hand-off to the superclass rather than a failure.
                final EnStateMarshaller.Attributes attribute = EnStateMarshaller.Attributes
                    .valueOf(stream.getNodeName());
                // There is no case arm, so even a recognised name leaves result false and reaches
                // the superclass. For example, a node named period passes valueOf, hits default,
                // and is then offered to super.attributeFromXml.
                switch (attribute) {
                default:
                    break;
                }
            } catch (IllegalArgumentException e) {
                //attribute name not defined in class attributes enumeration so could be in the super class
            }
            if (!result) {
                result = super.attributeFromXml(value, stream, context);
            }
            if (!result) {
                // Reached only when the superclass also declines, so this method returns true or
                // throws, never false. The exception escapes fromXml, and no partly filled EnState
                // is returned.
                throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                                         + " in class EnState");
        }
        return result;
        }
}
