/*
 * Converts RsQueryParameters beans to and from a positional binary stream and an XML tree, adding
 * its own query attributes to those handled by QueryParametersMarshaller. initialise builds one
 * AttributeMarshaller per attribute, and every other method uses those fields, so it has to run
 * first. Binary marshall and unmarshall each hand off to the superclass before touching this
 * class's attributes, then walk the same fixed attribute order, with an extra presence flag ahead
 * of each of the three boolean attributes. XML output writes one child element per non-null
 * attribute, named after an Attributes constant. XML input loops over the child elements and
 * dispatches each by name through attributeFromXml, falling back to the superclass for names this
 * class does not handle.
 */
package selveria.cfmu.cua.domain.marshaller.env.rs;

import selveria.cfmu.airspace.iem.FlightPlanProcessing;
import selveria.cfmu.airspace.iem.marshaller.FlightPlanProcessingMarshaller;
import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.RestrictionEnabledType;
import selveria.cfmu.cua.domain.env.RestrictionType;
import selveria.cfmu.cua.domain.env.ccams.SsrCodeRange;
import selveria.cfmu.cua.domain.env.rs.RsQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionEnabledTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.RestrictionTypeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.ccams.SsrCodeRangeMarshaller;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

/**
 * Marshaller for {@link RsQueryParameters}.
 */
