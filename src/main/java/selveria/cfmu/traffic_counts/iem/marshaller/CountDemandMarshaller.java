/*
 * Serialises the three optional boolean flags of CountDemand to a binary stream and to XML, and
 * rebuilds a CountDemand from either form. The binary methods walk the flags in one fixed order
 * and put a presence boolean before each flag, so an absent flag costs one boolean and no value.
 * XML output has one child node for each set flag, named after its Attributes constant. XML input
 * takes the children in any order and dispatches on the node name. initialise must run before
 * binary marshalling, because it creates the attribute marshallers that those methods use.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.traffic_counts.iem.CountDemand;

public final class CountDemandMarshaller extends ClassMarshaller {

    /**
     * Shared instance, built as non-abstract and final. Its attribute marshallers stay null until
     * initialise is called.
     */
    public static final CountDemandMarshaller instance = new CountDemandMarshaller(CountDemand.class, false, true);

    /**
     * The constant names double as XML element names and are resolved with valueOf, so renaming a
     * constant changes the XML format and makes older documents unreadable.
     */
    public static enum Attributes {
        trafficLoad, trafficDemand, regulatedTrafficDemand
    }

    protected CountDemandMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _trafficLoad;
    public AttributeMarshaller<Attributes> _trafficDemand;
    public AttributeMarshaller<Attributes> _regulatedTrafficDemand;

    @Override
    public void initialise() {
        super.initialise();
        _trafficLoad = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _trafficDemand = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
        _regulatedTrafficDemand = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final CountDemand value = CountDemand.class.cast(o);
        // Each flag is written as a presence boolean followed by its value only when present. For
        // example, with trafficLoad set to true and the other two unset, the output is true, true,
        // false, false.
        boolean notNull = !value.isTrafficLoadNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _trafficLoad.marshall(value.getTrafficLoad(), stream, context);
        }
        notNull = !value.isTrafficDemandNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _trafficDemand.marshall(value.getTrafficDemand(), stream, context);
        }
        notNull = !value.isRegulatedTrafficDemandNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _regulatedTrafficDemand.marshall(value.getRegulatedTrafficDemand(), stream, context);
        }
    }

    @Override
    public CountDemand unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Creates an empty CountDemand and fills it through the protected overload below.
        final CountDemand value = new CountDemand();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final CountDemand value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        // Must read in exactly the order marshall wrote: a presence boolean, then the value, for
        // each attribute. Reading out of step misaligns every later field. A flag whose presence
        // boolean is false is left unset on the new object.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTrafficLoad(_trafficLoad.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setTrafficDemand(_trafficDemand.unmarshallBoolean(stream, context));
        }
        notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setRegulatedTrafficDemand(_regulatedTrafficDemand.unmarshallBoolean(stream, context));
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final CountDemand value = CountDemand.class.cast(o);
        // An unset flag produces no node at all, so after a round trip through fromXml it is still
        // unset.
        if (!value.isTrafficLoadNull()) {
            stream.startNode(Attributes.trafficLoad.name());
            BooleanTypeMarshaller.instance.toXml(value.getTrafficLoad(), false, stream, context);
            stream.endNode();
        }
        if (!value.isTrafficDemandNull()) {
            stream.startNode(Attributes.trafficDemand.name());
            BooleanTypeMarshaller.instance.toXml(value.getTrafficDemand(), false, stream, context);
            stream.endNode();
        }
        if (!value.isRegulatedTrafficDemandNull()) {
            stream.startNode(Attributes.regulatedTrafficDemand.name());
            BooleanTypeMarshaller.instance.toXml(value.getRegulatedTrafficDemand(), false, stream, context);
            stream.endNode();
        }
    }

    @Override
    public CountDemand fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final CountDemand value = new CountDemand();
        // Children may arrive in any order. A repeated child calls the setter again, so the last
        // value wins. An unrecognised child aborts the whole read with an exception.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final CountDemand value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        // If the node name is unknown, Attributes.valueOf throws IllegalArgumentException and
        // attribute stays null. The catch swallows only that case, so that the clearer "No
        // attribute" message below is thrown instead. If attribute was already resolved, the
        // exception came from reading or setting the value and is rethrown unchanged.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case trafficLoad:
                    value.setTrafficLoad(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case trafficDemand:
                    value.setTrafficDemand(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case regulatedTrafficDemand:
                    value.setRegulatedTrafficDemand(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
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
        // Every known attribute sets result to true, so this branch is reached only after the
        // catch has swallowed an unknown name. As a result, the method never returns false.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CountDemand");
        }
        return result;
    }
}
