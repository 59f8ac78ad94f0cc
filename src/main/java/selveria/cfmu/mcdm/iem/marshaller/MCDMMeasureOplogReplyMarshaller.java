/*
 * Converts MCDMMeasureOplogReply objects, which hold one array of MCDMMeasureOplogDetails, to and
 * from a binary stream and an XML tree. The single attribute marshaller wraps an
 * ArrayTypeMarshaller around the details type marshaller, so array framing comes from
 * ArrayTypeMarshaller and each element's encoding from MCDMMeasureOplogDetailsMarshaller. The
 * attribute marshaller is built in initialise, which must run before any conversion. In XML the
 * whole array sits under one oplogDetails element, written only when the array is non-null.
 */
package selveria.cfmu.mcdm.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails;
import selveria.cfmu.mcdm.iem.MCDMMeasureOplogReply;

public class MCDMMeasureOplogReplyMarshaller extends ClassMarshaller {
	 /**
	  * Shared singleton; _oplogDetails is null until initialise runs.
	  */
	 public static final MCDMMeasureOplogReplyMarshaller instance  = new MCDMMeasureOplogReplyMarshaller(MCDMMeasureOplogReply.class, false, false);

	 public AttributeMarshaller<Attributes> _oplogDetails;


	 /**
	  * The single constant is both the XML element name and the only name attributeFromXml
	  * accepts.
	  */
	 public enum Attributes {
		 oplogDetails,
	}

	protected MCDMMeasureOplogReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	/**
	 * Initialise the marshaller
	 */
	@Override
	public void initialise() {
		super.initialise();
		// A new ArrayTypeMarshaller is built on each initialise call, taking the element type
		// marshaller from the details singleton.
		_oplogDetails = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(MCDMMeasureOplogDetailsMarshaller.instance.getTypeMarshaller()));
	}

	/**
	 * The body is the one array field; how a null or empty array is encoded is decided by the
	 * array marshaller, not here.
	 */
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		MCDMMeasureOplogReply value = MCDMMeasureOplogReply.class.cast(o);
		//marshaller for array type refarray type MCDMMeasureOplogDetails oplogDetails selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails
		// oplogDetails.getName() : oplogDetails
		// oplogDetails.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails[]

		_oplogDetails.marshall(value.getOplogDetails(), stream, context);
	}

	@Override
	public MCDMMeasureOplogReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		MCDMMeasureOplogReply value = new MCDMMeasureOplogReply();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads back exactly what marshall wrote; the untyped result is cast to
	 * MCDMMeasureOplogDetails[] before being stored.
	 */
	protected void unmarshall(MCDMMeasureOplogReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		//marshaller for array type refarray type MCDMMeasureOplogDetails oplogDetails selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails
		// oplogDetails.getName() : oplogDetails
		// oplogDetails.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails[]

		value.setOplogDetails((MCDMMeasureOplogDetails[])(MCDMMeasureOplogDetails[])_oplogDetails.unmarshall(stream, context));	
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		MCDMMeasureOplogReply value = MCDMMeasureOplogReply.class.cast(o);
		//marshaller for array type refarray type MCDMMeasureOplogDetails oplogDetails selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails
		// oplogDetails.getName() : oplogDetails
		// oplogDetails.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails[]

		if (value.getOplogDetails() != null) { // reference type
			// The array marshaller writes the elements inside this wrapping element, and endNode
			// closes it.
			stream.startNode(Attributes.oplogDetails.name());
			_oplogDetails.toXml(value.getOplogDetails(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public MCDMMeasureOplogReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		MCDMMeasureOplogReply value = new MCDMMeasureOplogReply();
		// With no child elements, the returned reply keeps the oplogDetails value a new
		// MCDMMeasureOplogReply has.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(MCDMMeasureOplogReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Any element name other than oplogDetails fails valueOf here, leaving attribute null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
			case oplogDetails: {
				//marshaller for array type refarray type MCDMMeasureOplogDetails oplogDetails selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails
				// oplogDetails.getName() : oplogDetails
				// oplogDetails.getType() : selveria.cfmu.mcdm.iem.MCDMMeasureOplogDetails[]

				value.setOplogDetails((MCDMMeasureOplogDetails[])(MCDMMeasureOplogDetails[])_oplogDetails.fromXml(stream, context));
				result = true;
				break;
			}
			}
		}
		catch(IllegalArgumentException e) {
			// Only exceptions raised while reading the array itself reach the caller unchanged.
			if (attribute != null) {
				throw e;
			}
			// NOP
		}

		// Example: a child named details leaves result false and throws "No attribute details in
		// class MCDMMeasureOplogReply", which ends the whole fromXml read.
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class MCDMMeasureOplogReply");
		}
		return result;
	}

}
