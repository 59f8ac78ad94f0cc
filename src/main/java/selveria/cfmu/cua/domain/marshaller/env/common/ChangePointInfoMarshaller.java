/*
 * Converts ChangePointInfo objects to and from a binary stream and an XML node tree. marshall and
 * unmarshall handle the seven attributes in one fixed order: the two primitive longs, id and
 * timestamp, each behind a boolean presence flag, and the others through attribute marshallers for
 * the nested release types, an enum and two lists. toXml writes one child node per set or non-null
 * attribute, named after its Attributes constant, and fromXml maps each child back through
 * attributeFromXml in any order. initialise builds the attribute marshallers, so it must run
 * before any binary conversion or any XML conversion of object attributes.
 */
package selveria.cfmu.cua.domain.marshaller.env.common;

import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.common.ChangePointInfo;
import selveria.cfmu.cua.domain.env.common.ChangePointType;
import selveria.cfmu.cua.domain.env.process.DRId;
import selveria.cfmu.cua.domain.env.process.DataRelease;
import selveria.cfmu.cua.domain.marshaller.env.process.DRIdMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.process.DataReleaseMarshaller;

import java.util.List;

/**
 * Marshaller for class <code>ChangePointInfo</code>.
 *
 */
public class ChangePointInfoMarshaller extends ClassMarshaller 
{
    /**
     * Names of attributes.
     */
    public enum Attributes { 
        /**
         * These names are the XML node names and the valueOf keys in attributeFromXml; the
         * primitive ones, id and timestamp, are the ones flagged in the binary form.
         */
        id, /* primitive */ 
        drId, 
        releaseId, 
        type, 
        tags, 
        uids, 
        timestamp, /* primitive */ 
        ; 
    }
    
    /** Singleton for <code>ChangePointInfo</code> */
    public static final ChangePointInfoMarshaller instance = new ChangePointInfoMarshaller(ChangePointInfo.class, false, false);
    
    /** Attributes */
    public AttributeMarshaller<Attributes> _id;
    /**
     * All attribute fields stay null until initialise runs, and the conversion methods use them
     * without checks.
     */
    public AttributeMarshaller<Attributes> _drId;
    public AttributeMarshaller<Attributes> _releaseId;
    public AttributeMarshaller<Attributes> _type;
    public AttributeMarshaller<Attributes> _tags;
    public AttributeMarshaller<Attributes> _uids;
    public AttributeMarshaller<Attributes> _timestamp;
    
