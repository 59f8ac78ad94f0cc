/*
 * Converts FlightRestrictionTimeSlice objects to and from a compact binary stream and an XML tree,
 * handling this type's own fields after FeatureTimeSliceMarshaller has dealt with the inherited
 * ones. initialise builds one AttributeMarshaller per field, and marshall, unmarshall and toXml
 * dereference those fields, so they fail if initialise has not run first. Binary writing and
 * reading walk the fields in one fixed order, so the two methods must stay in step. Each of the
 * four boolean fields is preceded by a presence flag. XML writing emits a child node for each
 * present field, and reading dispatches each child by its node name, passing unknown names to the
 * superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeFlightRestrictionType;
import selveria.cfmu.aixm51.iem.CodeVerticalLimitReferenceType;
import selveria.cfmu.aixm51.iem.FeatureUsage;
import selveria.cfmu.aixm51.iem.FlightConditionCombination;
import selveria.cfmu.aixm51.iem.FlightPlanProcessingType;
import selveria.cfmu.aixm51.iem.FlightRestrictionTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public final class FlightRestrictionTimeSliceMarshaller extends FeatureTimeSliceMarshaller {

	/**
	 * Shared instance with isAbstract false and isFinal true. Constructing it does not call
	 * initialise, so the attribute marshaller fields below stay null until initialise runs.
	 */
	public final static FlightRestrictionTimeSliceMarshaller instance = new FlightRestrictionTimeSliceMarshaller(FlightRestrictionTimeSlice.class,false,true);
	
	/**
	 * Constant names double as XML child element names: toXml writes name() and attributeFromXml
	 * looks nodes up with valueOf, so renaming a constant changes the XML format. The first five
	 * constants have no case in this class's switch and reach the default branch, leaving them to
	 * the superclass.
	 */
	public enum Attributes {
		interpretation,validTime,gmlId,featureLifetime,permDeltaProperties,designator,type,flightPlanProcessing,enabled,instruction,annotation,flight,regulatedRoutes,usage,isFUA,fuaDefaultActive,verticalLimitReference,dependentVerticalLimits
	}
	
	/**
	 * Public and non-final, and null until initialise assigns them. Each wraps the type marshaller
	 * that encodes one field.
	 */
	public AttributeMarshaller<Attributes> _designator;
	public AttributeMarshaller<Attributes> _type;
	public AttributeMarshaller<Attributes> _flightPlanProcessing;
	public AttributeMarshaller<Attributes> _enabled;
	public AttributeMarshaller<Attributes> _instruction;
	public AttributeMarshaller<Attributes> _annotation;
	public AttributeMarshaller<Attributes> _flight;
	public AttributeMarshaller<Attributes> _regulatedRoutes;
	public AttributeMarshaller<Attributes> _usage;
	public AttributeMarshaller<Attributes> _isFUA;
	public AttributeMarshaller<Attributes> _fuaDefaultActive;
	public AttributeMarshaller<Attributes> _verticalLimitReference;
	public AttributeMarshaller<Attributes> _dependentVerticalLimits;
	
	/**
	 * The flags are passed through unchanged to the superclass constructor.
	 */
	protected FlightRestrictionTimeSliceMarshaller(Class<?> type,
			boolean isAbstract,
			boolean isFinal) {
		super(type,isAbstract,isFinal);
	}

	@Override
	public void initialise() {
		// The superclass sets up its own attribute marshallers first, because marshalling starts
		// with the inherited fields.
		super.initialise();
		_designator = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		// Enum fields wrap their code-type marshaller in an EnumTypeMarshaller, and the vertical
		// limit reference field does the same.
		_type = new AttributeMarshaller<>(new EnumTypeMarshaller(CodeFlightRestrictionTypeMarshaller.instance));
		_flightPlanProcessing = new AttributeMarshaller<>(new EnumTypeMarshaller(FlightPlanProcessingTypeMarshaller.instance));
		_enabled = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_instruction = new AttributeMarshaller<>(StringTypeMarshaller.instance);
		// List fields wrap the element type's marshaller, taken from that element marshaller's
		// shared instance, in a ListTypeMarshaller. The regulated routes field below follows the
		// same pattern.
		_annotation = new AttributeMarshaller<>(new ListTypeMarshaller(NoteMarshaller.instance.getTypeMarshaller()));
		_flight = new AttributeMarshaller<>(FlightConditionCombinationMarshaller.instance.getTypeMarshaller());
		_regulatedRoutes = new AttributeMarshaller<>(new ListTypeMarshaller(FlightRestrictionRouteMarshaller.instance.getTypeMarshaller()));
		_usage = new AttributeMarshaller<>(FeatureUsageMarshaller.instance.getTypeMarshaller());
		_isFUA = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_fuaDefaultActive = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
		_verticalLimitReference = new AttributeMarshaller<>(new EnumTypeMarshaller(CodeVerticalLimitReferenceTypeMarshaller.instance));
		_dependentVerticalLimits = new AttributeMarshaller<>(BooleanTypeMarshaller.instance);
	}
	
	@Override
	public void marshall(Object o,
			BinaryMarshaller<?> stream, 
			MarshallingContext context) {
		// Inherited fields are written before this type's fields, and unmarshall reads them back
		// in the same order.
		super.marshall(o,
					   stream,
					   context);

		// Throws ClassCastException if o is not a FlightRestrictionTimeSlice.
		FlightRestrictionTimeSlice value = FlightRestrictionTimeSlice.class.cast(o);		
		// Write order here must match the read order in unmarshall exactly. Adding, removing or
		// reordering a field on only one side shifts every later read and corrupts the decoded
		// object.
		_designator.marshall(value.getDesignator(),
				             stream,
				             context);
		_type.marshall(value.getType(),
				       stream,
				       context);
		_flightPlanProcessing.marshall(value.getFlightPlanProcessing(),
				                       stream,
				                       context);
		// Boolean fields are written as a primitive presence flag followed by the value only when
		// the flag is true. For example, an unset enabled produces a single false flag, while
		// enabled set to true produces a true flag followed by the encoded true.
		boolean enabledNotNull = !value.isEnabledNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(enabledNotNull,
				                                         stream,
				                                         context);
		if ( enabledNotNull ) {
			_enabled.marshall(value.getEnabled(),
		                      stream,
		                      context);
		}
		_instruction.marshall(value.getInstruction(),
				              stream,
				              context);
		_annotation.marshall(value.getAnnotation(),
				             stream,
				             context);
		_flight.marshall(value.getFlight(),
				         stream,
				         context);
		_regulatedRoutes.marshall(value.getRegulatedRoutes(),
				                  stream,
				                  context);
		_usage.marshall(value.getUsage(),
				        stream,
				        context);
		// Same flag-then-value layout as enabled, based on isIsFUANull.
		boolean isFuaNotNull = !value.isIsFUANull();
		BooleanTypeMarshaller.instance.marshallPrimitive(isFuaNotNull,
				                                         stream,
				                                         context);
		if ( isFuaNotNull ) {
			_isFUA.marshall(value.getIsFUA(),
		                    stream,
		                    context);
		}
		// Same flag-then-value layout, so an unset fuaDefaultActive costs only one flag.
		boolean fuaDefaultActiveNotNull = !value.isFuaDefaultActiveNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(fuaDefaultActiveNotNull,
				                                         stream,
				                                         context);
		if ( fuaDefaultActiveNotNull ) {
			_fuaDefaultActive.marshall(value.getFuaDefaultActive(),
	                               stream,
	                               context);
		}
		_verticalLimitReference.marshall(value.getVerticalLimitReference(),
				                         stream,
				                         context);
		// Last field in the stream. Its flag and optional value close this type's binary section.
		boolean dependentVerticalLimitsNotNull = !value.isDependentVerticalLimitsNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(dependentVerticalLimitsNotNull,
				                                         stream,
				                                         context);
		if ( dependentVerticalLimitsNotNull ) {
			_dependentVerticalLimits.marshall(value.getDependentVerticalLimits(),
					                          stream,
					                          context);
		}
	}

	@Override
	public FlightRestrictionTimeSlice unmarshall(BinaryUnmarshaller<?> stream, 
			                                     UnmarshallingContext context) {
		// Creates an empty instance and delegates to the overload below, which fills it in place.
		FlightRestrictionTimeSlice value = new FlightRestrictionTimeSlice();
		unmarshall(value,
				stream,
				context);
		return value;
	}

	/**
	 * Fills a caller-supplied instance. The superclass reads the inherited fields first, matching
	 * the order marshall wrote them.
	 */
	protected void unmarshall(FlightRestrictionTimeSlice value,
			BinaryUnmarshaller<?> stream, 
			UnmarshallingContext context) {
		super.unmarshall(value,
					     stream,
					     context);
		// Each read consumes exactly what the matching marshall call wrote. The casts assume each
		// attribute marshaller returns the field's declared type.
		value.setDesignator((String) _designator.unmarshall(stream,
				                                  context));
		value.setType((CodeFlightRestrictionType) _type.unmarshall(stream,
				    	                                    context));
		value.setFlightPlanProcessing((FlightPlanProcessingType) _flightPlanProcessing.unmarshall(stream,
				                                                                     context));
		// A false flag means no value follows, so setEnabled is skipped and the field keeps the
		// state a fresh instance starts with.
		boolean enabledNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
				                                                                    context);
		if ( enabledNotNull ) {
			value.setEnabled(_enabled.unmarshallBoolean(stream,
		                                                context));
		}
		value.setInstruction((String) _instruction.unmarshall(stream,
				                                context));
		// Raw List cast, so element types are not checked here.
		value.setAnnotation((List) _annotation.unmarshall(stream,
				                                      context));
		value.setFlight((FlightConditionCombination) _flight.unmarshall(stream,
				                                             context));
		value.setRegulatedRoutes((List) _regulatedRoutes.unmarshall(stream,
				                                                                 context));
		value.setUsage((FeatureUsage) _usage.unmarshall(stream,
				                             context));
		// Reads the isFUA presence flag, and the value only if the flag is true.
		boolean isFuaNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
				                                                                  context);
		if ( isFuaNotNull ) {
			value.setIsFUA(_isFUA.unmarshallBoolean(stream,
		                                        context));
		}
		// Reads the fuaDefaultActive presence flag the same way.
		boolean fuaDefaultActiveNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
				                                                                             context);
		if ( fuaDefaultActiveNotNull ) {
			value.setFuaDefaultActive(_fuaDefaultActive.unmarshallBoolean(stream,
            		                        context));
		}
		value.setVerticalLimitReference((CodeVerticalLimitReferenceType) _verticalLimitReference.unmarshall(stream,
				                                                                                 context));
		// Reads the dependentVerticalLimits presence flag, then the value only when the flag is
		// set.
		boolean dependentVerticalLimitsNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream,
				                                                                                    context);
		if ( dependentVerticalLimitsNotNull ) {
			value.setDependentVerticalLimits(_dependentVerticalLimits.unmarshallBoolean(stream,
            		                                 context));
		}
	}

	@Override
	public void toXml(Object o,
			          XmlMarshaller stream, 
			          XmlMarshallingContext context) {
		// The superclass writes the inherited child nodes before this type adds its own.
		super.toXml(o,
				    stream,
				    context);

		FlightRestrictionTimeSlice value = FlightRestrictionTimeSlice.class.cast(o);		
		// A field that is null is omitted entirely rather than written as an empty node. When
		// reading, a missing node simply leaves the setter uncalled.
		if ( value.getDesignator() != null ) {
		stream.startNode(Attributes.designator.name());
		_designator.toXml(value.getDesignator(),
				          stream,
				          context);
		stream.endNode();
		}
		if ( value.getType() != null ) {
		stream.startNode(Attributes.type.name());
		_type.toXml(value.getType(),
				    stream,
				    context);
		stream.endNode();
		}
		if ( value.getFlightPlanProcessing() != null ) {
		stream.startNode(Attributes.flightPlanProcessing.name());
		_flightPlanProcessing.toXml(value.getFlightPlanProcessing(),
				                    stream,
				                    context);
		stream.endNode();
		}
		// Boolean fields are tested with their is...Null methods instead of a null check on the
		// getter. They are written through BooleanTypeMarshaller directly, passing false, the same
		// first argument fromXmlPrimitive receives when reading.
		if ( !value.isEnabledNull() ) {
		stream.startNode(Attributes.enabled.name());
		BooleanTypeMarshaller.instance.toXml(value.getEnabled(),
				                             false,
				                             stream,
				                             context);
		stream.endNode();
		}
		if ( value.getInstruction() != null ) {
		stream.startNode(Attributes.instruction.name());
		_instruction.toXml(value.getInstruction(),
				           stream,
				           context);
		stream.endNode();
		}
		// A null list writes no node, while an empty list still writes an annotation node.
		if ( value.getAnnotation() != null ) {
		stream.startNode(Attributes.annotation.name());
		_annotation.toXml(value.getAnnotation(),
				          stream,
				          context);
		stream.endNode();
		}
		if ( value.getFlight() != null ) {
		stream.startNode(Attributes.flight.name());
		_flight.toXml(value.getFlight(),
				      stream,
				      context);
		stream.endNode();
		}
		if ( value.getRegulatedRoutes() != null ) {
		stream.startNode(Attributes.regulatedRoutes.name());
		_regulatedRoutes.toXml(value.getRegulatedRoutes(),
				               stream,
				               context);
		stream.endNode();
		}
		if ( value.getUsage() != null ) {
		stream.startNode(Attributes.usage.name());
		_usage.toXml(value.getUsage(),
				     stream,
				     context);
		stream.endNode();
		}
		if ( !value.isIsFUANull() ) {
		stream.startNode(Attributes.isFUA.name());
		BooleanTypeMarshaller.instance.toXml(value.getIsFUA(),
				                             false,
				                             stream,
				                             context);
		stream.endNode();
		}
		if ( !value.isFuaDefaultActiveNull() ) {
		stream.startNode(Attributes.fuaDefaultActive.name());
		BooleanTypeMarshaller.instance.toXml(value.getFuaDefaultActive(),
				                             false,
				                             stream,
				                             context);
		stream.endNode();
		}
		if ( value.getVerticalLimitReference() != null ) {
		stream.startNode(Attributes.verticalLimitReference.name());
		_verticalLimitReference.toXml(value.getVerticalLimitReference(),
				                      stream,
				                      context);
		stream.endNode();
		}
		if ( !value.isDependentVerticalLimitsNull() ) {
		stream.startNode(Attributes.dependentVerticalLimits.name());
		BooleanTypeMarshaller.instance.toXml(value.getDependentVerticalLimits(),
				                             false,
				                             stream,
				                             context);
		stream.endNode();
		}
	}

	@Override
	public FlightRestrictionTimeSlice fromXml(XmlUnmarshaller stream, 
			                                  XmlUnmarshallingContext context) {
		// Builds a new instance and visits every child node. Each moveDown is paired with a
		// moveUp, so the stream is back at the parent level before the next child. super.fromXml
		// is not called; inherited children reach the superclass through attributeFromXml.
		FlightRestrictionTimeSlice value = new FlightRestrictionTimeSlice();
		while ( stream.hasMoreChildren() ) {
			stream.moveDown();
			// The boolean result is ignored, because an unrecognised node throws instead of
			// returning false.
			attributeFromXml(value,
					         stream,
					         context);
			stream.moveUp();
		}
		return value;
	}

	/**
	 * Handles one child node. It returns true when this class or the superclass consumes the node
	 * and otherwise throws, so it never returns false.
	 */
	protected boolean attributeFromXml(FlightRestrictionTimeSlice value,
    		XmlUnmarshaller stream, 
    		XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name outside this enum, before
			// attribute is assigned.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case designator :
					value.setDesignator((String) _designator.fromXml(stream,
				                                   	 				context));
					result = true;
					break;
				case type :
					value.setType((CodeFlightRestrictionType) _type.fromXml(stream,
				                                   	 				       context));
					result = true;
					break;
				case flightPlanProcessing :
					value.setFlightPlanProcessing((FlightPlanProcessingType) _flightPlanProcessing.fromXml(stream,
				                                   	 				                                      context));
					result = true;
					break;
				case enabled :
					value.setEnabled(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
		                                                                             stream,
		                                                                             context));
					result = true;
					break;
				case instruction :
					value.setInstruction((String) _instruction.fromXml(stream,
				                                   	 				  context));
					result = true;
					break;
				case annotation :
					value.setAnnotation((List) _annotation.fromXml(stream,
				                                   	 				  context));
					result = true;
					break;
				case flight :
					value.setFlight((FlightConditionCombination) _flight.fromXml(stream,
				                                   	 				            context));
					result = true;
					break;
				case regulatedRoutes :
					value.setRegulatedRoutes((List) _regulatedRoutes.fromXml(stream,
				                                   	 				                                context));
					result = true;
					break;
				case usage :
					value.setUsage((FeatureUsage) _usage.fromXml(stream,
				                                   	 			context));
					result = true;
					break;
				case isFUA :
					value.setIsFUA(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
		                                                                             stream,
		                                                                             context));
					result = true;
					break;
				case fuaDefaultActive :
					value.setFuaDefaultActive(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
		                                                                             stream,
		                                                                             context));
					result = true;
					break;
				case verticalLimitReference :
					value.setVerticalLimitReference((CodeVerticalLimitReferenceType) _verticalLimitReference.fromXml(stream,
				                                   	 				                                                context));
					result = true;
					break;
				case dependentVerticalLimits :
					value.setDependentVerticalLimits(BooleanTypeMarshaller.instance.fromXmlPrimitive(false,
		                                                                             stream,
		                                                                             context));
					result = true;
					break;				
				// Reached by the five inherited constants such as validTime and gmlId. result
				// stays false, so the superclass handles them.
				default :
					break;
			}
		}
		// names not in this enum are left to the superclass below
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from a field marshaller inside the
			// switch, so it is a real parse error and is rethrown. A null attribute means valueOf
			// rejected the name, and the superclass gets to try it.
			if (attribute != null) {
				throw e;
			}
		}
		// Runs for names unknown to this enum and for the inherited constants that reached the
		// default branch.
		if ( !result ) {
			result = super.attributeFromXml(value,
					                        stream,
					                        context);
		}
		if ( !result ) {
			// For example, a child named foo fails valueOf. If the superclass also returns false,
			// the failure is reported here using the node name.
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class FlightRestrictionTimeSlice");
		}
		return result;
	}
}
