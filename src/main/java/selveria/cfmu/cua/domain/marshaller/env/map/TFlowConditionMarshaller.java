/*
 * Converts TFlowCondition objects to and from a binary stream and XML. It adds a location type, an
 * element reference and an array of aircraft info strings to whatever FlowConditionMarshaller
 * handles. Binary writing and reading both delegate to the superclass first, then process the
 * three own fields in the same order. XML output writes the superclass nodes, then one node per
 * non-null own field. XML input loops over the children and resolves each name here or through the
 * superclass. The attribute marshallers are shared by all calls on the singleton and are built in
 * initialise.
 */
package selveria.cfmu.cua.domain.marshaller.env.map;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.MapLocationType;
import selveria.cfmu.cua.domain.env.map.EnvObjectRef;
import selveria.cfmu.cua.domain.env.map.TFlowCondition;
import selveria.cfmu.cua.domain.marshaller.env.MapLocationTypeMarshaller;

// CHECKSTYLE:OFF
public class TFlowConditionMarshaller extends FlowConditionMarshaller {

	/** The singleton marshaller instance. */
	public final static TFlowConditionMarshaller instance = new TFlowConditionMarshaller(TFlowCondition.class, false, false);
	
	public static enum Attributes {
		/**
		 * Holds only this class's own names. Any inherited name therefore makes valueOf fail in
		 * attributeFromXml and is passed to the superclass handler instead.
		 */
		locationType, element, aircraftInfo, 
	}
	
	// AttributeMarshallers.
	public AttributeMarshaller<Attributes> _locationType;
	public AttributeMarshaller<Attributes> _element;
	public AttributeMarshaller<Attributes> _aircraftInfo;

	// Constructors.
	/**
	 * Constructs a <code>TFlowConditionMarshaller</code> instance for the specified class.
	 * @param type the type marshalled by this class marshaller.
	 * @param isAbstract <code>true</code> for an abstract class, <code>false</code> otherwise.
	 * @param isFinal <code>true</code> for a final class, <code>false</code> otherwise.
	 */
	protected TFlowConditionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}
	
	/**
	 * Calls super.initialise first. The three fields here stay null until this method runs, so it
	 * must precede any conversion.
	 */
	@Override
    public void initialise() {
        super.initialise();
        // The location type is wrapped in an EnumTypeMarshaller built on
        // MapLocationTypeMarshaller, and aircraftInfo in an ArrayTypeMarshaller of strings.
        _locationType = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<MapLocationType>(MapLocationTypeMarshaller.instance));
        _element = new AttributeMarshaller<Attributes>(EnvObjectRefMarshaller.instance.getTypeMarshaller());
        _aircraftInfo = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<String>(StringTypeMarshaller.instance));
    }

	@Override
	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Superclass fields go first in the stream, so unmarshall must read them first as well.
		super.marshall(object, stream, context);
		TFlowCondition value = TFlowCondition.class.cast(object);
		// No presence flags are written here; null values are handed to the attribute marshallers
		// as they are.
		_locationType.marshall(value.getLocationType(), stream, context);
		_element.marshall(value.getElement(), stream, context);
		_aircraftInfo.marshall(value.getAircraftInfo(), stream, context);
	}

	// CHECKSTYLE:ON
    @Override
    public TFlowCondition unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        final TFlowCondition value = new TFlowCondition();
		unmarshall(value, stream, context);
        return value;
    }

    /**
     * Mirrors marshall step for step. Adding or reordering a field in one without the other
     * misaligns every later read.
     */
    protected void unmarshall(TFlowCondition value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setLocationType((MapLocationType)_locationType.unmarshall(stream, context));
        value.setElement((EnvObjectRef)_element.unmarshall(stream, context));
        value.setAircraftInfo((String[])_aircraftInfo.unmarshall(stream, context));
    }

    @SuppressWarnings("incomplete-switch")
	@Override
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(object, stream, context);
        TFlowCondition value = TFlowCondition.class.cast(object);
		// Each own field yields a child node only when non-null. For example, a condition with
		// just an element set adds one element node after the superclass output.
		if (value.getLocationType() != null) {
			stream.startNode(Attributes.locationType.name());
			_locationType.toXml(value.getLocationType(), stream, context);
			stream.endNode();
		}
		if (value.getElement() != null) {
			stream.startNode(Attributes.element.name());
			_element.toXml(value.getElement(), stream, context);
			stream.endNode();
		}
		if (value.getAircraftInfo() != null) {
			stream.startNode(Attributes.aircraftInfo.name());
			_aircraftInfo.toXml(value.getAircraftInfo(), stream, context);
			stream.endNode();
		}
    }

    @Override
    public TFlowCondition fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        // Does not call super.fromXml. Inherited children are handled by the superclass through
        // attributeFromXml, so a single loop covers all levels.
        final TFlowCondition value = new TFlowCondition();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TFlowCondition value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    	boolean result = false;
    	Attributes attribute = null;
    	try {
	    	// For an inherited or unknown name, valueOf throws with attribute still null, and the
	    	// catch swallows that case. Failures from within a matched case are rethrown.
	    	attribute = Attributes.valueOf(stream.getNodeName());
	    	switch (attribute) {
	    		case locationType:
	    		{
					value.setLocationType((MapLocationType)_locationType.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case element:
	    		{
					value.setElement((EnvObjectRef)_element.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    		case aircraftInfo:
	    		{
					value.setAircraftInfo((String[])_aircraftInfo.fromXml(stream, context));
					result = true;
	    			break;
	    		}
	    	}
    	} catch (IllegalArgumentException e) {
    		if (attribute != null) {
    			throw e;
    		}
    		// attribute name does not belong to the enumeration
    	}
    	// If the superclass also returns false, the exception below is thrown, naming
    	// TFlowCondition.
    	if (!result) result = super.attributeFromXml(value, stream, context);
    	if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TFlowCondition");
    	return result;
    }
}
