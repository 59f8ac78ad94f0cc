/*
 * Converts AmeRegulation objects to and from two forms, a positional binary stream and XML with
 * one child node per attribute, through a shared singleton. initialise must run before any
 * conversion, because it fills the three attribute marshallers that every other method uses,
 * taking them from the OperationCode, RgUId and AmeRegulationInfo marshallers. Binary writing and
 * reading walk the attributes in the same fixed order. XML reading accepts the child nodes in any
 * order and matches each one by name against the Attributes enum.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AmeRegulation;
import selveria.cfmu.cua.domain.atfcm.AmeRegulationInfo;
import selveria.cfmu.cua.domain.atfcm.OperationCode;
import selveria.cfmu.cua.domain.atfcm.RgUId;

/**
 * AmeRegulation Marshaller
 */
public class AmeRegulationMarshaller extends ClassMarshaller {
	/**
	 * Singleton instance
	 */
	public static final AmeRegulationMarshaller instance = new AmeRegulationMarshaller(AmeRegulation.class, false, false);
	/**
	 * Attribute names, also used as XML node names
	 */
	public enum Attributes {
		/**
		 * The constant names must equal the XML node names exactly, since toXml writes name() and
		 * attributeFromXml looks nodes up with valueOf; renaming one changes the XML format.
		 */
		operationCode, rgUId, rgInfo
	}
	/* marshaller operationCode */
		/**
		 * marshaller for operationCode
		 */
		public AttributeMarshaller<Attributes> _operationCode;
	/* marshaller rgUId */
		/**
		 * marshaller for rgUId
		 */
		public AttributeMarshaller<Attributes> _rgUId;
	/* marshaller rgInfo */
		/**
		 * marshaller for rgInfo
		 */
		public AttributeMarshaller<Attributes> _rgInfo;
	/**
	 * Constructor
	 */
	protected AmeRegulationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	/**
	 * Initialise marshaller with lazy references
	 */
	@Override
	public void initialise() {
		super.initialise();
		// The operation code is an enum value, so its marshaller is wrapped in EnumTypeMarshaller,
		// while the other two reuse their class marshallers' type marshallers.
		_operationCode = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(OperationCodeMarshaller.instance));
		_rgUId = new AttributeMarshaller<Attributes>(RgUIdMarshaller.instance.getTypeMarshaller());
		_rgInfo = new AttributeMarshaller<Attributes>(AmeRegulationInfoMarshaller.instance.getTypeMarshaller());
	}
	/** {@inheritDoc} */
	public void marshall(Object obj, BinaryMarshaller<?> outStream, MarshallingContext context) {
		AmeRegulation object = AmeRegulation.class.cast(obj);
		// The binary form has no tags, so this order, operationCode then rgUId then rgInfo, is the
		// format itself; unmarshall must read in exactly the same order.
		_operationCode.marshall(object.getOperationCode(), outStream, context);
		_rgUId.marshall(object.getRgUId(), outStream, context);
		_rgInfo.marshall(object.getRgInfo(), outStream, context);
	}
	/** {@inheritDoc} */
	@Override
	public AmeRegulation unmarshall(BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		AmeRegulation object = new AmeRegulation();
		// Creation is split from filling, so the protected overload can fill an object the caller
		// already holds.
		unmarshall(object, inStream, context);
		return object;
	}
	/**
	 * Reads the attributes of the given object from the binary stream
	 */
	protected void unmarshall(AmeRegulation object, BinaryUnmarshaller<?> inStream, UnmarshallingContext context) {
		object.setOperationCode((OperationCode) _operationCode.unmarshall(inStream, context));
		object.setRgUId((RgUId) _rgUId.unmarshall(inStream, context));
		object.setRgInfo((AmeRegulationInfo) _rgInfo.unmarshall(inStream, context));
	}
	/** {@inheritDoc} */
	public void toXml(Object obj, XmlMarshaller outStream, XmlMarshallingContext context) {
		AmeRegulation object = AmeRegulation.class.cast(obj);
		// attribute operationCode
		if (object.getOperationCode() != null) {
			outStream.startNode(Attributes.operationCode.name());
			_operationCode.toXml(object.getOperationCode(), outStream, context);
			outStream.endNode();
		}
		// attribute rgUId
		if (object.getRgUId() != null) {
			outStream.startNode(Attributes.rgUId.name());
			_rgUId.toXml(object.getRgUId(), outStream, context);
			outStream.endNode();
		}
		// attribute rgInfo
		if (object.getRgInfo() != null) {
			outStream.startNode(Attributes.rgInfo.name());
			_rgInfo.toXml(object.getRgInfo(), outStream, context);
			outStream.endNode();
		}
	}
	/** {@inheritDoc} */
	@Override
	public AmeRegulation fromXml(XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		AmeRegulation object = new AmeRegulation();
		// Each child node is handled as one attribute; a node name that appears twice calls the
		// setter twice, so the later value wins.
		while (inStream.hasMoreChildren()) {
			inStream.moveDown();
			// moveDown and moveUp bracket each child, so attributeFromXml reads with the cursor on
			// that child's node.
			attributeFromXml(object, inStream, context);
			inStream.moveUp();
		}
		return object;
	}
	/**
	 * Reads the attribute of the current XML node into the given object
	 */
	protected boolean attributeFromXml(AmeRegulation object, XmlUnmarshaller inStream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// Enum.valueOf throws IllegalArgumentException for a name that is not a constant,
			// leaving attribute null.
			attribute = Attributes.valueOf(inStream.getNodeName());
			switch (attribute) {
				case operationCode: 
					object.setOperationCode((OperationCode) _operationCode.fromXml(inStream, context));
					result = true;
					break;
				case rgUId: 
					object.setRgUId((RgUId) _rgUId.fromXml(inStream, context));
					result = true;
					break;
				case rgInfo: 
					object.setRgInfo((AmeRegulationInfo) _rgInfo.fromXml(inStream, context));
					result = true;
					break;
				default:
					break;
			}
		} catch (IllegalArgumentException ex) {
			// A non-null attribute means the name was known and the exception came from reading
			// its value, so it is passed on unchanged rather than reported as an unknown node.
			if (attribute != null) {
				throw ex;
			}
			// unknown node name, reported below
		}
		// Reached with result false only for an unknown name: a child named "foo" gives "No
		// attribute foo in class AmeRegulation", so the method either returns true or throws.
		if (!result) throw new IllegalArgumentException("No attribute " + inStream.getNodeName() + " in class AmeRegulation");
		return result;
	}
}
