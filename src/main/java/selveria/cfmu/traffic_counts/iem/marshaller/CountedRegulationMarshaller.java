/*
 * Serialises CountedRegulation to binary and XML, and rebuilds it from either form. A
 * CountedRegulation holds a regulation id string, an optional canceled flag and an array of
 * RegulationRate. In binary, the attribute marshallers write the id and the rate array directly,
 * while canceled is guarded by a presence boolean. Reading must consume the fields in the same
 * order. XML output has child nodes only for a non-null id, a set canceled flag and a non-null
 * rate array, and XML input accepts the children in any order. initialise must run first, because
 * both forms use the attribute marshallers it builds.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.traffic_counts.iem.CountedRegulation;
import selveria.cfmu.traffic_counts.iem.RegulationRate;

public final class CountedRegulationMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built as non-abstract and final. Its attribute fields are null until
     * initialise runs.
     */
    public static final CountedRegulationMarshaller instance = new CountedRegulationMarshaller(CountedRegulation.class,
            false, true);

    public static enum Attributes {
        regulationId, canceled, regulationRates
    }

    protected CountedRegulationMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _regulationId;
    public AttributeMarshaller<Attributes> _canceled;
    public AttributeMarshaller<Attributes> _regulationRates;

    @Override
    public void initialise() {
        super.initialise();
        _regulationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _canceled = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        // The rate elements are encoded with RegulationRateMarshaller's type marshaller, wrapped
        // in an ArrayTypeMarshaller to handle the array.
        _regulationRates = new AttributeMarshaller<Attributes>(
                new ArrayTypeMarshaller(RegulationRateMarshaller.instance.getTypeMarshaller()));
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final CountedRegulation value = CountedRegulation.class.cast(o);
        // The id and the rates carry no presence boolean here; how they handle null is up to their
        // attribute marshallers. The order on the stream is: id, canceled presence, canceled value
        // if present, rates.
        _regulationId.marshall(value.getRegulationId(), stream, context);
        final boolean notNull = !value.isCanceledNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _canceled.marshall(value.getCanceled(), stream, context);
        }
        _regulationRates.marshall(value.getRegulationRates(), stream, context);
    }

    @Override
    public CountedRegulation unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final CountedRegulation value = new CountedRegulation();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final CountedRegulation value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Reads in the same order marshall wrote. The casts throw ClassCastException if the
        // attribute marshallers return anything other than a String and a RegulationRate[].
        value.setRegulationId((String) _regulationId.unmarshall(stream, context));
        final boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setCanceled(_canceled.unmarshallBoolean(stream, context));
        }
        value.setRegulationRates((RegulationRate[]) _regulationRates.unmarshall(stream, context));
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final CountedRegulation value = CountedRegulation.class.cast(o);
        // A null id, unset canceled or null rates produce no node, so fromXml never calls the
        // matching setter for them.
        if (value.getRegulationId() != null) {
            stream.startNode(Attributes.regulationId.name());
            _regulationId.toXml(value.getRegulationId(), stream, context);
            stream.endNode();
        }
        if (!value.isCanceledNull()) {
            stream.startNode(Attributes.canceled.name());
            BooleanTypeMarshaller.instance.toXml(value.getCanceled(), false, stream, context);
            stream.endNode();
        }
        if (value.getRegulationRates() != null) {
            stream.startNode(Attributes.regulationRates.name());
            _regulationRates.toXml(value.getRegulationRates(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CountedRegulation fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final CountedRegulation value = new CountedRegulation();
        // Each child is handled by attributeFromXml, and a repeated child overwrites the earlier
        // value. Any unknown element name ends the loop with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final CountedRegulation value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // An unknown node name makes valueOf throw while attribute is still null, and that
        // exception is swallowed so the message below can name the node. Failures that occur after
        // the name is resolved, such as a bad value or a failed cast, are rethrown as they are.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case regulationId:
                    value.setRegulationId((String) _regulationId.fromXml(stream, context));
                    result = true;
                    break;
                case canceled:
                    value.setCanceled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case regulationRates:
                    value.setRegulationRates((RegulationRate[]) _regulationRates.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // unknown attribute name, reported below
        }
        // Each recognised attribute sets result to true, so this throw is reached only for unknown
        // names, and the method never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountedRegulation");
        }
        return result;
    }
}
