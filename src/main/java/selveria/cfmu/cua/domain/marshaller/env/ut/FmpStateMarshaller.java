/*
 * Converts FmpState objects to and from binary and XML. ReducedUnitStateMarshaller handles the
 * inherited fields, and this class adds one apiOriginator attribute on top. initialise must run
 * before any conversion, because it is the only place that creates _apiOriginator. Binary output
 * writes the superclass fields and then apiOriginator, and binary input reads them back in the
 * same order. XML output appends an apiOriginator element after the superclass output when the
 * value is set. XML input routes each child element through attributeFromXml, which handles that
 * one name itself and defers all others to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ApiOriginator;
import selveria.cfmu.cua.domain.env.ut.FmpState;
import selveria.cfmu.cua.domain.marshaller.env.ApiOriginatorMarshaller;

public class FmpStateMarshaller extends
        ReducedUnitStateMarshaller {

    public final static FmpStateMarshaller instance = new FmpStateMarshaller(
            FmpState.class, false, false);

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
        passMessageToUnits,
        /**
         * apiOriginator is added to the names listed by the other unit-state marshallers. Its
         * name() is also the element name that toXml writes and that valueOf matches on reading.
         */
        apiOriginator}

    /**
     * Null until initialise runs. It supplies the apiOriginator conversion in marshall,
     * unmarshall, toXml and fromXml.
     */
    public AttributeMarshaller<Attributes> _apiOriginator;

    /**
     * Constructor accessible only for derived classes
     */
    protected FmpStateMarshaller(final Class<?> type,
                final boolean isAbstract, final boolean isFinal) {
            super(type, isAbstract, isFinal);
        }
    
        @Override
        public void initialise() {
            // Superclass set-up runs first, and then the delegate for the extra attribute is built
            // from ApiOriginatorMarshaller's type marshaller.
            super.initialise();
                _apiOriginator = new AttributeMarshaller<Attributes>(
                    ApiOriginatorMarshaller.instance.getTypeMarshaller());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void marshall(final Object o, final BinaryMarshaller<?> stream,
            final MarshallingContext context) {
        super.marshall(o, stream, context);
                // Throws ClassCastException if o is not an FmpState.
                final FmpState value = FmpState.class.cast(o);
            // Written after the superclass fields. unmarshall reads in the same sequence, so
            // moving either call would misalign the binary stream.
            this._apiOriginator.marshall(value.getApiOriginator(), stream, context);
        }

        /**
     * {@inheritDoc}
     */
        @Override
    public FmpState unmarshall(final BinaryUnmarshaller<?> stream, final
                            UnmarshallingContext context) {
        final FmpState value = new FmpState();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Unmarshall fields of an FmpState containing object.
         */
        protected void unmarshall(final FmpState value, final BinaryUnmarshaller<?>
                        stream, final UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
         // Read last to mirror marshall. The cast expects the delegate to produce an
         // ApiOriginator.
         value.setApiOriginator((ApiOriginator) this._apiOriginator.unmarshall(stream, context));
            }
    
        /**
     * {@inheritDoc}
         */
    @Override
    public void toXml(final Object o, final XmlMarshaller stream,
                final XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        final FmpState value = FmpState.class.cast(o);
         // A null apiOriginator produces no element, so reading it back never calls
         // setApiOriginator.
         if (value.getApiOriginator() != null) {
             stream.startNode(Attributes.apiOriginator.name());
             this._apiOriginator.toXml(
                     value.getApiOriginator(), stream, context);
             stream.endNode();
         }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FmpState fromXml(final XmlUnmarshaller stream, final
                           XmlUnmarshallingContext context) {
        final FmpState value = new FmpState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // parse values from xml.
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Reads the attribute of the current xml node into an FmpState.
     */
    protected boolean attributeFromXml(final FmpState value,
                                       final XmlUnmarshaller stream,
                final XmlUnmarshallingContext context) {
            boolean result = false;
            // Declared outside the try so the catch can tell whether valueOf succeeded before the
            // exception.
            FmpStateMarshaller.Attributes attribute = null;
            try {
                attribute = FmpStateMarshaller.Attributes
                    .valueOf(stream.getNodeName());
                switch (attribute) {
                // Handled here rather than by the superclass. Setting result to true skips the
                // superclass lookup below.
                case apiOriginator:
                    value
                        .setApiOriginator((ApiOriginator) this._apiOriginator.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
                }
            } catch (IllegalArgumentException e) {
                // attribute is non-null only when valueOf succeeded. In that case the exception
                // came from reading or setting the apiOriginator content, and it is rethrown
                // rather than treated as an unknown name. A node named uuid, which is not listed,
                // leaves attribute null and falls through.
                if (attribute != null) {
                    throw e;
                }
                //attribute name not defined in class attributes enumeration so could be in the super class
            }
            // Any other listed name, such as period, hits default with result false and is offered
            // to the superclass here.
            if (!result) {
                result = super.attributeFromXml(value, stream, context);
            }
            if (!result) {
                // Reached only when neither level accepts the name, so the method returns true or
                // throws, and fromXml fails as a whole.
                throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                                                          + " in class FmpState");
        }
        return result;
        }
}
