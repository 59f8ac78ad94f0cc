/*
 * Converts StatsDoubleValue objects, a name plus an optional double, to and from a binary stream
 * and XML. Call initialise on the shared instance first, because _name and _value are only created
 * there. The binary form is the name, then a boolean presence flag, then the double only when the
 * flag is true. unmarshall reads those parts in the same order, so changing one side alone
 * misaligns every later field in the stream. XML omits each absent part, and fromXml sets only the
 * attributes whose child elements appear.
 */
package selveria.cfmu.e_helpdesk.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.DoubleTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.e_helpdesk.iem.StatsDoubleValue;

@SuppressWarnings({"rawtypes"})
public final class StatsDoubleValueMarshaller extends ClassMarshaller {

    // The constant names are the XML element names: toXml writes them and attributeFromXml matches
    // them.
    public static enum Attributes {
        name, value
    }
    
    public static final StatsDoubleValueMarshaller instance = new StatsDoubleValueMarshaller(StatsDoubleValue.class, false, true);
    
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _value;

    protected StatsDoubleValueMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // Only the binary paths use _value. The XML paths call DoubleTypeMarshaller.instance
        // directly, passing false as the extra argument.
        _value = new AttributeMarshaller<Attributes>(DoubleTypeMarshaller.instance);
    }

    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context) {
        final StatsDoubleValue value = StatsDoubleValue.class.cast(o);
        _name.marshall(value.getName(), stream, context);
        // Presence comes from isValueNull, and the flag is written before the double. Example:
        // name "avg" with no value writes "avg", false and nothing more; with value 2.5 it writes
        // "avg", true, 2.5.
        final boolean notNull = !value.isValueNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _value.marshall(value.getValue(), stream, context);
        }
    }

    public StatsDoubleValue unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        final StatsDoubleValue value = new StatsDoubleValue();
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(final StatsDoubleValue value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context) {
        value.setName((String) _name.unmarshall(stream, context));
        // When the flag is false, no double follows in the stream and setValue is not called, so
        // the value stays as a new StatsDoubleValue has it.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setValue(_value.unmarshallDouble(stream, context));
        }
    }

    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context) {
        final StatsDoubleValue value = StatsDoubleValue.class.cast(o);
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        // This uses the same presence test as marshall, so an object without a value yields only a
        // name element.
        if (!value.isValueNull()) {
            stream.startNode(Attributes.value.name());
            DoubleTypeMarshaller.instance.toXml(value.getValue(), false, stream, context);
            stream.endNode();
        }
    }

    public StatsDoubleValue fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        final StatsDoubleValue value = new StatsDoubleValue();
        // Each child element is visited between moveDown and moveUp. A child whose name is not a
        // constant ends the read with the exception from attributeFromXml.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(final StatsDoubleValue value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown node name. It is caught so
            // the throw below can report the name. An IllegalArgumentException raised while
            // parsing the value is passed on to the caller.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case name:
                value.setName((String) _name.fromXml(stream, context));
                result = true;
                break;
            case value:
                value.setValue(DoubleTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
            default:
                break;
            }
        } catch (final IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Do nothing => continue;
        }
        // result is false only when the node name matched no constant, e.g. a "mean" child gives
        // "No attribute mean in class StatsDoubleValue".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + StatsDoubleValue.class.getSimpleName());
        }
        return result;
    }

}
