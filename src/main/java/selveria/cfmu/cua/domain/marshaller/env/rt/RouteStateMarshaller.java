/*
 * Serialises RouteState to binary and XML and back on top of AbstractRouteStateMarshaller, which
 * handles the inherited fields; this level adds an optional int length and a String note. Each
 * direction runs the superclass first, then length, then note. The length may be unset, so the
 * binary form writes a presence flag before it and the XML form omits its element. In XML, child
 * elements are read one by one: length and note are set here, and every other name is passed to
 * the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.RouteState;

/**
 * Marshaller for class RouteState.
 *
 */
public class RouteStateMarshaller extends AbstractRouteStateMarshaller {

    /**
     * Shared instance; _length and _note stay null until initialise has run.
     */
    public static final RouteStateMarshaller instance =
                                                         new RouteStateMarshaller(RouteState.class, false, false);

    /**
     * Constant names are the XML element names; only length and note are acted on in
     * attributeFromXml, and the rest reach its default branch and go to the superclass.
     */
    public enum Attributes {
        /** inherited */ period,
        completeTrack,
        /** inherited */ completeRouteSegmentUuids,
        /** inherited */ restrictions,
        /** inherited */ trackPortionsDown,
        /** inherited */ trackPortionsUp,
        /** inherited */ autoDSTChangeEnabled,
        /** inherited */ vlPortions,
        length,
        note
    }

    public AttributeMarshaller<Attributes> _length;
    public AttributeMarshaller<Attributes> _note;

    protected RouteStateMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _length = new AttributeMarshaller<>(IntTypeMarshaller.instance);
        _note = new AttributeMarshaller<>(StringTypeMarshaller.instance);
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(obj, stream, context);
        RouteState object = RouteState.class.cast(obj);

        // After the superclass fields come a presence boolean, the int only when present, then the
        // note. Example: length 42 with note "x" writes true, 42, "x"; an unset length writes
        // false and goes straight to the note.
        boolean notNull = !object.isLengthNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _length.marshall(object.getLength(), stream, context);
        }

        _note.marshall(object.getNote(), stream, context);
    }

    @Override
    public RouteState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RouteState object = new RouteState();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(RouteState object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Superclass fields must be read first to match the order in marshall.
        super.unmarshall(object, stream, context);

        // When the flag is false, no int is read and setLength is not called.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            object.setLength(_length.unmarshallInt(stream, context));
        }

        // The note is read in every case, matching the unconditional write in marshall.
        object.setNote((String) _note.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        RouteState object = RouteState.class.cast(obj);
        
        if (!object.isLengthNull()) {
            stream.startNode(Attributes.length.name());
            // In XML, length uses IntTypeMarshaller directly; fromXmlPrimitive in attributeFromXml
            // takes the same false argument, so the two must change together.
            IntTypeMarshaller.instance.toXml(object.getLength(), false, stream, context);
            stream.endNode();
        }
        if (object.getNote() != null) {
            stream.startNode(Attributes.note.name());
            _note.toXml(object.getNote(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RouteState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RouteState object = new RouteState();
        
        // Each child element is dispatched in turn; a name that neither this class nor the
        // superclass accepts ends the read with an exception.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }
        
        return object;
    }

    protected boolean attributeFromXml(RouteState object, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean found = false;
        
        Attributes attr = null;
        try {
            // An unknown name makes valueOf throw with attr still null, so the exception is
            // swallowed and the superclass gets its turn; once attr is set, an exception from a
            // field reader is rethrown.
            attr = Attributes.valueOf(stream.getNodeName());
            
            switch(attr){
                    
                case length:
                    object.setLength(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;
                    
                case note:
                    object.setNote((String) _note.fromXml(stream, context));
                    found = true;
                    break;
                    
                // Inherited names such as period land here with found still false.
                default:
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
            // unknown node name, left to the superclass below
        }
        
        if (!found) {
            found = super.attributeFromXml(object, stream, context);
        }
        
        if (!found) {
            // Reached when the superclass returns false for the name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RouteState");
        }
        
        return found;
    }
}
