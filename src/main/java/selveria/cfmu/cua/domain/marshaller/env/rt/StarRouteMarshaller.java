/*
 * Converts StarRoute objects to and from a binary stream and an XML tree, adding a states array to
 * the fields handled by TerminalProcedureRouteMarshaller. In each direction the superclass handles
 * the inherited route fields first and this class then processes states. Binary output is
 * therefore the parent's fields followed by the states array, and reading must consume them in
 * that same order. XML reading visits each child node and dispatches it by name, passing names
 * this class does not own to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.StarRoute;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureStarRouteState;

@SuppressWarnings("unchecked")
public class StarRouteMarshaller extends TerminalProcedureRouteMarshaller {
    /**
     * Shared instance built when the class loads; _states stays null until initialise runs, so
     * marshalling through it before then fails with a NullPointerException.
     */
    public static final StarRouteMarshaller instance = new StarRouteMarshaller(StarRoute.class, false,
            false);
    
    /**
     * Array marshaller whose elements go through the type marshaller of
     * TerminalProcedureStarRouteStateMarshaller.
     */
    public AttributeMarshaller<Attributes> _states;
    
    /**
     * Node names recognised in XML; uuid through nonIcaoId repeat inherited names, so they reach
     * the default branch in attributeFromXml and are passed to the superclass, while only states
     * is handled here.
     */
    public static enum Attributes {
        uuid,
        uid,
        bid,
        icaoId,
        nonIcaoId,
        states;
    }
    
    protected StarRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(
                TerminalProcedureStarRouteStateMarshaller.instance.getTypeMarshaller()));
    }
    
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        StarRoute value = StarRoute.class.cast(o);
        // Written after the superclass fields; unmarshall reads it back from this same position,
        // so moving this line breaks reading of existing streams.
        _states.marshall(value.getStates(), stream, context);
    }
    
    @Override
    public StarRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        StarRoute value = new StarRoute();
        unmarshall(value, stream, context);
        return value;
    }
    
    protected void unmarshall(StarRoute value, BinaryUnmarshaller<?> stream,
            UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        // The cast assumes the array marshaller returns a TerminalProcedureStarRouteState array;
        // any other array type raises ClassCastException.
        value.setStates((TerminalProcedureStarRouteState[]) _states.unmarshall(stream, context));
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        StarRoute value = StarRoute.class.cast(o);
        // A null states array produces no states node at all, so setStates is not called for it
        // when the XML is read back.
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(), stream, context);
            stream.endNode();
        }
    }
    
    @Override
    public StarRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        StarRoute value = new StarRoute();
        
        // Each child is entered with moveDown and left with moveUp, so the cursor is back on the
        // route node before hasMoreChildren is checked again; children may come in any order, and
        // a repeated node overwrites the earlier value.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(StarRoute value, XmlUnmarshaller stream,
            XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum while attribute
            // is still null. For example, a child named "foo" is swallowed below and handed to the
            // superclass, while "uid" parses but hits default.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case states:
                    value.setStates((TerminalProcedureStarRouteState[]) _states.fromXml(stream,
                            context));
                    result = true;
                    break;
                default:
                    break;
            }
        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the exception came from reading a known node's content,
            // so it is rethrown rather than mistaken for an unknown name.
            if (attribute != null) {
                throw iae;
            }
            // Do nothing, might be a super class attribute
        }
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // Raised when neither this class nor the superclass claimed the node.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName()
                    + " in class StarRoute");
        }
        return result;
    }
}
