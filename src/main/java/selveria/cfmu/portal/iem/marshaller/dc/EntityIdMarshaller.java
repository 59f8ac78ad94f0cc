/*
 * Converts EntityId objects to and from a binary stream and an XML tree through one
 * AttributeMarshaller for each of four fields: the enum type and three strings. The enum field is
 * wrapped around the EntityTypeMarshaller instance, so it inherits that marshaller's encoding. The
 * binary form writes type, uniqueId, bid and anuId in a fixed order that the protected unmarshall
 * reads back identically. The XML form writes only the non-null fields as named children. fromXml
 * accepts those children in any order and rejects unknown names. initialise has to run before use,
 * because until then every attribute marshaller is null.
 */
package selveria.cfmu.portal.iem.marshaller.dc;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.portal.iem.dc.EntityId;
import selveria.cfmu.portal.iem.dc.EntityType;

public class EntityIdMarshaller extends ClassMarshaller {

    protected EntityIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    /**
     * Shared instance for the concrete, non-final EntityId type; creating it does not call
     * initialise.
     */
    public static final EntityIdMarshaller instance = new EntityIdMarshaller(EntityId.class, false, false);

    /**
     * The constant names are the XML element names read and written below, so renaming one changes
     * the XML format.
     */
    public enum Attributes {
        type,
        uniqueId,
        bid,
        anuId

    }

    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _uniqueId;
    public AttributeMarshaller<Attributes> _bid;
    public AttributeMarshaller<Attributes> _anuId;

    @Override
    public void initialise() {
        super.initialise();
        
        // Wraps the EntityTypeMarshaller instance in an EnumTypeMarshaller, so the type is encoded
        // as EntityTypeMarshaller defines it.
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EntityType>(EntityTypeMarshaller.instance));
        _uniqueId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _anuId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        
    }

    /**
     * Field order here (type, uniqueId, bid, anuId) must stay identical to the protected
     * unmarshall, since the binary form carries no field names.
     */
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        EntityId value = EntityId.class.cast(o);
        _type.marshall(value.getType(), stream, context);
        _uniqueId.marshall(value.getUniqueId(), stream, context);
        _bid.marshall(value.getBid(), stream, context);
        _anuId.marshall(value.getAnuId(), stream, context);
        
    }

    @Override
    public EntityId unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        EntityId value = new EntityId();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * Reads in the same order that marshall writes; the casts assume each attribute marshaller
     * returns the matching type.
     */
    protected void unmarshall(EntityId value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setType((EntityType) _type.unmarshall(stream, context));
        value.setUniqueId((String) _uniqueId.unmarshall(stream, context));
        value.setBid((String) _bid.unmarshall(stream, context));
        value.setAnuId((String) _anuId.unmarshall(stream, context));
        
    }

    /**
     * Null fields produce no node, so fromXml leaves them as a new EntityId holds them. For
     * example, a type with a uniqueId and nothing else gives two children.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EntityId value = EntityId.class.cast(o);
        if ( value.getType() != null ) {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        if ( value.getUniqueId() != null ) {
            stream.startNode(Attributes.uniqueId.name());
            _uniqueId.toXml(value.getUniqueId(), stream, context);
            stream.endNode();
        }
        if ( value.getBid() != null ) {
            stream.startNode(Attributes.bid.name());
            _bid.toXml(value.getBid(), stream, context);
            stream.endNode();
        }
        if ( value.getAnuId() != null ) {
            stream.startNode(Attributes.anuId.name());
            _anuId.toXml(value.getAnuId(), stream, context);
            stream.endNode();
        }
        
    }

    /**
     * Each moveDown is matched by a moveUp before the next hasMoreChildren check; a repeated child
     * overwrites the earlier value.
     */
    @Override
    public EntityId fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        EntityId value = new EntityId();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    /**
     * Returns true or throws; a false result never reaches the caller.
     */
    protected boolean attributeFromXml(EntityId value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown node name makes valueOf throw while attribute is still null, so the catch
            // swallows it and the clearer message below is raised instead.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case type:
                    value.setType((EntityType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case uniqueId:
                    value.setUniqueId((String) _uniqueId.fromXml(stream, context));
                    result = true;
                    break;
                case bid:
                    value.setBid((String) _bid.fromXml(stream, context));
                    result = true;
                    break;
                case anuId:
                    value.setAnuId((String) _anuId.fromXml(stream, context));
                    result = true;
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the failure happened while reading a known field's value,
            // so the original exception propagates.
            if (attribute != null) {
                throw e;
            }
            // Leave it unmarshalled
        }

        // For example, a node named "kind" produces "No attribute kind in class EntityId".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EntityId");
        }
        return result;
    }

}
