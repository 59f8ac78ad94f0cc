/*
 * Converts DleItem objects, a Point location plus a TimeHHMM time, to and from a binary stream and
 * an XML tree. Both attribute marshallers wrap type marshallers taken from PointMarshaller and
 * TimeHHMMMarshaller in initialise, so every conversion here depends on initialise having run.
 * Binary output writes the two fields in fixed order with no presence flags of its own. XML writes
 * one child node per non-null field, and fromXml fills a fresh object from whichever children
 * appear.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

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
import selveria.cfmu.cua.domain.TimeHHMM;
import selveria.cfmu.cua.domain.flight.shared.DleItem;
import selveria.cfmu.cua.domain.flight.shared.Point;
import selveria.cfmu.cua.domain.marshaller.TimeHHMMMarshaller;

public class DleItemMarshaller extends ClassMarshaller {

	public static final DleItemMarshaller instance = new DleItemMarshaller(DleItem.class, false, false);
	
	/** Attributes enum */ 
	public enum Attributes	{
		/** _dleLocation */ dleLocation, 
		/** _eet */ eet} 
	/**
	 * Both fields stay null until initialise; each delegates to the nested type's own marshaller.
	 */
	public AttributeMarshaller<Attributes> _dleLocation;
	public AttributeMarshaller<Attributes> _eet;

	protected DleItemMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/** {@inheritDoc} */ 
	@Override
	public void initialise()	{
		super.initialise();
		_dleLocation = new AttributeMarshaller<Attributes>(PointMarshaller.instance.getTypeMarshaller());
		_eet = new AttributeMarshaller<Attributes>(TimeHHMMMarshaller.instance.getTypeMarshaller());
		
	}
	
	/**
	 * marshalls a DleItem 
	 * @param aObject the DleItem to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void marshall(Object aObject, BinaryMarshaller<?> aStream, MarshallingContext aContext)	{
		final DleItem value = DleItem.class.cast(aObject);
		// The order dleLocation then eet is the wire order; unmarshall reads in exactly this
		// sequence, so swapping one side alone would misread both fields.
		_dleLocation.marshall(value.getDleLocation(), aStream, aContext);
		_eet.marshall(value.getEet(), aStream, aContext);
		
	}
			
	
	/** {@inheritDoc} */ 
	@Override
	public DleItem unmarshall(BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final DleItem object = new DleItem();
		unmarshall(object, aStream, aContext);
		return object;
	}
	

	/** {@inheritDoc} */ 
	protected void unmarshall(DleItem aObject, BinaryUnmarshaller<?> aStream, UnmarshallingContext aContext)	{
		final DleItem value = aObject;
		// The casts expect the type marshallers to return a Point and a TimeHHMM; any other type
		// fails with ClassCastException.
		value.setDleLocation((Point) _dleLocation.unmarshall(aStream, aContext));
		value.setEet((TimeHHMM) _eet.unmarshall(aStream, aContext));
	}
	
	/**
	 * serializes a DleItem 
	 * @param aObject the DleItem to marshall
	 * @param aStream the marshalled stream
	 * @param aContext the marshalling context
	 */ 
	public void toXml(Object aObject, XmlMarshaller  aStream, XmlMarshallingContext aContext)	{
		final DleItem value = DleItem.class.cast(aObject);
		// A null field yields no child node, so fromXml leaves the matching setter uncalled.
		if (value.getDleLocation() != null) {
			aStream.startNode(Attributes.dleLocation.name()); _dleLocation.toXml(value.getDleLocation(), aStream, aContext); aStream.endNode();
		}
		if (value.getEet() != null) {
			aStream.startNode(Attributes.eet.name()); _eet.toXml(value.getEet(), aStream, aContext); aStream.endNode();
		}
	}
	
	/** {@inheritDoc} */ 
	@Override
	public DleItem fromXml(XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final DleItem object = new DleItem();
		// Children may arrive in any order, and a repeated name simply overwrites the earlier
		// value, since each child is dispatched on its own.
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
	protected boolean attributeFromXml(DleItem aObject, XmlUnmarshaller aStream, XmlUnmarshallingContext aContext)	{
		final DleItem value = (DleItem)aObject;
		boolean found = false;
		Attributes attribute = null;
		try{
			// Unknown node names make valueOf throw while attribute is still null; that exception
			// is dropped, and the found check below reports the node name instead.
			attribute = Attributes.valueOf(aStream.getNodeName());
			switch (attribute) {
				case dleLocation: value.setDleLocation((Point) _dleLocation.fromXml(aStream, aContext)); found = true; break;
				case eet: value.setEet((TimeHHMM) _eet.fromXml(aStream, aContext)); found = true; break;
				default: break;
			}
		}
		catch(IllegalArgumentException e){
			// With attribute set, the exception came from the field's own parsing and is passed
			// on.
			if (attribute != null) {
				throw e;
			}
			/*unknown attribute names are rejected below*/
		}
		if (!found) {
			throw new IllegalArgumentException("No attribute "+aStream.getNodeName()+" in class DleItem");
		}
		return found;
	}
}
