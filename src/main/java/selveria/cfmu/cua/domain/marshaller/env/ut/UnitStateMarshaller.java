/*
 * Converts UnitState objects to and from a binary stream and XML, adding name and note after what
 * EnvObjectStateMarshaller handles. The public unmarshall and fromXml throw. The protected
 * unmarshall and attributeFromXml fill an existing UnitState, with the superclass called first or
 * used as the fallback. The binary order is superclass fields, then name, then note, and reading
 * must follow it.
 */
package selveria.cfmu.cua.domain.marshaller.env.ut;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.ut.UnitState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectStateMarshaller;

public class UnitStateMarshaller extends EnvObjectStateMarshaller {

    static public enum Attributes {
        /**
         * period has no case in attributeFromXml, so a period node is left to the superclass.
         */
        period, name, note
    }
    /**
     * UnitMarshaller builds its states array marshaller from this instance's type marshaller.
     */
    static public final UnitStateMarshaller instance = new UnitStateMarshaller(UnitState.class, true, false);
    public AttributeMarshaller<Attributes> _name;
    public AttributeMarshaller<Attributes> _note;

    protected UnitStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        UnitState value = UnitState.class.cast(o);
        // name and note are written without a presence check; null handling is left to the string
        // attribute marshallers.
        _name.marshall(value.getName(), stream, context);
        _note.marshall(value.getNote(), stream, context);
    }

    @Override
    public UnitState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");
    }

    protected void unmarshall(UnitState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // Reads name before note to match the order marshall used.
        value.setName((java.lang.String) _name.unmarshall(stream, context));
        value.setNote((java.lang.String) _note.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        UnitState value = UnitState.class.cast(o);
        // A null name or note writes no node, so reading it back from XML leaves that field unset.
        if (value.getName() != null) {
            stream.startNode(Attributes.name.name());
            _name.toXml(value.getName(), stream, context);
            stream.endNode();
        }
        if (value.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(value.getNote(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public UnitState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");
    }

    protected boolean attributeFromXml(UnitState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
            case name:
                value.setName((java.lang.String) _name.fromXml(stream, context));
                result = true;
                break;
            case note:
                value.setNote((java.lang.String) _note.fromXml(stream, context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException e) {
            // Only errors raised after a successful name lookup reach this point, such as a bad
            // name or note value, and they are passed on.
            if (attribute != null) {
                throw e;
            }
            // No action required. exception thrown by valueOf is expected for not found enum value. Then continue with super methods
        }
        // Reached for period and for names outside Attributes; the superclass decides whether it
        // knows them.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class UnitState");
        }
        return result;
    }
}
