/*
 * Converts UnitTimeSlice objects to and from a binary stream and an XML tree, handling name,
 * designator and type on top of what FeatureTimeSliceMarshaller handles. In binary form the
 * superclass fields come first, then name, designator and type in a fixed order, and unmarshall
 * reads them back in that same order. In XML each non-null field becomes a child node named after
 * its Attributes constant. fromXml visits each child node and hands it to attributeFromXml, which
 * falls back to the superclass for names it does not handle itself. initialise must run before any
 * marshalling, because the three attribute marshallers stay null until then.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeUnitType;
import selveria.cfmu.aixm51.iem.UnitTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public class UnitTimeSliceMarshaller extends FeatureTimeSliceMarshaller {
	/**
	 * Constant names double as XML node names, since attributeFromXml looks nodes up with valueOf;
	 * the first five name inherited attributes that have no case here and so reach the superclass.
	 */
	public static enum Attributes {
		interpretation,
		validTime,
		gmlId,
		featureLifetime,
		permDeltaProperties,
		name,
		designator,
		type
	}
	
	/**
	 * Shared instance, built with false for both isAbstract and isFinal.
	 */
	public static final UnitTimeSliceMarshaller instance = new UnitTimeSliceMarshaller(UnitTimeSlice.class, false, false);

	/**
	 * Protected so that a subclass can pass its own type and flags.
	 */
	protected UnitTimeSliceMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) { super(type, isAbstract, isFinal); }
	
	public AttributeMarshaller<Attributes> _name;
	public AttributeMarshaller<Attributes> _designator;
	public AttributeMarshaller<Attributes> _type;

	
	@Override
	public void initialise() {
		super.initialise();
		
		_name = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The CodeUnitType value is written through CodeUnitTypeMarshaller, wrapped in an
		// EnumTypeMarshaller.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<CodeUnitType>(CodeUnitTypeMarshaller.instance));
	}
	
	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first; unmarshall reads in the same order, so adding or moving a
		// field here needs the same change there.
		super.marshall(o, stream, context);
		
		UnitTimeSlice value = UnitTimeSlice.class.cast(o);
		
		_name.marshall(value.getName(), stream, context);
		_designator.marshall(value.getDesignator(), stream, context);
		_type.marshall(value.getType(), stream, context);
	}
	
	@Override
	public UnitTimeSlice unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		UnitTimeSlice value = new UnitTimeSlice();
		this.unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Fills an object created by the caller, so a subclass can create its own type and reuse this
	 * reading sequence.
	 */
	protected void unmarshall(UnitTimeSlice value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		
		value.setName((String)_name.unmarshall(stream, context));
		value.setDesignator((String)_designator.unmarshall(stream, context));
		value.setType((CodeUnitType)_type.unmarshall(stream, context));
	}
	
	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		
		UnitTimeSlice value = UnitTimeSlice.class.cast(o);
		
		// A null field produces no node at all; on reading, a missing node means the setter is
		// never called.
		if (value.getName() != null) {
			stream.startNode(Attributes.name.name());
			_name.toXml(value.getName(), stream, context);
			stream.endNode();
		}
		
		if (value.getDesignator() != null) {
			stream.startNode(Attributes.designator.name());
			_designator.toXml(value.getDesignator(), stream, context);
			stream.endNode();
		}
		
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
	}
	
	@Override
	public UnitTimeSlice fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		UnitTimeSlice value = new UnitTimeSlice();

		// Each child is read between moveDown and moveUp, which keeps the reader at the same depth
		// for the next child. The boolean result is ignored, because an unrecognised node throws
		// instead.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			this.attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}
	
	protected boolean attributeFromXml(UnitTimeSlice value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name not in Attributes, and the catch
			// turns that into result false. That exception is passed on to the caller when it comes
			// from reading a known attribute's value.
			attribute = Attributes.valueOf(stream.getNodeName());
			
			switch(attribute) {
    			case name:
    				value.setName((String)_name.fromXml(stream, context));
    				result = true;
    				break;
    			case designator:
    				value.setDesignator((String)_designator.fromXml(stream, context));
    				result = true;
    				break;
    			case type:
    				value.setType((CodeUnitType)_type.fromXml(stream, context));
    				result = true;
    				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means valueOf succeeded, so the exception came from reading the
			// value and must not be hidden.
			if (attribute != null) {
				throw e;
			}
			// Do nothing
		}
		
		if (result == false) {
			// Inherited names land here, for example a validTime node: valueOf succeeds, the
			// switch has no case for it, and result is still false.
			result = super.attributeFromXml(value, stream, context);
		}
		
		if (result == false) {
			// Reached when neither this class nor the superclass recognised the node name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + UnitTimeSlice.class.getSimpleName());
		}
		
		return result;
	}
}
