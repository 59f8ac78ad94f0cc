/*
 * Converts CrossingLocationElementTerminalProcedure objects to and from a binary stream and an XML
 * tree. It adds one header-typed id field to the fields handled by
 * CrossingLocationElementMarshaller. In both formats the superclass handles its own fields within
 * the same call chain: binary writing and reading call it first, and XML reading falls back to it
 * for names this class does not accept. _id is assigned only in initialise, so initialise must run
 * before the shared instance marshals anything.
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
import selveria.cfmu.cua.domain.env.rs.CrossingLocationElementTerminalProcedure;

public class CrossingLocationElementTerminalProcedureMarshaller extends CrossingLocationElementMarshaller {

    public static enum Attributes {
        verticalLimits, 
        id
    }

    public static final CrossingLocationElementTerminalProcedureMarshaller instance = new CrossingLocationElementTerminalProcedureMarshaller( CrossingLocationElementTerminalProcedure.class, false, false);

    /**
     * Stays null until initialise, which builds it on the type marshaller of
     * EnvObjectHeaderMarshaller.
     */
    public AttributeMarshaller< CrossingLocationElementTerminalProcedureMarshaller.Attributes> _id;

    protected CrossingLocationElementTerminalProcedureMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }




    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // Parent fields are written first and the id after; the protected unmarshall reads in this
        // same order because the binary form holds no names.
        super.marshall(o, stream, context);
        CrossingLocationElementTerminalProcedure value = CrossingLocationElementTerminalProcedure.class.cast(o);
        _id.marshall(value.getId(), stream, context);
    }

    @Override
    public CrossingLocationElementTerminalProcedure unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        CrossingLocationElementTerminalProcedure value = new CrossingLocationElementTerminalProcedure();
        // The protected overload works on an existing object, letting a subclass marshaller supply
        // its own instance and reuse this step.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(CrossingLocationElementTerminalProcedure value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The parent's bytes must be consumed before the id is read; swapping these two lines
        // would read the id from the wrong position.
        super.unmarshall(value, stream, context);
        value.setId((EnvObjectHeader) _id.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        CrossingLocationElementTerminalProcedure value = CrossingLocationElementTerminalProcedure.class.cast(o);
        // When the id is null no id element is written, so a later fromXml leaves the field as the
        // constructor set it.
        if(value.getId()!=null){
            stream.startNode(CrossingLocationElementTerminalProcedureMarshaller.Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public CrossingLocationElementTerminalProcedure fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        CrossingLocationElementTerminalProcedure value = new CrossingLocationElementTerminalProcedure();
        // Each child element is matched by name, so order does not matter, and a repeated id
        // overwrites the earlier one. moveUp after each child keeps the cursor on this element for
        // the next hasMoreChildren check.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(CrossingLocationElementTerminalProcedure value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        CrossingLocationElementTerminalProcedureMarshaller.Attributes attribute = null;
        try {
            // valueOf fails for a name outside Attributes. That failure, and the default case for
            // verticalLimits, both hand the element to the superclass.
            attribute = CrossingLocationElementTerminalProcedureMarshaller.Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case id:
                    value.setId((EnvObjectHeader) _id.fromXml(stream, context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means valueOf succeeded, so the exception came from reading or
            // setting the id and is rethrown.
            if (attribute != null) {
                throw e;
            }
            // Ignore: just means we can't find requested Marshaller attribute
        }
        // Example: a verticalLimits child leaves result false and is handed to the superclass,
        // which decides whether it knows the name.
        if(!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // An element that neither class accepts, such as foo, ends here with "No attribute foo in
        // class CrossingLocationElementTerminalProcedure". Because fromXml ignores the return
        // value, unmatched elements abort reading instead of being skipped.
        if(!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class CrossingLocationElementTerminalProcedure");
        }
        return result;
    }
}
