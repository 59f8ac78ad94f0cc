/*
 * Converts ValDistanceType objects, a minInclusive string plus a UomDistanceType unit, to and from
 * binary and XML forms. In binary form minInclusive comes first and uom second, and unmarshall
 * reads them in that same order. In XML each non-null field is written as a child node named after
 * its Attributes constant, so a filled value becomes a minInclusive node followed by a uom node.
 * fromXml sends each child node to attributeFromXml, which accepts only these two names.
 * initialise must run before use, because it creates both attribute marshallers.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.UomDistanceType;
import selveria.cfmu.aixm51.iem.ValDistanceType;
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

final public class ValDistanceTypeMarshaller extends ClassMarshaller {

	/**
	 * The constant names are the XML node names, and valueOf on a node name selects the switch
	 * case.
	 */
	public static enum Attributes {
		minInclusive,
		uom
	}
	
    /**
     * Shared instance, built with true for isFinal, which agrees with the class being declared
     * final.
     */
    public static final ValDistanceTypeMarshaller instance = new ValDistanceTypeMarshaller(ValDistanceType.class, false, true);

	protected ValDistanceTypeMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
	
	public AttributeMarshaller<Attributes> _minInclusive;
	public AttributeMarshaller<Attributes> _uom;
	
	
	@Override
	public void initialise() {
		super.initialise();
		
		// minInclusive is carried as a string, so its text is kept exactly as it is read.
		_minInclusive = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The unit goes through UomDistanceTypeMarshaller: its ordinal in binary form and its
		// constant name in XML.
		_uom = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<UomDistanceType>(UomDistanceTypeMarshaller.instance));
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		ValDistanceType value = ValDistanceType.class.cast(o);
		
		// The write order here must stay in step with the read order in unmarshall.
		_minInclusive.marshall(value.getMinInclusive(), stream, context);
		_uom.marshall(value.getUom(), stream, context);
	}

	@Override
	public ValDistanceType unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ValDistanceType value = new ValDistanceType();
	    this.unmarshall(value, stream, context);
	    return value;
	}
	
	/**
	 * Reads fields in the order marshall wrote them; swapping the two lines would make each field
	 * decode from bytes meant for the other.
	 */
	protected void unmarshall(ValDistanceType value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setMinInclusive((String)_minInclusive.unmarshall(stream, context));
		value.setUom((UomDistanceType)_uom.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ValDistanceType value = ValDistanceType.class.cast(o);
		
		// Null fields are skipped, so both nodes are optional in the XML form.
		if (value.getMinInclusive() != null) {
			stream.startNode(Attributes.minInclusive.name());
			_minInclusive.toXml(value.getMinInclusive(), stream, context);
			stream.endNode();
		}
		
		if (value.getUom() != null) {
			stream.startNode(Attributes.uom.name());
			_uom.toXml(value.getUom(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ValDistanceType fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ValDistanceType value = new ValDistanceType();

		// Each child is read between moveDown and moveUp. Nodes may come in any order, because the
		// lookup is done by name.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(ValDistanceType value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for unknown names, and the catch turns that
			// into result false. An unknown uom name read by _uom throws the same exception, which
			// is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute) {
    			case minInclusive:
    				value.setMinInclusive((String)_minInclusive.fromXml(stream, context));
    				result = true;
    				break;
    				
    			case uom:
    				value.setUom((UomDistanceType)_uom.fromXml(stream, context));
    				result = true;
    				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name was known, so this exception came from reading
			// the value and is passed on.
			if (attribute != null) {
				throw e;
			}
			// Do nothing
		}
		
		if (result == false) {
			// Any node name other than minInclusive or uom ends the whole fromXml call with this
			// exception.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + ValDistanceType.class.getSimpleName());
		}
		
		return result;
	}
}
