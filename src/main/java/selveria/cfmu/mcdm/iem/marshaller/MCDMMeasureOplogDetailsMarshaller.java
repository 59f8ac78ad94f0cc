package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails;

/**
 * Marshals MCDMMeasureOplogDetails to a binary stream and to XML. The binary form carries no field
 * names, so marshall and unmarshall must handle the six fields in the same order: stamp, tactId,
 * ipfsId, type, correspondent, message.
 */
public class MCDMMeasureOplogDetailsMarshaller extends ClassMarshaller{
	 /**
	  * Shared instance. Its attribute marshallers stay null until initialise() runs, so
	  * marshalling before that fails.
	  */
	 public static final MCDMMeasureOplogDetailsMarshaller instance  = new MCDMMeasureOplogDetailsMarshaller(MCDMMeasureOplogDetails.class, false, false);


	 public AttributeMarshaller<Attributes> _stamp;
	 public AttributeMarshaller<Attributes> _tactId;
	 public AttributeMarshaller<Attributes> _ipfsId;
	 public AttributeMarshaller<Attributes> _type;
	 public AttributeMarshaller<Attributes> _correspondent;
	 public AttributeMarshaller<Attributes> _message;


	 /**
	  * Constant names double as XML element names and are looked up with valueOf. Renaming one
	  * changes the XML format, and older documents then fail to parse.
	  */
	 public enum Attributes {
		 stamp,
		 tactId,
		 ipfsId,
		 type,
		 correspondent,
		 message,
	}

	protected MCDMMeasureOplogDetailsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
		// Stamp and tactId use the long and int type marshallers to match unmarshallLong and
		// unmarshallInt on the reading side.
		_stamp = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance);
		_tactId = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_ipfsId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_type = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_correspondent = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_message = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMMeasureOplogDetails value = MCDMMeasureOplogDetails.class.cast(o);
		//marshaller for primitive type stamp java.lang.Long
		// stamp.getName() : stamp
		// stamp.getType() : java.lang.Long

		boolean stampNotNull = !value.isStampNull();
		// A presence flag precedes stamp. When it is false nothing else is written for stamp, so
		// the reader must test the same flag before reading a long.
		BooleanTypeMarshaller.instance.marshallPrimitive(stampNotNull, stream, context);
		if (stampNotNull) {
			_stamp.marshall(value.getStamp(), stream, context);
		}
		//marshaller for primitive type tactId java.lang.Integer
		// tactId.getName() : tactId
		// tactId.getType() : java.lang.Integer

		boolean tactIdNotNull = !value.isTactIdNull();
		// Same flag-then-value layout as stamp, here for an int.
		BooleanTypeMarshaller.instance.marshallPrimitive(tactIdNotNull, stream, context);
		if (tactIdNotNull) {
			_tactId.marshall(value.getTactId(), stream, context);
		}
		//marshaller for type ref ipfsId java.lang.String
		// ipfsId.getName() : ipfsId
		// ipfsId.getType() : java.lang.String

		_ipfsId.marshall(value.getIpfsId(), stream, context);
		//marshaller for type ref type java.lang.String
		// type.getName() : type
		// type.getType() : java.lang.String

		_type.marshall(value.getType(), stream, context);
		//marshaller for type ref correspondent java.lang.String
		// correspondent.getName() : correspondent
		// correspondent.getType() : java.lang.String

		_correspondent.marshall(value.getCorrespondent(), stream, context);
		//marshaller for type ref message java.lang.String
		// message.getName() : message
		// message.getType() : java.lang.String

		_message.marshall(value.getMessage(), stream, context);
	}

	@Override
	public MCDMMeasureOplogDetails unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		MCDMMeasureOplogDetails value = new MCDMMeasureOplogDetails();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(MCDMMeasureOplogDetails value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		//marshaller for primitive type stamp java.lang.Long
		// stamp.getName() : stamp
		// stamp.getType() : java.lang.Long

		boolean stampNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// With a false flag the setter is not called, and the field keeps whatever a new
		// MCDMMeasureOplogDetails holds.
		if (stampNotNull) {
			value.setStamp(_stamp.unmarshallLong(stream, context));
		}	
		//marshaller for primitive type tactId java.lang.Integer
		// tactId.getName() : tactId
		// tactId.getType() : java.lang.Integer

		boolean tactIdNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (tactIdNotNull) {
			value.setTactId(_tactId.unmarshallInt(stream, context));
		}	
		//marshaller for type ref ipfsId java.lang.String
		// ipfsId.getName() : ipfsId
		// ipfsId.getType() : java.lang.String

		value.setIpfsId((String)_ipfsId.unmarshall(stream, context));	
		//marshaller for type ref type java.lang.String
		// type.getName() : type
		// type.getType() : java.lang.String

		value.setType((String)_type.unmarshall(stream, context));	
		//marshaller for type ref correspondent java.lang.String
		// correspondent.getName() : correspondent
		// correspondent.getType() : java.lang.String

		value.setCorrespondent((String)_correspondent.unmarshall(stream, context));	
		//marshaller for type ref message java.lang.String
		// message.getName() : message
		// message.getType() : java.lang.String

		value.setMessage((String)_message.unmarshall(stream, context));	
	}

	/**
	 * Writes one child element per non-null field, named after its Attributes constant. A null
	 * field produces no element, not an empty one.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMMeasureOplogDetails value = MCDMMeasureOplogDetails.class.cast(o);
		//marshaller for primitive type stamp java.lang.Long
		// stamp.getName() : stamp
		// stamp.getType() : java.lang.Long

		if (!value.isStampNull()) {
			stream.startNode(Attributes.stamp.name());
			LongTypeMarshaller.instance.toXml(value.getStamp(), false, stream, context);
			stream.endNode();
		}
		//marshaller for primitive type tactId java.lang.Integer
		// tactId.getName() : tactId
		// tactId.getType() : java.lang.Integer

		if (!value.isTactIdNull()) {
			stream.startNode(Attributes.tactId.name());
			IntTypeMarshaller.instance.toXml(value.getTactId(), false, stream, context);
			stream.endNode();
		}
		//marshaller for type ref ipfsId java.lang.String
		// ipfsId.getName() : ipfsId
		// ipfsId.getType() : java.lang.String

		if (value.getIpfsId() != null) { // reference type
			stream.startNode(Attributes.ipfsId.name());
			_ipfsId.toXml(value.getIpfsId(), stream, context);
			stream.endNode();
		}
		//marshaller for type ref type java.lang.String
		// type.getName() : type
		// type.getType() : java.lang.String

		if (value.getType() != null) { // reference type
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		//marshaller for type ref correspondent java.lang.String
		// correspondent.getName() : correspondent
		// correspondent.getType() : java.lang.String

		if (value.getCorrespondent() != null) { // reference type
			stream.startNode(Attributes.correspondent.name());
			_correspondent.toXml(value.getCorrespondent(), stream, context);
			stream.endNode();
		}
		//marshaller for type ref message java.lang.String
		// message.getName() : message
		// message.getType() : java.lang.String

		if (value.getMessage() != null) { // reference type
			stream.startNode(Attributes.message.name());
			_message.toXml(value.getMessage(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MCDMMeasureOplogDetails fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Children may come in any order and may repeat; a repeated element overwrites the earlier
		// value. A field with no element is left as constructed.
		MCDMMeasureOplogDetails value = new MCDMMeasureOplogDetails();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Applies one child element to value. For an unknown element name valueOf throws, and that
	 * exception is swallowed so that a single IllegalArgumentException naming the node is thrown
	 * below.
	 */
	protected boolean attributeFromXml(MCDMMeasureOplogDetails value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case stamp: {
				//marshaller for primitive type stamp java.lang.Long
				// stamp.getName() : stamp
				// stamp.getType() : java.lang.Long

				value.setStamp(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case tactId: {
				//marshaller for primitive type tactId java.lang.Integer
				// tactId.getName() : tactId
				// tactId.getType() : java.lang.Integer

				value.setTactId(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;
			}
			case ipfsId: {
				//marshaller for type ref ipfsId java.lang.String
				// ipfsId.getName() : ipfsId
				// ipfsId.getType() : java.lang.String

				value.setIpfsId((String)_ipfsId.fromXml(stream, context));
				result = true;
				break;
			}
			case type: {
				//marshaller for type ref type java.lang.String
				// type.getName() : type
				// type.getType() : java.lang.String

				value.setType((String)_type.fromXml(stream, context));
				result = true;
				break;
			}
			case correspondent: {
				//marshaller for type ref correspondent java.lang.String
				// correspondent.getName() : correspondent
				// correspondent.getType() : java.lang.String

				value.setCorrespondent((String)_correspondent.fromXml(stream, context));
				result = true;
				break;
			}
			case message: {
				//marshaller for type ref message java.lang.String
				// message.getName() : message
				// message.getType() : java.lang.String

				value.setMessage((String)_message.fromXml(stream, context));
				result = true;
				break;
			}
			}
		}
		catch(IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
			// NOP
		}

		// An IllegalArgumentException raised while reading a known element does not end up here;
		// it is passed on to the caller.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureOplogDetails");
		}
		// Only reached with result true, so the return value is always true.
		return result;
	}

}
