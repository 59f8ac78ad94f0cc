/*
 * Serialises RoutePointRef, made of the aipPublished boolean and the uid header of the referenced
 * point, to binary and XML and back. It extends ClassMarshaller directly and calls no superclass
 * method for the data, so these two fields are its whole format. The boolean may be unset, so the
 * binary form writes a presence flag before it and the XML form omits its element. The uid goes
 * through the header type marshaller from EnvObjectHeaderMarshaller, and marshall and unmarshall
 * must keep the same field order.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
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
import selveria.cfmu.cua.domain.env.rt.RoutePointRef;

/**
 * Marshaller for class RoutePointRef.
 *
 */
public class RoutePointRefMarshaller extends ClassMarshaller {

    /**
     * Shared instance; _aipPublished and _uid are null until initialise runs.
     */
    public static final RoutePointRefMarshaller instance = new RoutePointRefMarshaller(RoutePointRef.class, false, false);

    /**
     * These names are the XML element names, written with name() and parsed back with valueOf.
     */
    public enum Attributes {
        aipPublished,
        uid
    }

    public AttributeMarshaller<Attributes> _aipPublished;
    public AttributeMarshaller<Attributes> _uid;

    protected RoutePointRefMarshaller(Class<?> clazz, boolean isAbstract, boolean isFinal) {
        super(clazz, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _aipPublished = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
        _uid = new AttributeMarshaller<>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }

    @Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
        RoutePointRef object = RoutePointRef.class.cast(obj);

        // Binary layout is one presence boolean, then the value only if present, then uid.
        // Example: an unset aipPublished writes false followed directly by uid, while aipPublished
        // set to true writes true, true, then uid.
        boolean notNull = !object.isAipPublishedNull();
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
        if (notNull) {
            _aipPublished.marshall(object.getAipPublished(), stream, context);
        }

        _uid.marshall(object.getUid(), stream, context);
    }

    @Override
    public RoutePointRef unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        RoutePointRef object = new RoutePointRef();
        unmarshall(object, stream, context);
        return object;
    }

    protected void unmarshall(RoutePointRef object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The presence flag decides whether a boolean follows; when it is false the setter is not
        // called and no extra value is consumed.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
            object.setAipPublished(_aipPublished.unmarshallBoolean(stream, context));
        }

        object.setUid((EnvObjectHeader) _uid.unmarshall(stream, context));
    }

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        RoutePointRef object = RoutePointRef.class.cast(obj);

        if (!object.isAipPublishedNull()) {
            stream.startNode(Attributes.aipPublished.name());
            // In XML the boolean goes through BooleanTypeMarshaller directly instead of
            // _aipPublished; fromXmlPrimitive below passes the same false argument, so both sides
            // must change together.
            BooleanTypeMarshaller.instance.toXml(object.getAipPublished(), false, stream, context);
            stream.endNode();
        }
        if (object.getUid() != null) {
            stream.startNode(Attributes.uid.name());
            _uid.toXml(object.getUid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public RoutePointRef fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RoutePointRef object = new RoutePointRef();

        // Each child element is parsed in turn, and one unknown name aborts the whole read.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object, stream, context);
            stream.moveUp();
        }

        return object;
    }

    protected boolean attributeFromXml(RoutePointRef object, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
        boolean found = false;

        Attributes attr = null;
        try {
            // An unknown name makes valueOf throw while attr is still null, which the catch
            // swallows so the message below can name the node; an exception thrown after attr is
            // set comes from a field reader and is rethrown.
            attr = Attributes.valueOf(stream.getNodeName());

            switch(attr){

                case aipPublished:
                    object.setAipPublished(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    found = true;
                    break;

                case uid:
                    object.setUid((EnvObjectHeader) _uid.fromXml(stream, context));
                    found = true;
                    break;
                    
                default:
            }
        } catch (IllegalArgumentException e) {
            if (attr != null) {
                throw e;
            }
            // unknown node name, reported below
        }

        if (!found) {
            // There is no superclass fallback here: any element other than aipPublished or uid
            // ends the parse.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutePointRef");
        }

        return found;
    }
}
