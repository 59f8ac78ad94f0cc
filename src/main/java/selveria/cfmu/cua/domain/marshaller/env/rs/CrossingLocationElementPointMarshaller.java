/*
 * Converts CrossingLocationElementPoint objects to and from a binary stream and an XML tree. It
 * adds one header-typed id field on top of what CrossingLocationElementMarshaller handles. Every
 * direction either calls the superclass first or falls back to it, so the inherited fields and
 * this class's field are processed by one chain. The shared instance is built when the class
 * loads, but _id is set only by initialise, which must therefore run before any marshalling call.
 * Binary output carries no field names, so unmarshall must read fields in exactly the order
 * marshall writes them.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementPoint;

public class CrossingLocationElementPointMarshaller extends CrossingLocationElementMarshaller {

    public static enum Attributes {
        verticalLimits, 
        id
    }

    public static final CrossingLocationElementPointMarshaller instance = new CrossingLocationElementPointMarshaller( CrossingLocationElementPoint.class, false, false);

    /**
     * Stays null until initialise runs, and is then built on the type marshaller of
     * EnvObjectHeaderMarshaller for the id value.
     */
    public AttributeMarshaller< CrossingLocationElementPointMarshaller.Attributes> _id;

    protected CrossingLocationElementPointMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }




    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written first and the id last; the protected unmarshall reads them
        // back in this same order.
        super.marshall(o, stream, context);
        CrossingLocationElementPoint value = CrossingLocationElementPoint.class.cast(o);
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public CrossingLocationElementPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CrossingLocationElementPoint value = new CrossingLocationElementPoint();
        // The protected overload fills an object that already exists, so a subclass marshaller can
        // create its own instance and still reuse this field-reading step.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CrossingLocationElementPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // This must come before reading the id to match the write order in marshall; swapping the
        // two would read bytes into the wrong fields.
        super.unmarshall(value, stream, context);
        value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        CrossingLocationElementPoint value = CrossingLocationElementPoint.class.cast(o);
        // A null id writes no id element at all, and fromXml then leaves that field as the new
        // object's constructor set it.
        if(value.getId()!=null){
            stream.startNode(CrossingLocationElementPointMarshaller.Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementPoint value = new CrossingLocationElementPoint();
        // Children are handled one at a time and in any order, and a repeated name overwrites the
        // earlier value through the setter. moveUp after each child returns the cursor to this
        // element before the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CrossingLocationElementPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        CrossingLocationElementPointMarshaller.Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for an unknown name. verticalLimits is known
            // here but falls to default, so both cases go on to the superclass.
            attribute = CrossingLocationElementPointMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case id:
                    value.setId((EnvObjectHeader) _id.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched, so this exception came from reading or
            // setting the id and is rethrown rather than swallowed.
            if (attribute != null) {
                throw e;
            }
            // Ignore: just means we can't find requested Marshaller attribute
        }
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Example: a child named foo is not in Attributes; if the superclass also returns false,
        // the call lands here with "No attribute foo in class CrossingLocationElementPoint".
        // fromXml ignores the return value, so an unmatched element ends in an exception instead
        // of being skipped.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CrossingLocationElementPoint");
        }
        return result;
    }
}