    /**
     * @param type to be marshalled.
     * @param isAbstract whether the type is abstract or not.
     * @param isFinal whether the type is final or not.
     */
    protected ChangePointInfoMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /** @see ClassMarshaller#initialise() */
    @Override
    public void initialise()
    {
        super.initialise();
        _id = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
        // The type each of these two marshallers produces must match the cast applied in
        // unmarshall and attributeFromXml: DataRelease for drId and DRId for releaseId.
        _drId = new AttributeMarshaller<Attributes>(DataReleaseMarshaller.instance.getTypeMarshaller());
        _releaseId = new AttributeMarshaller<Attributes>(DRIdMarshaller.instance.getTypeMarshaller());
        _type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<ChangePointType>(ChangePointTypeMarshaller.instance));
        // tags is a list of strings; uids below is a list whose element codec comes from
        // EnvObjectHeaderMarshaller.
        _tags = new AttributeMarshaller<Attributes>(new ListTypeMarshaller<String>(StringTypeMarshaller.instance));
        _uids = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(EnvObjectHeaderMarshaller.instance.getTypeMarshaller()));
        _timestamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
    }
    
    /** @see ClassMarshaller#marshall(Object, BinaryMarshaller, MarshallingContext) */
    @SuppressWarnings("unchecked")
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        // A non-ChangePointInfo argument fails the cast; a null one fails on the first getter.
        ChangePointInfo value = ChangePointInfo.class.cast(o);
        // Attribute id
        boolean _id_notNull = !value.isIdNull();
        // The flag marks whether id is set; for example, id 42 writes true then 42 as a long, and
        // an unset id writes only false.
        BooleanTypeMarshaller.instance.marshallPrimitive(_id_notNull, stream, context);
        if (_id_notNull)
        {
            _id.marshall(value.getId(), stream, context);
        }
        // Attribute drId
        _drId.marshall(value.getDrId(), stream, context);
        // Attribute releaseId
        _releaseId.marshall(value.getReleaseId(), stream, context);
        // Attribute type
        _type.marshall(value.getType(), stream, context);
        // Attribute tags
        _tags.marshall(value.getTags(), stream, context);
        // Attribute uids
        _uids.marshall(value.getUids(), stream, context);
        // Attribute timestamp
        boolean _timestamp_notNull = !value.isTimestampNull();
        // The timestamp flag comes last in the stream, so unmarshall must read it only after uids.
        BooleanTypeMarshaller.instance.marshallPrimitive(_timestamp_notNull, stream, context);
        if (_timestamp_notNull)
        {
            _timestamp.marshall(value.getTimestamp(), stream, context);
        }
    }
    /** @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext) */
    @Override
    public ChangePointInfo unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // A fresh ChangePointInfo is filled by the protected overload, which mirrors the write
        // order of marshall step by step.
        ChangePointInfo value = new ChangePointInfo();
        unmarshall(value, stream, context);
        return value;
    }
    /**
     * @see ClassMarshaller#unmarshall(BinaryUnmarshaller, UnmarshallingContext).
     */
    @SuppressWarnings("unchecked")
    protected void unmarshall(ChangePointInfo value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        // Attribute id
        boolean _id_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        // A false flag skips setId, leaving id as a new ChangePointInfo has it; timestamp below is
        // handled the same way.
        if (_id_notNull)
        {
            value.setId(_id.unmarshallLong(stream, context));
        }
        // Attribute drId
        value.setDrId((DataRelease) _drId.unmarshall(stream, context));
        // Attribute releaseId
        value.setReleaseId((DRId) _releaseId.unmarshall(stream, context));
        // Attribute type
        value.setType((ChangePointType) _type.unmarshall(stream, context));
        // Attribute tags
        value.setTags((List) _tags.unmarshall(stream, context));
        // Attribute uids
        value.setUids((List) _uids.unmarshall(stream, context));
        // Attribute timestamp
        boolean _timestamp_notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (_timestamp_notNull)
        {
            value.setTimestamp(_timestamp.unmarshallLong(stream, context));
        }
    }
    
    /** @see ClassMarshaller#toXml(Object, XmlMarshaller, XmlMarshallingContext) */
    @SuppressWarnings("unchecked")
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context)
    {
        // An attribute that is unset or null produces no node at all, so the XML lists only the
        // attributes that carry data. For example, an object with just type and timestamp set
        // yields two child nodes.
        ChangePointInfo value = ChangePointInfo.class.cast(o);
        // Attribute id
        if (!value.isIdNull()) 
        {
            stream.startNode(Attributes.id.name());
            LongTypeMarshaller.instance.toXml(value.getId(), false, stream, context);
            stream.endNode();
        }
        // Attribute drId
        if (value.getDrId() != null)
        {
            stream.startNode(Attributes.drId.name());
            _drId.toXml(value.getDrId(), stream, context);
            stream.endNode();
        }
        // Attribute releaseId
        if (value.getReleaseId() != null)
        {
            stream.startNode(Attributes.releaseId.name());
            _releaseId.toXml(value.getReleaseId(), stream, context);
            stream.endNode();
        }
        // Attribute type
        if (value.getType() != null)
        {
            stream.startNode(Attributes.type.name());
            _type.toXml(value.getType(), stream, context);
            stream.endNode();
        }
        // Attribute tags
        if (value.getTags() != null)
        {
            stream.startNode(Attributes.tags.name());
            _tags.toXml(value.getTags(), stream, context);
            stream.endNode();
        }
        // Attribute uids
        if (value.getUids() != null)
        {
            stream.startNode(Attributes.uids.name());
            _uids.toXml(value.getUids(), stream, context);
            stream.endNode();
        }
        // Attribute timestamp
        if (!value.isTimestampNull()) 
        {
            stream.startNode(Attributes.timestamp.name());
            LongTypeMarshaller.instance.toXml(value.getTimestamp(), false, stream, context);
            stream.endNode();
        }
    }
    /** @see ClassMarshaller#fromXml(XmlUnmarshaller, XmlUnmarshallingContext) */
    @Override
    public ChangePointInfo fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // Child nodes are read in any order; a repeated node overwrites the earlier value, and an
        // absent one leaves that attribute as the new object has it.
        ChangePointInfo value = new ChangePointInfo();
        while (stream.hasMoreChildren())
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    /**
     * Reads an attribute from XML.
     * @param value to be read.
     * @param stream XML stream.
     * @param context unmarshalling context.
     * @return whether the attribute was read.
     */
    @SuppressWarnings("unchecked")
    protected boolean attributeFromXml(ChangePointInfo value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        // result becomes true only when a case completes; attribute stays null if the node name is
        // not a constant.
        boolean result = false;
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            attribute = Attributes.valueOf(stream.getNodeName());
            // Every constant has a case, so any name that passes valueOf sets result unless
            // reading its value throws.
            switch (attribute) 
            {
                case id:
                    value.setId(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
                case drId:
                    value.setDrId((DataRelease) _drId.fromXml(stream, context));
                    result = true;
                    break;
                case releaseId:
                    value.setReleaseId((DRId) _releaseId.fromXml(stream, context));
                    result = true;
                    break;
                case type:
                    value.setType((ChangePointType) _type.fromXml(stream, context));
                    result = true;
                    break;
                case tags:
                    value.setTags((List) _tags.fromXml(stream, context));
                    result = true;
                    break;
                case uids:
                    value.setUids((List) _uids.fromXml(stream, context));
                    result = true;
                    break;
                case timestamp:
                    value.setTimestamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                    result = true;
                    break;
            }
		}
		catch (IllegalArgumentException e) {
		    // A non-null attribute means the exception came from reading a value and is rethrown;
		    // a null one means an unknown name and falls through to the error below.
		    if (attribute != null) {
		        throw e;
		    }
		}
		if(!result)
		{
			// For example, a node named version fails valueOf and ends here with "No attribute
			// version in class ChangePointInfo".
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class ChangePointInfo");
		}
        // Only true can reach this line, since a false result throws above.
        return result;
    }
}
