/*
 * Converts ADREditableConfiguration objects to and from a binary stream and an XML tree. The
 * Attributes enum names every field and also supplies the XML element names. initialise builds one
 * AttributeMarshaller per field, and the binary methods use them in a fixed order. That order is
 * the two nested configurations, then, for each of the eleven int bulk sizes, a boolean presence
 * flag followed by the int only when the flag is true. XML output writes one child element per
 * non-null field, while fromXml accepts children in any order and dispatches on the element name.
 */
package selveria.cfmu.adr.iem.marshaller;

import selveria.cfmu.adr.iem.ADREditableConfiguration;
import selveria.cfmu.adr.iem.AIXMDatasetsConfiguration;
import selveria.cfmu.adr.iem.castar.CastarConfiguration;
import selveria.cfmu.adr.iem.marshaller.castar.CastarConfigurationMarshaller;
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

//------------------------------------------------------------------------------
//  MARSHALLER FOR CLASSES:  ADREditableConfiguration
//------------------------------------------------------------------------------


public final class ADREditableConfigurationMarshaller extends ClassMarshaller {

	// Static data --------------------------------------------------------------
	public enum Attributes {
		/**
		 * Constant names are used verbatim as XML element names: toXml writes them through name(),
		 * and attributeFromXml maps them back through valueOf. Renaming a constant therefore
		 * changes the XML format. The binary layout does not depend on the declaration order,
		 * because marshall and unmarshall fix that order themselves.
		 */
		aixmDatasetsConfiguration,
		castarConfiguration,
		cacdAerodromeRetrieveBulkSize,
		cacdAerodromeSetRetrieveBulkSize,
		cacdAirspaceRetrieveBulkSize,
		cacdPointRetrieveBulkSize,
		cacdRestrictionRetrieveBulkSize,
		cacdRouteRetrieveBulkSize,
		cacdUnitRetrieveBulkSize,
		cacdFlowRetrieveBulkSize,
		cacdReferenceLocationRetrieveBulkSize,
		cacdTrafficVolumeRetrieveBulkSize,
		cacdTrafficVolumeSetRetrieveBulkSize
	};
	
	/**
	 * Shared instance for callers. Its attribute marshaller fields stay null until initialise is
	 * called, so every method except the int parts of toXml and attributeFromXml depends on
	 * initialise having run.
	 */
	public static final ADREditableConfigurationMarshaller instance = 
																	new ADREditableConfigurationMarshaller(
																	ADREditableConfiguration.class, false, true);	
	
	// Members ------------------------------------------------------------------
	public AttributeMarshaller<Attributes>	_aixmDatasetsConfiguration;
	/**
	 * Like its neighbours, this field is assigned only in initialise. The constructor leaves it
	 * null.
	 */
	public AttributeMarshaller<Attributes>	_castarConfiguration;
	/**
	 * The eleven int bulk-size marshallers all wrap the same IntTypeMarshaller.instance. Only the
	 * binary methods go through them; toXml and attributeFromXml call IntTypeMarshaller.instance
	 * directly.
	 */
	public AttributeMarshaller<Attributes>	_cacdAerodromeRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdAerodromeSetRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdAirspaceRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdPointRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdRestrictionRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdRouteRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdUnitRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdFlowRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdReferenceLocationRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdTrafficVolumeRetrieveBulkSize;
	public AttributeMarshaller<Attributes>	_cacdTrafficVolumeSetRetrieveBulkSize;
	
