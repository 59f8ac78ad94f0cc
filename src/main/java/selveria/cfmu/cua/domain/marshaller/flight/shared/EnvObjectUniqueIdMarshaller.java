/*
 * Converts EnvObjectUniqueId objects, which hold one String identifier, to and from a binary
 * stream and an XML tree. Both paths go through the _uId attribute marshaller, which wraps
 * StringTypeMarshaller and is created in initialise. In binary the string is written with no flag
 * of its own. In XML it becomes a uId child node, omitted when null.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.EnvObjectUniqueId;

public class EnvObjectUniqueIdMarshaller extends ClassMarshaller {

	public static final EnvObjectUniqueIdMarshaller instance = new EnvObjectUniqueIdMarshaller(EnvObjectUniqueId.class, false, false);
	
	/** Attributes enum */ 
	public enum Attributes	{
		/** _uId */ uId} 
	/**
	 * Null until initialise runs, and every conversion method here calls it.
	 */
	public AttributeMarshaller<Attributes> _uId;

	protected EnvObjectUniqueIdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public void initialise()	{
		super.initialise();
		_uId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		
	}
	
	/**
	 * marshalls a EnvObjectUniqueId 
	 * @param aObject the EnvObjectUniqueId to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)	{
		final EnvObjectUniqueId value = EnvObjectUniqueId.class.cast(aObject);
		// No presence flag is written here, so how a null identifier is encoded is left entirely
		// to _uId.
		_uId.marshall(value.getUId(), aStream, aContext);
		
	}
			
	
	/** {@inheritDoc} */ 
	@Override
	public EnvObjectUniqueId unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final EnvObjectUniqueId object = new EnvObjectUniqueId();
		unmarshall(object, aStream, aContext);
		return object;
	}
	

	/** {@inheritDoc} */ 
	protected void unmarshall(EnvObjectUniqueId aObject, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final EnvObjectUniqueId value = aObject;
		// Reads back exactly what marshall wrote; the cast expects StringTypeMarshaller to return
		// a String.
		value.setUId((String) _uId.unmarshall(aStream, aContext));
	}
	
	/**
	 * serializes a EnvObjectUniqueId 
	 * @param aObject the EnvObjectUniqueId to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void toXml(Object aObject, XmlMarshaller  aStream, XmlMarshallingContext aContext)	{
		final EnvObjectUniqueId value = EnvObjectUniqueId.class.cast(aObject);
		// A null identifier produces no child node, so the XML round trip leaves the setter
		// uncalled.
		if (value.getUId() != null) {
			aStream.startNode(Attributes.uId.name()); _uId.toXml(value.getUId(), aStream, aContext); aStream.endNode();
		}
	}
	
	/** {@inheritDoc} */ 
	@Override
	public EnvObjectUniqueId fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final EnvObjectUniqueId object = new EnvObjectUniqueId();
		// Each child is visited between moveDown and moveUp, keeping the cursor on the parent for
		// the next hasMoreChildren test.
		while (aStream.hasMoreChildren()) {
			aStream.moveDown();
			attributeFromXml(object, aStream, aContext);
			aStream.moveUp();
		}
		return object;
	}

	/**
	 * deserializes an attribute
	 * @param aObject the object
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 * @return boolean
	 */
	protected boolean attributeFromXml(EnvObjectUniqueId aObject, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final EnvObjectUniqueId value = (EnvObjectUniqueId)aObject;
		boolean found = false;
		Attributes attribute = null;
		try{
			// For an unknown name valueOf throws before attribute is set; the catch ignores that
			// case, and the found check below raises an error naming the node.
			attribute = Attributes.valueOf(aStream.getNodeName());
			switch (attribute) {
				case uId: value.setUId((String) _uId.fromXml(aStream, aContext)); found = true; break;
				default: break;
			}
		}
		catch(IllegalArgumentException e){
			// Otherwise the exception came from reading the identifier and is rethrown.
			if (attribute != null) {
				throw e;
			}
			/*unknown attribute names are rejected below*/
		}
		if (!found) {
			throw new IllegalArgumentException("No attribute "+aStream.getNodeName()+" in class EnvObjectUniqueId");
		}
		// Reaching this line means the node matched, so the result is always true.
		return found;
	}
}
