/*
 * Converts ChangePointInfoWithPrevious objects to and from a binary stream and an XML tree, using
 * one attribute marshaller per field. The binary form writes cp, then a boolean presence flag,
 * then the previous long only when that flag is true, and reading consumes the same sequence in
 * the same order. The XML form writes each set field as a child element named after its Attributes
 * constant, and reads children back by name in any order. The attribute marshallers are assigned
 * only in initialise, so it must have run before any conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.ChangePointInfo;
import selveria.cfmu.cua.domain.env.common.ChangePointInfoWithPrevious;

/**
 * Marshaller for class selveria.cfmu.cua.domain.env.common.ChangePointInfoWithPrevious.
 */
public class ChangePointInfoWithPreviousMarshaller extends ClassMarshaller
{
    /**
     * Shared marshaller, neither abstract nor final; its attribute fields stay null until
     * initialise runs on it.
     */
    public static final ChangePointInfoWithPreviousMarshaller instance = new ChangePointInfoWithPreviousMarshaller(ChangePointInfoWithPrevious.class, false, false);

    /**
     * This enum establishes an ordering that maps 1:1 onto the attribute
     * iteration order.
     */
    public enum Attributes {
        /**
         * Constant names are used as the XML element names, so renaming a constant changes the
         * element written and stops older XML from being read.
         */
        cp, 
        previous
    }
    
    public AttributeMarshaller<Attributes> _cp;
    public AttributeMarshaller<Attributes> _previous;

    protected ChangePointInfoWithPreviousMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Sets up the superclass first, then builds cp from the change point info marshaller's type
     * marshaller and previous from the long marshaller.
     */
    public void initialise() {
        super.initialise();
        this._cp = new AttributeMarshaller<Attributes>(ChangePointInfoMarshaller.instance.getTypeMarshaller());
        this._previous = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        final ChangePointInfoWithPrevious value = ChangePointInfoWithPrevious.class.cast(o);
        this._cp.marshall(value.getCp(), stream, context);
        // previous is tested with its own null check and written behind a flag, and the reader
        // uses that flag to decide whether a long follows. For example, previous 42 gives cp,
        // true, 42, while an unset previous gives cp, false.
        boolean notNull = !(value.isPreviousNull());
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            this._previous.marshall(value.getPrevious(), stream, context);
        }
    }

    public ChangePointInfoWithPrevious unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final ChangePointInfoWithPrevious value = new ChangePointInfoWithPrevious();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in exactly the order marshall writes; changing one order without the other misaligns
     * every later read. A false flag skips setPrevious, so previous keeps the state of a newly
     * built object.
     */
    protected void unmarshall(ChangePointInfoWithPrevious value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)  {
        value.setCp((ChangePointInfo)this._cp.unmarshall(stream, context));
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            value.setPrevious(this._previous.unmarshallLong(stream, context));
        }
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        final ChangePointInfoWithPrevious value = ChangePointInfoWithPrevious.class.cast(o);
        if (value.getCp() != null) {
            stream.startNode(Attributes.cp.name());
            this._cp.toXml(value.getCp(), stream, context);
            stream.endNode();
        }
        if (!(value.isPreviousNull())) {
            stream.startNode(Attributes.previous.name());
            LongTypeMarshaller.instance.toXml(value.getPrevious(), false, stream, context); //NOPMD
            stream.endNode();
        }
    }

    /**
     * Each child element is handled between moveDown and moveUp, so attributeFromXml always sees
     * one element; a repeated element calls its setter again.
     */
    public ChangePointInfoWithPrevious fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        final ChangePointInfoWithPrevious value = new ChangePointInfoWithPrevious();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(ChangePointInfoWithPrevious value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name with no constant, and in that
            // case attribute stays null.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) { //NOPMD
                case cp: {
                    value.setCp((ChangePointInfo)this._cp.fromXml(stream, context));
                    result = true;
                    break;
                }
                
                case previous: {
                    value.setPrevious(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)); //NOPMD
                    result = true;
                    break;
                }
            }
        }
        catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from reading the value itself, so it is
            // rethrown unchanged. Only an unknown name reaches the message below.
            if (attribute != null) {
                throw e;
            }
            result = false;
        }

        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ChangePointInfoWithPrevious");
        }
        return result;
    }
}
