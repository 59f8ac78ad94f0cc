/*
 * Reads and writes AirRouteSourceAndId objects in binary and XML form, adding a string id to what
 * RouteSourceAndIdMarshaller handles. Each operation runs the superclass part first and then the
 * id, using an attribute marshaller over StringTypeMarshaller.instance. initialise must run before
 * any conversion, because it is the only place that marshaller is assigned. XML children named id
 * are read here, and other names are passed to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.cua.domain.atfcm.AirRouteSourceAndId;

public class AirRouteSourceAndIdMarshaller extends RouteSourceAndIdMarshaller {

    public static final AirRouteSourceAndIdMarshaller instance = new AirRouteSourceAndIdMarshaller(AirRouteSourceAndId.class, false, false);

    protected AirRouteSourceAndIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public enum Attributes {
        id;
    }
    /**
     * Null until initialise runs, so converting before then dereferences null.
     */
    public AttributeMarshaller<Attributes> _id;
    
    @Override
    public void initialise() {
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(selveria.cfmu.common.iem.marshaller.StringTypeMarshaller.instance);
        
    }

    @Override
    public void marshall(Object o, selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream, selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
        super.marshall(o, stream, context);
        AirRouteSourceAndId object=AirRouteSourceAndId.class.cast(o);
        // The id goes after the superclass fields, the same order unmarshall reads them in; the
        // two orders must change together.
        _id.marshall(object.getId(), stream, context);
        
    }


    @Override
    public AirRouteSourceAndId unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        AirRouteSourceAndId object=new AirRouteSourceAndId();
        // The protected overload lets the superclass fill its own fields on this instance before
        // the id is set.
        unmarshall(object,stream,context);
        return object;
    }


    protected void unmarshall(AirRouteSourceAndId object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream, selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
        super.unmarshall(object,stream,context);
        object.setId((java.lang.String)_id.unmarshall(stream, context));
        
    }
    
    @Override
    public void toXml(Object o, selveria.cfmu.common.iem.marshaller.XmlMarshaller stream, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AirRouteSourceAndId object=AirRouteSourceAndId.class.cast(o);
        // A null id writes no child element, so reading that XML back leaves id as the new object
        // starts with it.
        if(object.getId() != null) {
            stream.startNode(Attributes.id.name());
            _id.toXml(object.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public AirRouteSourceAndId fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        AirRouteSourceAndId object=new AirRouteSourceAndId();
        // Each child is handled in turn; an unknown name throws from attributeFromXml and stops
        // the whole read.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(object,stream,context);
            stream.moveUp();
        }
        return object;
    }


    protected boolean attributeFromXml(AirRouteSourceAndId object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes tag = null;
        try {
        // The name id sets tag; any other name makes valueOf throw with tag still null, and the
        // catch then lets the superclass try the name.
        tag = Attributes.valueOf(stream.getNodeName());
        switch(tag) {
            case id:
                object.setId((java.lang.String)_id.fromXml(stream, context));
                result=true;
                break;
            default:
                break;
        }
        } catch(IllegalArgumentException e) {
            if (tag != null) {
                // A set tag means the failure came from converting the id value, so it is passed
                // on.
                throw e;
            }
        }
        if(result==false) {
            result=super.attributeFromXml(object, stream, context);
        }
        if(result==false) {
            // For example, a child named foo known to neither class gives "No attribute foo in
            // class AirRouteSourceAndId".
            throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class "+"AirRouteSourceAndId");
        }
        return result;
    }

}