	// Constructor --------------------------------------------------------------	
	protected ADREditableConfigurationMarshaller(
								  				 Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	// Initialisation -----------------------------------------------------------
	@Override
	public void initialise() {
		super.initialise();
		// The two nested configurations delegate to the type marshallers that their own class
		// marshaller singletons expose, so those singletons must be usable when this runs.
		_aixmDatasetsConfiguration = new AttributeMarshaller<Attributes>(
								AIXMDatasetsConfigurationMarshaller.instance.getTypeMarshaller());
		_castarConfiguration = new AttributeMarshaller<Attributes>(
								CastarConfigurationMarshaller.instance.getTypeMarshaller());
		_cacdAerodromeRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdAerodromeSetRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdAirspaceRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdPointRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdRestrictionRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdRouteRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdUnitRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdFlowRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdReferenceLocationRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdTrafficVolumeRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
		_cacdTrafficVolumeSetRetrieveBulkSize = 
				new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
	}

	// ClassMarshaller implementation -------------------------------------------
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) { 
		// Class.cast throws ClassCastException for an object of another type. A null o passes the
		// cast and then fails with a NullPointerException on the first getter.
		ADREditableConfiguration value = ADREditableConfiguration.class.cast(o);
		// The nested configurations get no presence flag from this method, unlike the ints below,
		// so any null handling for them rests with the AttributeMarshaller.
		_aixmDatasetsConfiguration.marshall(value.getAixmDatasetsConfiguration(), stream, context);
		_castarConfiguration.marshall(value.getCastarConfiguration(), stream, context);
		// Each int is written as a flag followed by an optional value. For example, an aerodrome
		// bulk size of 500 writes true and then 500, while an unset one writes only false. The
		// reader has to consult the flag to know whether an int follows.
		boolean cacdAerodromeRetrieveBulkSizeNotNull = !value.isCacdAerodromeRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdAerodromeRetrieveBulkSizeNotNull, stream, context);
		if (cacdAerodromeRetrieveBulkSizeNotNull)
			_cacdAerodromeRetrieveBulkSize.marshall(value.getCacdAerodromeRetrieveBulkSize(), stream, context);
		boolean cacdAerodromeSetRetrieveBulkSizeNotNull = !value.isCacdAerodromeSetRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdAerodromeSetRetrieveBulkSizeNotNull, stream, context);
		if (cacdAerodromeSetRetrieveBulkSizeNotNull)
			_cacdAerodromeSetRetrieveBulkSize.marshall(value.getCacdAerodromeSetRetrieveBulkSize(), stream, context);
		boolean cacdAirspaceRetrieveBulkSizeNotNull = !value.isCacdAirspaceRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdAirspaceRetrieveBulkSizeNotNull, stream, context);
		if (cacdAirspaceRetrieveBulkSizeNotNull)
			_cacdAirspaceRetrieveBulkSize.marshall(value.getCacdAirspaceRetrieveBulkSize(), stream, context);
		boolean cacdPointRetrieveBulkSizeNotNull = !value.isCacdPointRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdPointRetrieveBulkSizeNotNull, stream, context);
		if (cacdPointRetrieveBulkSizeNotNull)
			_cacdPointRetrieveBulkSize.marshall(value.getCacdPointRetrieveBulkSize(), stream, context);
		boolean cacdRestrictionRetrieveBulkSizeNotNull = !value.isCacdRestrictionRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdRestrictionRetrieveBulkSizeNotNull, stream, context);
		if (cacdRestrictionRetrieveBulkSizeNotNull)
			_cacdRestrictionRetrieveBulkSize.marshall(value.getCacdRestrictionRetrieveBulkSize(), stream, context);
		boolean cacdRouteRetrieveBulkSizeNotNull = !value.isCacdRouteRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdRouteRetrieveBulkSizeNotNull, stream, context);
		if (cacdRouteRetrieveBulkSizeNotNull)
			_cacdRouteRetrieveBulkSize.marshall(value.getCacdRouteRetrieveBulkSize(), stream, context);
		boolean cacdUnitRetrieveBulkSizeNotNull = !value.isCacdUnitRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdUnitRetrieveBulkSizeNotNull, stream, context);
		if (cacdUnitRetrieveBulkSizeNotNull)
			_cacdUnitRetrieveBulkSize.marshall(value.getCacdUnitRetrieveBulkSize(), stream, context);
		boolean cacdFlowRetrieveBulkSizeNotNull = !value.isCacdFlowRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdFlowRetrieveBulkSizeNotNull, stream, context);
		if (cacdFlowRetrieveBulkSizeNotNull)
			_cacdFlowRetrieveBulkSize.marshall(value.getCacdFlowRetrieveBulkSize(), stream, context);
		boolean cacdReferenceLocationRetrieveBulkSizeNotNull = !value.isCacdReferenceLocationRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdReferenceLocationRetrieveBulkSizeNotNull, stream, context);
		if (cacdReferenceLocationRetrieveBulkSizeNotNull)
			_cacdReferenceLocationRetrieveBulkSize.marshall(value.getCacdReferenceLocationRetrieveBulkSize(), stream, context);
		boolean cacdTrafficVolumeRetrieveBulkSizeNotNull = !value.isCacdTrafficVolumeRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdTrafficVolumeRetrieveBulkSizeNotNull, stream, context);
		if (cacdTrafficVolumeRetrieveBulkSizeNotNull)
			_cacdTrafficVolumeRetrieveBulkSize.marshall(value.getCacdTrafficVolumeRetrieveBulkSize(), stream, context);
		boolean cacdTrafficVolumeSetRetrieveBulkSizeNotNull = !value.isCacdTrafficVolumeSetRetrieveBulkSizeNull();
		BooleanTypeMarshaller.instance.marshallPrimitive(cacdTrafficVolumeSetRetrieveBulkSizeNotNull, stream, context);
		if (cacdTrafficVolumeSetRetrieveBulkSizeNotNull)
			_cacdTrafficVolumeSetRetrieveBulkSize.marshall(value.getCacdTrafficVolumeSetRetrieveBulkSize(), stream, context);
	}
	
	/**
	 * Creates a fresh object and fills it through the protected overload, which reads every field
	 * in marshall's order.
	 */
	@Override
	public ADREditableConfiguration unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ADREditableConfiguration value = new ADREditableConfiguration();
		unmarshall(value, stream, context);
		return value;
	}
	
	/**
	 * Reads must mirror marshall exactly: first the two nested configurations, then eleven flag
	 * and int pairs in the same sequence. Swapping or dropping one step would misalign every later
	 * read. Fields whose flag is false are not set, so they keep whatever state the new object
	 * started with.
	 */
	protected void unmarshall(ADREditableConfiguration value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The cast relies on the nested attribute marshaller returning an
		// AIXMDatasetsConfiguration. Any other type throws ClassCastException here.
		value.setAixmDatasetsConfiguration(
				(AIXMDatasetsConfiguration)
				_aixmDatasetsConfiguration.unmarshall(stream, context));
		value.setCastarConfiguration(
				(CastarConfiguration)
				_castarConfiguration.unmarshall(stream, context));
		// If the stream holds false, no int is read and the setter is skipped. If it holds true,
		// the next int becomes the aerodrome bulk size.
		boolean cacdAerodromeRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdAerodromeRetrieveBulkSizeNotNull)
			value.setCacdAerodromeRetrieveBulkSize(
					_cacdAerodromeRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdAerodromeSetRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdAerodromeSetRetrieveBulkSizeNotNull)
			value.setCacdAerodromeSetRetrieveBulkSize(
					_cacdAerodromeSetRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdAirspaceRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdAirspaceRetrieveBulkSizeNotNull)
			value.setCacdAirspaceRetrieveBulkSize(
					_cacdAirspaceRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdPointRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdPointRetrieveBulkSizeNotNull)
			value.setCacdPointRetrieveBulkSize(
					_cacdPointRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdRestrictionRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdRestrictionRetrieveBulkSizeNotNull)
			value.setCacdRestrictionRetrieveBulkSize(
					_cacdRestrictionRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdRouteRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdRouteRetrieveBulkSizeNotNull)
			value.setCacdRouteRetrieveBulkSize(
					_cacdRouteRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdUnitRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdUnitRetrieveBulkSizeNotNull)
			value.setCacdUnitRetrieveBulkSize(
					_cacdUnitRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdFlowRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdFlowRetrieveBulkSizeNotNull)
			value.setCacdFlowRetrieveBulkSize(
					_cacdFlowRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdReferenceLocationRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdReferenceLocationRetrieveBulkSizeNotNull)
			value.setCacdReferenceLocationRetrieveBulkSize(
					_cacdReferenceLocationRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdTrafficVolumeRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdTrafficVolumeRetrieveBulkSizeNotNull)
			value.setCacdTrafficVolumeRetrieveBulkSize(
					_cacdTrafficVolumeRetrieveBulkSize.unmarshallInt(stream, context));
		boolean cacdTrafficVolumeSetRetrieveBulkSizeNotNull =
						BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
		if (cacdTrafficVolumeSetRetrieveBulkSizeNotNull)
			value.setCacdTrafficVolumeSetRetrieveBulkSize(
					_cacdTrafficVolumeSetRetrieveBulkSize.unmarshallInt(stream, context));
	}
	
	/**
	 * In XML, absence is expressed by omitting the element rather than writing a flag. Elements
	 * appear in the enum's declaration order, but fromXml does not require that order.
	 */
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		ADREditableConfiguration value = ADREditableConfiguration.class.cast(o);
		// Elements are written only when the nested configuration is non-null. A null one leaves
		// no trace, and reading it back leaves that field unset.
		if (value.getAixmDatasetsConfiguration() != null) {
			stream.startNode(Attributes.aixmDatasetsConfiguration.name());
			_aixmDatasetsConfiguration.toXml(value.getAixmDatasetsConfiguration(), stream, context);
			stream.endNode();
		}
		if (value.getCastarConfiguration() != null) {
			stream.startNode(Attributes.castarConfiguration.name());
			_castarConfiguration.toXml(value.getCastarConfiguration(), stream, context);
			stream.endNode();
		}
		// The int fields use their own null test rather than a null reference check, mirroring the
		// presence flags of the binary format.
		if (!value.isCacdAerodromeRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdAerodromeRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdAerodromeRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdAerodromeSetRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdAerodromeSetRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdAerodromeSetRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdAirspaceRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdAirspaceRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdAirspaceRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdPointRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdPointRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdPointRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdRestrictionRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdRestrictionRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdRestrictionRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdRouteRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdRouteRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdRouteRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdUnitRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdUnitRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdUnitRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdFlowRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdFlowRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdFlowRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdReferenceLocationRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdReferenceLocationRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdReferenceLocationRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdTrafficVolumeRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdTrafficVolumeRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdTrafficVolumeRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
		if (!value.isCacdTrafficVolumeSetRetrieveBulkSizeNull()) {
			stream.startNode(Attributes.cacdTrafficVolumeSetRetrieveBulkSize.name());
			IntTypeMarshaller.instance.toXml(value.getCacdTrafficVolumeSetRetrieveBulkSize(), false, stream, context);
			stream.endNode();
		}
	}

	/**
	 * Every child must be a known attribute, otherwise attributeFromXml throws and the whole read
	 * fails. Missing elements leave their fields unset. A repeated element calls the setter again,
	 * so the last occurrence wins.
	 */
	@Override
	public ADREditableConfiguration fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		ADREditableConfiguration value = new ADREditableConfiguration();
		while (stream.hasMoreChildren()) {
			// moveDown enters the child, and the matching moveUp returns to the parent, so the
			// loop's next hasMoreChildren check sees the following sibling. Omitting either call
			// would desynchronise the traversal.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}
	
	/**
	 * Returns true or throws; it never returns false. Each switch case sets result, so a
	 * recognised element name always yields true.
	 */
	protected boolean attributeFromXml(ADREditableConfiguration value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// For an unknown element name such as "foo", valueOf throws IllegalArgumentException
			// before attribute is assigned. The catch below then relies on attribute still being
			// null.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch(attribute) {
				case aixmDatasetsConfiguration:
					value.setAixmDatasetsConfiguration(		
						(AIXMDatasetsConfiguration)
														_aixmDatasetsConfiguration.fromXml(stream, context));
					result = true;
					break;
				case castarConfiguration:
					value.setCastarConfiguration(		
						(CastarConfiguration)
														_castarConfiguration.fromXml(stream, context));
					result = true;
					break;
				case cacdAerodromeRetrieveBulkSize:
					value.setCacdAerodromeRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdAerodromeSetRetrieveBulkSize:
					value.setCacdAerodromeSetRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdAirspaceRetrieveBulkSize:
					value.setCacdAirspaceRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdPointRetrieveBulkSize:
					value.setCacdPointRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdRestrictionRetrieveBulkSize:
					value.setCacdRestrictionRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdRouteRetrieveBulkSize:
					value.setCacdRouteRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdUnitRetrieveBulkSize:
					value.setCacdUnitRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdFlowRetrieveBulkSize:
					value.setCacdFlowRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdReferenceLocationRetrieveBulkSize:
					value.setCacdReferenceLocationRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdTrafficVolumeRetrieveBulkSize:
					value.setCacdTrafficVolumeRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
				case cacdTrafficVolumeSetRetrieveBulkSize:
					value.setCacdTrafficVolumeSetRetrieveBulkSize(		
						IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
					result = true;
					break;
			}
		} catch(IllegalArgumentException e) {
			// A non-null attribute means the name was recognised and the exception came from
			// reading the element's content. That exception is rethrown unchanged rather than
			// being replaced by the generic message.
			if (attribute != null) {
				throw e;
			}
		}
		// result is still false only when valueOf rejected the name. For "foo" the message reads
		// "No attribute foo in class ADREditableConfiguration".
		if (!result)
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ADREditableConfiguration");
		return result;
	}
}
