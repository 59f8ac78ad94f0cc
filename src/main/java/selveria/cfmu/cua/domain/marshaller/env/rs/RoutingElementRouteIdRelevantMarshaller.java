/*
 * Converts RoutingElementRouteIdRelevant objects between a binary stream and an XML tree, adding
 * three EnvObjectHeader fields (routeId, positionedObject1, positionedObject2) to the part
 * RoutingElementMarshaller handles. The parent always goes first, and then the three fields follow
 * in a fixed order. On the binary side, marshall and unmarshall must keep that order in step. On
 * the XML side, absent fields are simply left out. Reading dispatches each child node by name and
 * hands names it does not own to the parent. initialise must run before use, because it creates
 * all three attribute marshallers.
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
import selveria.cfmu.cua.domain.env.rs.RoutingElementRouteIdRelevant;

public class RoutingElementRouteIdRelevantMarshaller extends RoutingElementMarshaller {

    /**
     * The XML element names are these constant names; valueOf on a node name is how a child is
     * mapped to a field.
     */
    public enum Attributes {
        verticalLimits, /* Must correspond to inherited attribute */
        routeId,
        positionedObject1,
        positionedObject2;
    }
    
    /**
     * Shared instance created with isAbstract and isSealed false; its three attribute marshallers
     * are null until initialise runs.
     */
    public static final RoutingElementRouteIdRelevantMarshaller instance = new RoutingElementRouteIdRelevantMarshaller(RoutingElementRouteIdRelevant.class, false, false);
    
    public AttributeMarshaller<Attributes> _routeId;
    
    public AttributeMarshaller<Attributes> _positionedObject1;
    
    public AttributeMarshaller<Attributes> _positionedObject2;
    
    protected RoutingElementRouteIdRelevantMarshaller(Class<?> type, boolean isAbstract, boolean isSealed) {
        super(type, isAbstract, isSealed);
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        super.initialise();
        // All three fields share the same EnvObjectHeader type marshaller but get separate
        // AttributeMarshaller wrappers.
        this._routeId = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        this._positionedObject1 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        this._positionedObject2 = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
    }
        
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {        
        // Parent data is written first; unmarshall calls the parent's unmarshall before its own
        // reads to match.
        super.marshall(object, stream, context);        
        RoutingElementRouteIdRelevant value = RoutingElementRouteIdRelevant.class.cast(object);
        
        // The order routeId, positionedObject1, positionedObject2 is the wire layout; swapping two
        // writes without swapping the reads in unmarshall would put each header into the wrong
        // field.
        this._routeId.marshall(value.getRouteId(), stream, context);
        this._positionedObject1.marshall(value.getPositionedObject1(), stream, context);
        this._positionedObject2.marshall(value.getPositionedObject2(), stream, context);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public RoutingElementRouteIdRelevant unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Builds an empty object and delegates to the protected overload, which fills an existing
        // instance.
        RoutingElementRouteIdRelevant value = new RoutingElementRouteIdRelevant();
        unmarshall(value, stream, context);        
        return value;       
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    protected void unmarshall(RoutingElementRouteIdRelevant value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        // Each read result is cast to EnvObjectHeader, so the cast fails if a stream holds another
        // type at that position.
        value.setRouteId((EnvObjectHeader) this._routeId.unmarshall(stream, context));
        value.setPositionedObject1((EnvObjectHeader) this._positionedObject1.unmarshall(stream, context));
        value.setPositionedObject2((EnvObjectHeader) this._positionedObject2.unmarshall(stream, context));
   }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        
        RoutingElementRouteIdRelevant value = RoutingElementRouteIdRelevant.class.cast(object);
        
         // Only non-null fields become child nodes, so the XML may carry any subset of the three.
         if (value.getRouteId() != null) {
            stream.startNode(Attributes.routeId.name());
            this._routeId.toXml(value.getRouteId(), stream, context);
            stream.endNode();
        }
        if (value.getPositionedObject1() != null) {
            stream.startNode(Attributes.positionedObject1.name());
            this._positionedObject1.toXml(value.getPositionedObject1(), stream, context);
            stream.endNode();
        }
        if (value.getPositionedObject2() != null) {
            stream.startNode(Attributes.positionedObject2.name());
            this._positionedObject2.toXml(value.getPositionedObject2(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public RoutingElementRouteIdRelevant fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        RoutingElementRouteIdRelevant value = new RoutingElementRouteIdRelevant();
        
        // Children are handled in document order, so XML field order does not matter; if a name
        // occurs twice, the later node's setter call is the one that stays.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(RoutingElementRouteIdRelevant value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {        
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // Unknown names make valueOf throw while attribute is still null; the catch swallows
            // only that case.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case routeId:
                    value.setRouteId((EnvObjectHeader) this._routeId.fromXml(stream, context));
                    result = true;            
                    break;
                case positionedObject1:
                    value.setPositionedObject1((EnvObjectHeader) this._positionedObject1.fromXml(stream, context));
                    result = true;            
                    break;
                case positionedObject2:
                    value.setPositionedObject2((EnvObjectHeader) this._positionedObject2.fromXml(stream, context));
                    result = true;            
                    break;                default:
            }
        } catch (IllegalArgumentException e) {
            // If attribute was resolved, the exception came from the field's own fromXml and is
            // passed on unchanged.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // Example: a node named verticalLimits resolves to a constant but hits the default
            // branch, so result stays false and the parent parses it here.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Reached only when neither this class nor the parent accepted the node name.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutingElementRouteIdRelevant");
        }
        
        return result;
    }
}