public class RsQueryParametersMarshaller
		extends QueryParametersMarshaller {

	/**
	 * Attribute names.
	 */
	public static enum Attributes {
		/**
		 * Constant names double as XML element names: toXml writes name() and attributeFromXml
		 * reads them back with valueOf, so renaming a constant changes the XML format.
		 * referencePeriod has no case in attributeFromXml here, so an element of that name is left
		 * to the superclass.
		 */
		referencePeriod,
		idPattern,
		type,
		flightPlanProcessings,
		enabled,
		onlyAutoDstFlagged,
		referenceLocationId,
		flowRoutingElementId,
		flowConditionElementId,
		flightPropertyCondition,
		ssrCodeRange,
		externallyAvailable,
		fua
	}
    
	/**
	 * Static instance.
	 */
	public static final RsQueryParametersMarshaller instance =
			new RsQueryParametersMarshaller(RsQueryParameters.class, false, false);

	/* ****************************************************************** 
     * Attributes
     * ****************************************************************** */
     
	/** Attribute {@link RsQueryParameters#idPattern}. */
	public AttributeMarshaller<Attributes> _idPattern;	

	/** Attribute {@link RsQueryParameters#type}. */
	public AttributeMarshaller<Attributes> _type;	

	/** Attribute {@link RsQueryParameters#flightPlanProcessings}. */
	public AttributeMarshaller<Attributes> _flightPlanProcessings;	

	/** Attribute {@link RsQueryParameters#enabled}. */
	public AttributeMarshaller<Attributes> _enabled;	

	/** Attribute {@link RsQueryParameters#onlyAutoDstFlagged}. */
	public AttributeMarshaller<Attributes> _onlyAutoDstFlagged;	

	/** Attribute {@link RsQueryParameters#referenceLocationId}. */
	public AttributeMarshaller<Attributes> _referenceLocationId;	

	/** Attribute {@link RsQueryParameters#flowRoutingElementId}. */
	public AttributeMarshaller<Attributes> _flowRoutingElementId;	

	/** Attribute {@link RsQueryParameters#flowConditionElementId}. */
	public AttributeMarshaller<Attributes> _flowConditionElementId;	

	/** Attribute {@link RsQueryParameters#flightPropertyCondition}. */
	public AttributeMarshaller<Attributes> _flightPropertyCondition;	

	/** Attribute {@link RsQueryParameters#ssrCodeRange}. */
	public AttributeMarshaller<Attributes> _ssrCodeRange;	

	/** Attribute {@link RsQueryParameters#externallyAvailable}. */
	public AttributeMarshaller<Attributes> _externallyAvailable;	

	/** Attribute {@link RsQueryParameters#fua}. */
	public AttributeMarshaller<Attributes> _fua;	


	/* ****************************************************************** 
     * Constructors
     * ****************************************************************** */
	/**
	 * Create an instance for a specified class.
	 * @param type class handled by this marshaller
	 * @param isAbstract true if application can only extend instances
	 * @param isFinal true if application cannot extends instances
	 */
	protected RsQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		// Protected so that subclasses can pass their own bean class; shared use goes through the
		// static instance above.
		super(type, isAbstract, isFinal);
	}

	/* ****************************************************************** 
     * Public methods
     * ****************************************************************** */
	public void initialise() {
		// Superclass attributes are set up first; every field below stays null until this method
		// runs, so marshalling before initialise would fail on the first attribute of this class.
		super.initialise();
		_idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// Enum attributes wrap the domain enum's own marshaller in an EnumTypeMarshaller; flight
		// plan processings go one level deeper, as an array of such enums.
		_type = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionType>(RestrictionTypeMarshaller.instance));
		_flightPlanProcessings = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller<FlightPlanProcessing>(new EnumTypeMarshaller<FlightPlanProcessing>(FlightPlanProcessingMarshaller.instance)));
		_enabled = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<RestrictionEnabledType>(RestrictionEnabledTypeMarshaller.instance));
		_onlyAutoDstFlagged = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_referenceLocationId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_flowRoutingElementId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_flowConditionElementId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_flightPropertyCondition = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		// The SSR code range reuses the type marshaller exposed by SsrCodeRangeMarshaller, so its
		// nested fields are encoded by that marshaller.
		_ssrCodeRange = new AttributeMarshaller<Attributes>(SsrCodeRangeMarshaller.instance.getTypeMarshaller());
		// The three booleans share BooleanTypeMarshaller; their unset state is carried separately,
		// by presence flags in the binary format and by leaving the element out in XML.
		_externallyAvailable = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
		_fua = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance);
	}


	public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass writes its attributes first and unmarshall reads them first; the binary
		// format has no field tags, so any reordering here must be mirrored there or every later
		// field is misread.
		super.marshall(object, stream, context);
		// Throws ClassCastException if handed anything other than an RsQueryParameters.
		RsQueryParameters value = RsQueryParameters.class.cast(object);
		_idPattern.marshall(value.getIdPattern(), stream, context);
		_type.marshall(value.getType(), stream, context);
		_flightPlanProcessings.marshall(value.getFlightPlanProcessings(), stream, context);
		_enabled.marshall(value.getEnabled(), stream, context);
		// onlyAutoDstFlagged attribute presence flag
		boolean onlyAutoDstFlaggedNotNull = !value.isOnlyAutoDstFlaggedNull();
		// Presence flag: a primitive boolean goes out before the value, and the value itself only
		// when set. For example, with onlyAutoDstFlagged unset the stream gets just false; with it
		// set to true it gets true followed by the encoded true.
		BooleanTypeMarshaller.instance.marshallPrimitive(onlyAutoDstFlaggedNotNull, stream, context);
		if (onlyAutoDstFlaggedNotNull) {
			_onlyAutoDstFlagged.marshall(value.getOnlyAutoDstFlagged(), stream, context);
		}
		_referenceLocationId.marshall(value.getReferenceLocationId(), stream, context);
		_flowRoutingElementId.marshall(value.getFlowRoutingElementId(), stream, context);
		_flowConditionElementId.marshall(value.getFlowConditionElementId(), stream, context);
		_flightPropertyCondition.marshall(value.getFlightPropertyCondition(), stream, context);
		_ssrCodeRange.marshall(value.getSsrCodeRange(), stream, context);
		// externallyAvailable attribute presence flag
		boolean externallyAvailableNotNull = !value.isExternallyAvailableNull();
		// Same flag-then-value pattern as onlyAutoDstFlagged, tested through
		// isExternallyAvailableNull rather than a null getter result.
		BooleanTypeMarshaller.instance.marshallPrimitive(externallyAvailableNotNull, stream, context);
		if (externallyAvailableNotNull) {
			_externallyAvailable.marshall(value.getExternallyAvailable(), stream, context);
		}
		// fua attribute presence flag
		boolean fuaNotNull = !value.isFuaNull();
		// fua closes this class's part of the record with the same flag-then-value pattern.
		BooleanTypeMarshaller.instance.marshallPrimitive(fuaNotNull, stream, context);
		if (fuaNotNull) {
			_fua.marshall(value.getFua(), stream, context);
		}
	}


	public RsQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty bean and fills it through the protected overload, which subclasses can
		// also call with a bean they created.
		RsQueryParameters value = new RsQueryParameters();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Initialize bean attributes
	 * @param value bean to initialize
	 * @param stream stream to unmarshall
	 * @param context unmarshalling context
	 */
	protected void unmarshall(RsQueryParameters value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Superclass fields are read first to match the write order in marshall.
		super.unmarshall(value, stream, context);
		// Each cast matches the type marshaller set up in initialise for the same field; a stream
		// written in another order could surface here as a ClassCastException or as wrong values.
		value.setIdPattern(
								(String) _idPattern.unmarshall(stream, context)
							);
		value.setType(
								(RestrictionType) _type.unmarshall(stream, context)
							);
		value.setFlightPlanProcessings(
							(FlightPlanProcessing[]) _flightPlanProcessings.unmarshall(stream, context)
							);
		value.setEnabled(
								(RestrictionEnabledType) _enabled.unmarshall(stream, context)
							);
		// onlyAutoDstFlagged attribute presence flag
		boolean onlyAutoDstFlaggedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// A false flag means no value follows, so the setter is skipped and the attribute keeps
		// whatever a new RsQueryParameters starts with.
		if (onlyAutoDstFlaggedNotNull) {
			value.setOnlyAutoDstFlagged(_onlyAutoDstFlagged.unmarshallBoolean(stream, context));
		}
		value.setReferenceLocationId(
								(String) _referenceLocationId.unmarshall(stream, context)
							);
		value.setFlowRoutingElementId(
								(String) _flowRoutingElementId.unmarshall(stream, context)
							);
		value.setFlowConditionElementId(
								(String) _flowConditionElementId.unmarshall(stream, context)
							);
		value.setFlightPropertyCondition(
								(String) _flightPropertyCondition.unmarshall(stream, context)
							);
		value.setSsrCodeRange(
								(SsrCodeRange) _ssrCodeRange.unmarshall(stream, context)
							);
		// externallyAvailable attribute presence flag
		boolean externallyAvailableNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (externallyAvailableNotNull) {
			value.setExternallyAvailable(_externallyAvailable.unmarshallBoolean(stream, context));
		}
		// fua attribute presence flag
		boolean fuaNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		// The flag is read unconditionally because marshall always writes one for fua, whatever
		// the earlier attributes held.
		if (fuaNotNull) {
			value.setFua(_fua.unmarshallBoolean(stream, context));
		}
	}


	public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
		// Superclass elements come first in the output, though fromXml does not depend on element
		// order.
		super.toXml(object, stream, context);
		RsQueryParameters value = RsQueryParameters.class.cast(object);
		// A null attribute produces no element at all, so fromXml leaves it untouched on the new
		// bean.
		if (value.getIdPattern() != null) {
			stream.startNode(Attributes.idPattern.name());
			_idPattern.toXml(value.getIdPattern(), stream, context);
			stream.endNode();
		}
		if (value.getType() != null) {
			stream.startNode(Attributes.type.name());
			_type.toXml(value.getType(), stream, context);
			stream.endNode();
		}
		if (value.getFlightPlanProcessings() != null) {
			stream.startNode(Attributes.flightPlanProcessings.name());
			_flightPlanProcessings.toXml(value.getFlightPlanProcessings(), stream, context);
			stream.endNode();
		}
		if (value.getEnabled() != null) {
			stream.startNode(Attributes.enabled.name());
			_enabled.toXml(value.getEnabled(), stream, context);
			stream.endNode();
		}
		// Booleans are tested through the isXxxNull accessors and written directly with
		// BooleanTypeMarshaller rather than through the _onlyAutoDstFlagged field.
		if (!value.isOnlyAutoDstFlaggedNull()) {
			stream.startNode(Attributes.onlyAutoDstFlagged.name());
			BooleanTypeMarshaller.instance.toXml(value.getOnlyAutoDstFlagged(), false, stream, context);
			stream.endNode();
		}
		if (value.getReferenceLocationId() != null) {
			stream.startNode(Attributes.referenceLocationId.name());
			_referenceLocationId.toXml(value.getReferenceLocationId(), stream, context);
			stream.endNode();
		}
		if (value.getFlowRoutingElementId() != null) {
			stream.startNode(Attributes.flowRoutingElementId.name());
			_flowRoutingElementId.toXml(value.getFlowRoutingElementId(), stream, context);
			stream.endNode();
		}
		if (value.getFlowConditionElementId() != null) {
			stream.startNode(Attributes.flowConditionElementId.name());
			_flowConditionElementId.toXml(value.getFlowConditionElementId(), stream, context);
			stream.endNode();
		}
		if (value.getFlightPropertyCondition() != null) {
			stream.startNode(Attributes.flightPropertyCondition.name());
			_flightPropertyCondition.toXml(value.getFlightPropertyCondition(), stream, context);
			stream.endNode();
		}
		if (value.getSsrCodeRange() != null) {
			stream.startNode(Attributes.ssrCodeRange.name());
			_ssrCodeRange.toXml(value.getSsrCodeRange(), stream, context);
			stream.endNode();
		}
		if (!value.isExternallyAvailableNull()) {
			stream.startNode(Attributes.externallyAvailable.name());
			BooleanTypeMarshaller.instance.toXml(value.getExternallyAvailable(), false, stream, context);
			stream.endNode();
		}
		if (!value.isFuaNull()) {
			stream.startNode(Attributes.fua.name());
			BooleanTypeMarshaller.instance.toXml(value.getFua(), false, stream, context);
			stream.endNode();
		}
	}


	public RsQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// There is no super.fromXml call: superclass attributes are recognised child by child
		// inside attributeFromXml. moveDown and moveUp bracket each child so the reader returns to
		// the parent level before checking for more children.
		RsQueryParameters value = new RsQueryParameters();
		while(stream.hasMoreChildren()) {
			stream.moveDown();
			// The return value is ignored because attributeFromXml throws instead of returning
			// false for an unknown element, so one unrecognised child aborts the whole read.
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Unmarshall some specific attribute.
	 * @param value current bean
	 * @param stream input stream
	 * @param context unmarshalling context
	 * @return true if an attribute has been found
	 */
	protected boolean attributeFromXml(RsQueryParameters value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Becomes true only when a case below has consumed the element.
		boolean result = false;
		// Declared outside the try so the catch can tell whether the name lookup or the decoding
		// failed.
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for a name that is not an Attributes
			// constant, and attribute then stays null.
			attribute = Attributes.valueOf(stream.getNodeName());
			// Constants without a case here, such as referencePeriod, leave result false and fall
			// through to the superclass.
			switch(attribute) {
			case idPattern:
				value.setIdPattern(
											(String) _idPattern.fromXml(stream, context)
										);
				result = true;
				break;
			case type:
				value.setType(
											(RestrictionType) _type.fromXml(stream, context)
										);
				result = true;
				break;
			case flightPlanProcessings:
				value.setFlightPlanProcessings(
												(FlightPlanProcessing[]) _flightPlanProcessings.fromXml(stream, context)
												);
				result = true;
				break;
			case enabled:
				value.setEnabled(
											(RestrictionEnabledType) _enabled.fromXml(stream, context)
										);
				result = true;
				break;
			// Booleans bypass the field marshaller and decode with
			// BooleanTypeMarshaller.fromXmlPrimitive, mirroring how toXml writes them.
			case onlyAutoDstFlagged:
				value.setOnlyAutoDstFlagged(
										BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)
									);
				result = true;
				break;
			case referenceLocationId:
				value.setReferenceLocationId(
											(String) _referenceLocationId.fromXml(stream, context)
										);
				result = true;
				break;
			case flowRoutingElementId:
				value.setFlowRoutingElementId(
											(String) _flowRoutingElementId.fromXml(stream, context)
										);
				result = true;
				break;
			case flowConditionElementId:
				value.setFlowConditionElementId(
											(String) _flowConditionElementId.fromXml(stream, context)
										);
				result = true;
				break;
			case flightPropertyCondition:
				value.setFlightPropertyCondition(
											(String) _flightPropertyCondition.fromXml(stream, context)
										);
				result = true;
				break;
			case ssrCodeRange:
				value.setSsrCodeRange(
											(SsrCodeRange) _ssrCodeRange.fromXml(stream, context)
										);
				result = true;
				break;
			case externallyAvailable:
				value.setExternallyAvailable(
										BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)
									);
				result = true;
				break;
			case fua:
				value.setFua(
										BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context)
									);
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute means the name matched and the exception came from decoding the
			// element's content, so it is passed on rather than treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
			// stream.getNodeName() is not enumerated in Attributes
		}
		// Either the name was unknown here or its constant had no case, so the superclass gets a
		// chance to claim the element.
		if (!result) {
			// call super method
			result = super.attributeFromXml(value, stream, context);
		}
		// Neither class recognised the element, for example a child named colour, so an error
		// naming the element is raised.
		if (!result) {
			// no more superclass: error
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class RsQueryParameters");
		}
		// Always true when reached, since a false result has already turned into an exception.
		return result;
	}
	
}
