/*
 * Converts an EnvObject's three string fields, uuid, uid and bid, to and from a binary stream and
 * an XML stream. The shared instance is built as abstract, so its public unmarshall and fromXml
 * only throw. Reading instead goes through the protected unmarshall and attributeFromXml, which
 * fill an EnvObject the caller supplies. initialise must run before any other method, since it
 * creates the three attribute marshallers they all use.
 */
package selveria.cfmu.cua.domain.marshaller.env;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallerException;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.EnvObject;

/**
 *
 * Abstract Marshaller for EnvObject.
 *
 */
@SuppressWarnings("unused")
public class EnvObjectMarshaller extends ClassMarshaller<EnvObject> {
    
    /** The single instance of the marshaller */
    public static final EnvObjectMarshaller instance = new EnvObjectMarshaller(EnvObject.class, true,
            false);
    
    /**
     * Each constant's name is the XML node name for one field. toXml uses it when writing and
     * attributeFromXml uses it when matching, so renaming a constant changes the XML format.
     */
    public static enum Attributes {
    	uuid,
    	uid,
    	bid
    }
    
    protected EnvObjectMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super((Class<EnvObject>) type, isAbstract, isFinal);
    }
    
    /**
     * These stay null until initialise runs, and each wraps the shared string type marshaller.
     */
    public AttributeMarshaller<Attributes> _uuid;
    public AttributeMarshaller<Attributes> _uid;
    public AttributeMarshaller<Attributes> _bid;
    
    @Override    
	public void initialise() {
		super.initialise();
		_uuid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_uid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_bid = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}
	
	/**
	 * Writes the fields by position, with no names or markers, in the order uuid, uid, bid. The
	 * protected unmarshall reads them back in the same order, so the two must change together.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {

		EnvObject value = EnvObject.class.cast(o);
        _uuid.marshall(value.getUuid(), stream, context);
        _uid.marshall(value.getUid(), stream, context);
        _bid.marshall(value.getBid(), stream, context);
    }

    @Override
    public EnvObject unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        throw new MarshallerException("Unmarshall operation cannot be invoked on an abstract class marshaller");    
    }
    
    /**
     * Fills the supplied instance rather than creating one. For a stream written with uuid "a",
     * uid "b" and bid "c", the three reads hand those values to the matching setters. Swapping two
     * reads would put the values into the wrong fields.
     */
    protected void unmarshall(EnvObject value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        value.setUuid((String) _uuid.unmarshall(stream, context));
        value.setUid((String) _uid.unmarshall(stream, context));
        value.setBid((String) _bid.unmarshall(stream, context));
    }

    /**
     * A null field produces no node at all. An object with uuid "a", uid null and bid "b" yields
     * only a uuid node and a bid node.
     */
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        EnvObject value = EnvObject.class.cast(o);
        if (value.getUuid() != null) {
        	stream.startNode(Attributes.uuid.name());
            _uuid.toXml(value.getUuid(), stream, context);
            stream.endNode();
        }
        if (value.getUid() != null) {
        	stream.startNode(Attributes.uid.name());
            _uid.toXml(value.getUid(), stream, context);
            stream.endNode();
        }
        if (value.getBid() != null) {
        	stream.startNode(Attributes.bid.name());
            _bid.toXml(value.getBid(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public EnvObject fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        throw new MarshallerException("fromXml operation cannot be invoked on an abstract class marshaller");    
    }
    
    /**
     * Handles only the current child node, which the caller has already moved onto. It either
     * returns true or throws, and never returns false.
     */
    protected boolean attributeFromXml(EnvObject value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
          // valueOf throws IllegalArgumentException for a name with no constant. The catch
          // leaves result false, so the throw below reports the node name.
          attribute = Attributes.valueOf(stream.getNodeName());
          switch(attribute) {
            case uuid: {
                value.setUuid((String) _uuid.fromXml(stream, context));
                result = true;
                break;
            }
            case uid: {
                value.setUid((String) _uid.fromXml(stream, context));
                result = true;
                break;
            }
            case bid: {
                value.setBid((String) _bid.fromXml(stream, context));
                result = true;
                break;
            }
          }
        }
        catch(IllegalArgumentException ex) {
            // A non-null attribute means the name matched, so the exception came from the nested
            // fromXml and is passed on unchanged.
            if (attribute != null) {
                throw ex;
            }
        }
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class EnvObject");
        }
        
        return result;        
     }
}
