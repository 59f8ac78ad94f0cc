/*
 * Converts DistanceM objects to and from a binary stream and an XML tree, carrying their one
 * optional int value. In binary the value is preceded by a boolean presence flag. In XML it
 * becomes a single child node named value, which is left out when the value is unset. The binary
 * path uses the _value marshaller built in initialise, while the XML path calls IntTypeMarshaller
 * directly.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.DistanceM;

public class DistanceMMarshaller extends ClassMarshaller {

	public static final DistanceMMarshaller instance = new DistanceMMarshaller(DistanceM.class, false, false);
	
	/** Attributes enum */ 
	public enum Attributes	{
		/** _value */ value} 
	/**
	 * Null until initialise assigns it, so marshall and unmarshall rely on initialise having run
	 * first.
	 */
	public AttributeMarshaller<Attributes> _value;

	protected DistanceMMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public void initialise()	{
		super.initialise();
		_value = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		
	}
	
	/**
	 * marshalls a DistanceM 
	 * @param aObject the DistanceM to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)	{
		final DistanceM value = DistanceM.class.cast(aObject);
		
		// The flag is written even for an unset value: a set distance of 500 yields true followed
		// by the int 500, and an unset one yields only false.
		final boolean assignedValue = !value.isValueNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(assignedValue, aStream, aContext);
		if (assignedValue) {
			_value.marshall(value.getValue(), aStream, aContext);
		} 
	}
			
	
	/** {@inheritDoc} */ 
	@Override
	public DistanceM unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final DistanceM object = new DistanceM();
		unmarshall(object, aStream, aContext);
		return object;
	}
	

	/** {@inheritDoc} */ 
	protected void unmarshall(DistanceM aObject, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final DistanceM value = aObject;
		
		// Reads in the same order marshall writes; the int is consumed only after a true flag,
		// otherwise the following field's data would be misread.
		final boolean assignedValue = BooleanTypeMarshaller.instance.unmarshallPrimitive(aStream, aContext);
		if (assignedValue) {
			// On a false flag the setter is skipped, and the object keeps whatever value its
			// constructor gave it.
			value.setValue(_value.unmarshallInt(aStream, aContext));
		}
	}
	
	/**
	 * serializes a DistanceM 
	 * @param aObject the DistanceM to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void toXml(Object aObject, XmlMarshaller  aStream, XmlMarshallingContext aContext)	{
		final DistanceM value = DistanceM.class.cast(aObject);
		
		if (!value.isValueNull()) {
			aStream.startNode(Attributes.value.name()); IntTypeMarshaller.instance.toXml(value.getValue(), false, aStream, aContext); aStream.endNode();
		}
	}
	
	/** {@inheritDoc} */ 
	@Override
	public DistanceM fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final DistanceM object = new DistanceM();
		// Each child is entered with moveDown and left with moveUp, so the cursor is back on the
		// parent before the next hasMoreChildren check.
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
	protected boolean attributeFromXml(DistanceM aObject, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final DistanceM value = (DistanceM)aObject;
		boolean found = false;
		Attributes attribute = null;
		try{
			// For a name that is not an Attributes constant, valueOf throws
			// IllegalArgumentException while attribute is still null; the catch swallows it, and
			// the found check below raises an error naming the node.
			attribute = Attributes.valueOf(aStream.getNodeName());
			switch (attribute) {
				case value: value.setValue(IntTypeMarshaller.instance.fromXmlPrimitive(false, aStream, aContext)); found = true; break;
				default: break;
			}
		}
		catch(IllegalArgumentException e){
			// A non-null attribute means the exception came from parsing the value, so it is
			// rethrown as is.
			if (attribute != null) {
				throw e;
			}
			/*unknown attribute names are rejected below*/
		}
		if (!found) {
			throw new IllegalArgumentException("No attribute "+aStream.getNodeName()+" in class DistanceM");
		}
		return found;
	}
}
