/*
 * Converts HSPTFlowCondition objects to and from a binary stream and XML. Two attributes, the
 * MapLocationType enum and an HSPTDCTFFlowConditionElement array, go through attribute
 * marshallers. The two booleans, referenceLocation and included, can each be unset, as reported by
 * isReferenceLocationNull and isIncludedNull. In binary form each boolean is therefore preceded by
 * a presence flag, and in XML an unset boolean gets no node. initialise builds the attribute
 * marshallers; the array uses the HSPTDCTFFlowConditionElementMarshaller instance's type
 * marshaller, so both must be initialised before conversion.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.MapLocationType;
import selveria.cfmu.cua.domain.env.map.HSPTDCTFFlowConditionElement;
import selveria.cfmu.cua.domain.env.map.HSPTFlowCondition;
import selveria.cfmu.cua.domain.marshaller.env.MapLocationTypeMarshaller;

public class HSPTFlowConditionMarshaller extends ClassMarshaller {
	
	/**
	 * Shared instance whose type marshaller HSPTFlowConditionsMarshaller uses for its conditions
	 * array.
	 */
	public static final HSPTFlowConditionMarshaller instance = new HSPTFlowConditionMarshaller(HSPTFlowCondition.class, false, false); 
	
	public enum Attributes {
		locationType,elements,referenceLocation,included;
	}
	
	public AttributeMarshaller<Attributes> _locationType;
	public AttributeMarshaller<Attributes> _elements;
	public AttributeMarshaller<Attributes> _referenceLocation;
	public AttributeMarshaller<Attributes> _included;
	
	protected HSPTFlowConditionMarshaller(Class<?> type, boolean abstrct, boolean fnal) {
		super(type, abstrct, fnal);
	}
	
	
	@Override
	public void initialise() {
		super.initialise();
		_locationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller(MapLocationTypeMarshaller.instance));
		_elements = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(HSPTDCTFFlowConditionElementMarshaller.instance.getTypeMarshaller()));
		// _referenceLocation and _included are used only on the binary paths; toXml and
		// attributeFromXml call BooleanTypeMarshaller.instance directly.
		_referenceLocation = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_included = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}
	
	
	@Override
	public void marshall(Object val, BinaryMarshaller<?> stream, MarshallingContext context) {
		
		HSPTFlowCondition value = HSPTFlowCondition.class.cast(val);
		
		_locationType.marshall(value.getLocationType(), stream, context);
		_elements.marshall(value.getElements(), stream, context);
		// Binary layout: locationType, then elements, then for each boolean a presence flag,
		// followed by the value only when the flag is true. For example, with referenceLocation
		// unset and included true, this writes false for the first flag, then true and true for
		// the second flag and its value.
		boolean referenceLocationNotNull = !value.isReferenceLocationNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(referenceLocationNotNull, stream, context);
		if (referenceLocationNotNull) {
			_referenceLocation.marshall(value.getReferenceLocation(), stream, context);
		}
		boolean includedNotNull = !value.isIncludedNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(includedNotNull, stream, context);
		if (includedNotNull) {
			_included.marshall(value.getIncluded(), stream, context);
		}
	}
	
	@Override
	public HSPTFlowCondition unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		HSPTFlowCondition value = new HSPTFlowCondition();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(HSPTFlowCondition value, BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {

		// Reads in the same order marshall writes. The flags and the optional values must line up,
		// or every later field is read from the wrong place.
		value.setLocationType((MapLocationType)_locationType.unmarshall(stream, context));
		value.setElements((HSPTDCTFFlowConditionElement[])_elements.unmarshall(stream, context));
		// A false flag means no value follows, so setReferenceLocation is not called on the new
		// object.
		boolean referenceLocationNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (referenceLocationNotNull) {
			value.setReferenceLocation(_referenceLocation.unmarshallBoolean(stream, context));
		}
		boolean includedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (includedNotNull) {
			value.setIncluded(_included.unmarshallBoolean(stream, context));
		}
	}

	
	@Override
	public void toXml(Object val, XmlMarshaller stream,
			XmlMarshallingContext context) {
		
		HSPTFlowCondition value = HSPTFlowCondition.class.cast(val);
		
		if (value.getLocationType() != null)  {
			stream.startNode(Attributes.locationType.name());
			this._locationType.toXml(value.getLocationType(), stream, context);
			stream.endNode();
		}
		
		if (value.getElements() != null)  {
			stream.startNode(Attributes.elements.name());
			this._elements.toXml(value.getElements(), stream, context);
			stream.endNode();
		}
		
		// Unset booleans are detected through the null checks rather than the getters, so an unset
		// value is left out instead of being written as a plain boolean.
		if (!value.isReferenceLocationNull()) {
			stream.startNode(Attributes.referenceLocation.name());
			BooleanTypeMarshaller.instance.toXml(value.getReferenceLocation(), false, stream, context);
			stream.endNode();
		}
		
		if (!value.isIncludedNull()) {
			stream.startNode(Attributes.included.name());
			BooleanTypeMarshaller.instance.toXml(value.getIncluded(), false, stream, context);
			stream.endNode();
		}
		
	}
	
	@Override
	public HSPTFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		HSPTFlowCondition value = new HSPTFlowCondition();
		
		// Children may come in any order, and a repeated one overwrites the earlier value. An
		// attribute with no node never has its setter called.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		
		return value;
	}

	
	protected boolean attributeFromXml(HSPTFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		
		boolean result = false;
		
		Attributes attr = null;
		try {
			// For an unknown name, valueOf leaves attr null, and the exception is swallowed so the
			// check below can report it with the node name.
			attr = Attributes.valueOf(stream.getNodeName());
			switch (attr) {
			case locationType:
				value.setLocationType((MapLocationType)this._locationType.fromXml(stream, context));
				result = true; break;
			case elements:
				value.setElements((HSPTDCTFFlowConditionElement[])this._elements.fromXml(stream, context));
				result = true; break;
			case referenceLocation:
				// A boolean node calls the setter here. An unset boolean had no node written, so
				// on reading its setter is never called.
				value.setReferenceLocation(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true; break;
			case included:
				value.setIncluded(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true; break;
			}
		} catch (IllegalArgumentException e) {
			// Exceptions thrown after attr is set come from parsing the node's content, so they
			// are rethrown unchanged.
			if (attr != null) {
				throw e;
			}
			// no match
		}
		
		// A false result always throws, so any value returned is true.
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class HSPTFlowCondition");
		
		return result;	
	}
	

}
