/*
 * Converts RoutingElementPoint objects to and from a binary stream and an XML tree, adding an id
 * header and an FRA point type to what RoutingElementMarshaller already handles. In each direction
 * the parent class handles its part first and this class then handles its two fields. Binary
 * writing and reading must therefore visit the fields in the same order. XML reading goes child by
 * child through attributeFromXml, which passes names it does not claim up to the parent. The
 * attribute marshallers are built only in initialise, so initialise must run before any
 * conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.FraPointType;
import selveria.cfmu.cua.domain.env.rs.RoutingElementPoint;
import selveria.cfmu.cua.domain.marshaller.env.FraPointTypeMarshaller;

public class RoutingElementPointMarshaller extends RoutingElementMarshaller {

    /**
     * Constant names double as XML element names and are matched against node names with valueOf,
     * so renaming one changes the XML that is read and written.
     */
    public enum Attributes {
        verticalLimits, /* Must correspond to inherited attribute */
        id,
        fraType;
    }
    
    /**
     * Shared instance, built with isAbstract and isSealed both false; _id and _fraType stay null
     * until initialise is called on it.
     */
    public static final RoutingElementPointMarshaller instance = new RoutingElementPointMarshaller(RoutingElementPoint.class, false, false);
    
    public AttributeMarshaller<Attributes> _id;
    
    public AttributeMarshaller<Attributes> _fraType;
    
    protected RoutingElementPointMarshaller(Class<?> type, boolean isAbstract, boolean isSealed) {
        super(type, isAbstract, isSealed);
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#initialise()
     */
    @Override
    public void initialise() {
        super.initialise();
        // Reuses the type marshaller published by EnvObjectHeaderMarshaller.instance for the
        // header.
        this._id = new AttributeMarshaller<Attributes>(EnvObjectHeaderMarshaller.instance.getTypeMarshaller());
        // The FRA point type goes through an EnumTypeMarshaller wrapping
        // FraPointTypeMarshaller.instance.
        this._fraType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(FraPointTypeMarshaller.instance));
    }
        
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
     */
    @Override
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {        
        // The binary layout is the parent fields, then id, then fraType; unmarshall reads in this
        // same order, so any reordering must be made in both methods.
        super.marshall(object, stream, context);        
        RoutingElementPoint value = RoutingElementPoint.class.cast(object);
        
        this._id.marshall(value.getId(), stream, context);
        this._fraType.marshall(value.getFraType(), stream, context);
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    @Override
    public RoutingElementPoint unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Fills a fresh instance through the protected overload, which works on an instance passed
        // in.
        RoutingElementPoint value = new RoutingElementPoint();
        unmarshall(value, stream, context);        
        return value;       
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
     */
    protected void unmarshall(RoutingElementPoint value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);

        value.setId((EnvObjectHeader) this._id.unmarshall(stream, context));
        value.setFraType((FraPointType) this._fraType.unmarshall(stream, context));
   }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
     */
    @Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        
        RoutingElementPoint value = RoutingElementPoint.class.cast(object);
        
         // A null field writes no child node, so reading it back leaves that field as a new
         // RoutingElementPoint has it.
         if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
            this._id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        if (value.getFraType() != null) {
            stream.startNode(Attributes.fraType.name());
            this._fraType.toXml(value.getFraType(), stream, context);
            stream.endNode();
        }
    }

    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    @Override
    public RoutingElementPoint fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // The parent's fromXml is not called; inherited nodes still reach the parent through the
        // fallback in attributeFromXml.
        RoutingElementPoint value = new RoutingElementPoint();
        
        while (stream.hasMoreChildren()) {
            // Each child is entered, handled and left, so the stream is back at this element's
            // level before the next hasMoreChildren check.
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /* (non-Javadoc)
     * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#attributeFromXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
     */
    protected boolean attributeFromXml(RoutingElementPoint value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {        
        
        boolean result = false;
        Attributes attribute = null;
        try {
            // For a name outside Attributes, valueOf throws IllegalArgumentException while
            // attribute is still null; the catch below treats that as a name this class does not
            // own.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
                    value.setId((EnvObjectHeader) this._id.fromXml(stream, context));
                    result = true;            
                    break;
                case fraType:
                    value.setFraType((FraPointType) this._fraType.fromXml(stream, context));
                    result = true;            
                    break;                default:
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure came from parsing a known field, so it is
            // rethrown rather than hidden by the fallback.
            if (attribute != null) {
                throw e;
            }
        }
        if (!result) {
            // verticalLimits reaches the empty default branch with result false, so it lands here
            // and the parent parses it.
            result = super.attributeFromXml(value, stream, context);
        }
        if (!result) {
            // Example: a child named foo fails valueOf and is not claimed by the parent either,
            // giving "No attribute foo in class RoutingElementPoint".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class RoutingElementPoint");
        }
        
        return result;
    }
}
